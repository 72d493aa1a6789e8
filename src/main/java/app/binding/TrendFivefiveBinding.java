/*
 * Binds a fragment layout whose LinearLayout root holds one required LineChart found under chart4;
 * bind throws naming chart4 if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrendFivefiveBinding implements ViewBinding {

  public  static TrendFivefiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrendFivefiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trend_fivefive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LineChart chart4;

  /**
   * The parameter is named chart but is stored in the chart4 field, which is how callers reach it.
   */
  public TrendFivefiveBinding(@NonNull LinearLayout root, @NonNull LineChart chart) {
    this.root = root;
    this.chart4 = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrendFivefiveBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Single lookup: the block either returns a bound instance or falls through to the throw with
    // id still set to R.id.chart4.
    missingId: {
      id = R.id.chart4;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new TrendFivefiveBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
