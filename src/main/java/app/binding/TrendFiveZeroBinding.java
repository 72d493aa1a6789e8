/*
 * Binds the fragment_trend_fivezero_layout layout, whose root is a LinearLayout with one required
 * LineChart at R.id.chart4. Each inflate overload hands the new view to bind, which returns a
 * binding only if the chart is found and otherwise throws with the ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrendFiveZeroBinding implements ViewBinding {

  public final LinearLayout root;

  /**
   * Filled from the constructor's chart parameter; the field name follows the chart4 ID.
   */
  public final LineChart chart4;

  public TrendFiveZeroBinding(LinearLayout root, LineChart chart) {
    this.root = root;
    this.chart4 = chart;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static TrendFiveZeroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrendFiveZeroBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View view = inflater.inflate(R.layout.fragment_trend_fivezero_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static TrendFiveZeroBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chart4;
      LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new TrendFiveZeroBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
