/*
 * Binds the fragment_trend_fourfive_layout layout: a LinearLayout root holding one required
 * LineChart under R.id.chart4. inflate creates the view and calls bind, and bind either builds the
 * binding or throws a NullPointerException naming the missing chart ID.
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

public final class TrendFourFiveBinding implements ViewBinding {

  public final LinearLayout root;

  /**
   * Receives the constructor's chart argument, stored under the name of its chart4 ID.
   */
  public final LineChart chart4;

  public TrendFourFiveBinding(LinearLayout root, LineChart chart) {
    this.root = root;
    this.chart4 = chart;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static TrendFourFiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrendFourFiveBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_trend_fourfive_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static TrendFourFiveBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chart4;
      LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's root to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new TrendFourFiveBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
