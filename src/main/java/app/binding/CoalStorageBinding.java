/*
 * Holds typed references to the views of activity_coal_storage_layout so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by ID in a fixed order and, once all are found, passes them
 * with the root to the constructor. The first ID with no matching view ends the lookups, and bind
 * throws a NullPointerException naming that resource, so no instance exists with a view missing.
 * The view under layout_top_tab is wrapped by TopTabBinding before this binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zenreren.R;

/**
 * Every view reference is a public final field, set once by the constructor and read directly by
 * callers.
 */
public final class CoalStorageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout brokenLayout;

  @NonNull
  public final TextView brokenLayoutText;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView heat;

  @NonNull
  public final TextView imageSee;

  @NonNull
  public final TextView jztzText;

  @NonNull
  public final TextView kqgzjgdtText;

  @NonNull
  public final TextView kqgzjhffText;

  /**
   * A TopTabBinding rather than a plain view, so views inside the included layout are reached
   * through it.
   */
  @NonNull
  public final TopTabBinding topTab;

  @NonNull
  public final TextView mobile1;

  @NonNull
  public final TextView mobile2;

  @NonNull
  public final TextView mobile3;

  @NonNull
  public final TextView noPrice;

  @NonNull
  public final TextView personName1;

  @NonNull
  public final TextView personName2;

  @NonNull
  public final RelativeLayout personName2Layout;

  @NonNull
  public final TextView personName3;

  @NonNull
  public final RelativeLayout personName3Layout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quanshuiText;

  @NonNull
  public final TextView sdjhfText;

  @NonNull
  public final TextView sulfur;

  @NonNull
  public final TextView titleName;

  /**
   * Found under R.id.toobar and typed as an image view.
   */
  @NonNull
  public final AppCompatImageView toolbar;

  @NonNull
  public final TextView total;

  /**
   * Only stores the given references in the same-named fields, with no lookup or check; bind is
   * the path that confirms each view exists first.
   */
  public CoalStorageBinding(@NonNull RelativeLayout root, @NonNull LinearLayout brokenLayout,
      @NonNull TextView brokenLayoutText, @NonNull LineChart chart, @NonNull TextView heat,
      @NonNull TextView imageSee, @NonNull TextView jztzText, @NonNull TextView kqgzjgdtText,
      @NonNull TextView kqgzjhffText, @NonNull TopTabBinding topTab, @NonNull TextView mobile1,
      @NonNull TextView mobile2, @NonNull TextView mobile3, @NonNull TextView noPrice,
      @NonNull TextView personName1, @NonNull TextView personName2,
      @NonNull RelativeLayout personName2Layout, @NonNull TextView personName3,
      @NonNull RelativeLayout personName3Layout, @NonNull TextView price,
      @NonNull TextView quanshuiText, @NonNull TextView sdjhfText, @NonNull TextView sulfur,
      @NonNull TextView titleName, @NonNull AppCompatImageView toolbar, @NonNull TextView total) {
    this.root = root;
    this.brokenLayout = brokenLayout;
    this.brokenLayoutText = brokenLayoutText;
    this.chart = chart;
    this.heat = heat;
    this.imageSee = imageSee;
    this.jztzText = jztzText;
    this.kqgzjgdtText = kqgzjgdtText;
    this.kqgzjhffText = kqgzjhffText;
    this.topTab = topTab;
    this.mobile1 = mobile1;
    this.mobile2 = mobile2;
    this.mobile3 = mobile3;
    this.noPrice = noPrice;
    this.personName1 = personName1;
    this.personName2 = personName2;
    this.personName2Layout = personName2Layout;
    this.personName3 = personName3;
    this.personName3Layout = personName3Layout;
    this.price = price;
    this.quanshuiText = quanshuiText;
    this.sdjhfText = sdjhfText;
    this.sulfur = sulfur;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.total = total;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is what callers attach or set as
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static CoalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent is used only to build layout params.
    // With true it would return parent instead of the layout's own root, and bind would then look
    // in the wrong view.
    View root = inflater.inflate(R.layout.activity_coal_storage_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookups live only in bind.
    return bind(root);
  }

  @NonNull
  public static CoalStorageBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups stop at the first missing view, and later IDs are not checked. For example, if
      // broken_layout exists but broken_layout_text does not, id holds R.id.broken_layout_text at
      // the break and the exception names that resource.
      id = R.id.broken_layout;
      // findChildViewById infers its return type from the variable. A view of another class under
      // this ID therefore fails with a ClassCastException, not the missing-view error.
      LinearLayout brokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokenLayout == null) {
        break missingId;
      }

      id = R.id.broken_layout_text;
      TextView brokenLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (brokenLayoutText == null) {
        break missingId;
      }

      // The chart field is filled from R.id.chart4.
      id = R.id.chart4;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.heat_id;
      TextView heat = ViewBindings.findChildViewById(rootView, id);
      if (heat == null) {
        break missingId;
      }

      id = R.id.image_see;
      TextView imageSee = ViewBindings.findChildViewById(rootView, id);
      if (imageSee == null) {
        break missingId;
      }

      id = R.id.jztz_text;
      TextView jztzText = ViewBindings.findChildViewById(rootView, id);
      if (jztzText == null) {
        break missingId;
      }

      id = R.id.kqgzjgdt_text;
      TextView kqgzjgdtText = ViewBindings.findChildViewById(rootView, id);
      if (kqgzjgdtText == null) {
        break missingId;
      }

      id = R.id.kqgzjhff_text;
      TextView kqgzjhffText = ViewBindings.findChildViewById(rootView, id);
      if (kqgzjhffText == null) {
        break missingId;
      }

      // The included view is checked for presence like the others, then handed to
      // TopTabBinding.bind.
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      TopTabBinding topTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.mobile1_id;
      TextView mobile1 = ViewBindings.findChildViewById(rootView, id);
      if (mobile1 == null) {
        break missingId;
      }

      id = R.id.mobile2_id;
      TextView mobile2 = ViewBindings.findChildViewById(rootView, id);
      if (mobile2 == null) {
        break missingId;
      }

      id = R.id.mobile3_id;
      TextView mobile3 = ViewBindings.findChildViewById(rootView, id);
      if (mobile3 == null) {
        break missingId;
      }

      id = R.id.no_price_id;
      TextView noPrice = ViewBindings.findChildViewById(rootView, id);
      if (noPrice == null) {
        break missingId;
      }

      id = R.id.personName1_id;
      TextView personName1 = ViewBindings.findChildViewById(rootView, id);
      if (personName1 == null) {
        break missingId;
      }

      id = R.id.personName2_id;
      TextView personName2 = ViewBindings.findChildViewById(rootView, id);
      if (personName2 == null) {
        break missingId;
      }

      id = R.id.personName2_layout;
      RelativeLayout personName2Layout = ViewBindings.findChildViewById(rootView, id);
      if (personName2Layout == null) {
        break missingId;
      }

      id = R.id.personName3_id;
      TextView personName3 = ViewBindings.findChildViewById(rootView, id);
      if (personName3 == null) {
        break missingId;
      }

      id = R.id.personName3_layout;
      RelativeLayout personName3Layout = ViewBindings.findChildViewById(rootView, id);
      if (personName3Layout == null) {
        break missingId;
      }

      id = R.id.price_id;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quanshui_text;
      TextView quanshuiText = ViewBindings.findChildViewById(rootView, id);
      if (quanshuiText == null) {
        break missingId;
      }

      id = R.id.sdjhf_text;
      TextView sdjhfText = ViewBindings.findChildViewById(rootView, id);
      if (sdjhfText == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      TextView sulfur = ViewBindings.findChildViewById(rootView, id);
      if (sulfur == null) {
        break missingId;
      }

      id = R.id.title_name_id;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The ID is R.id.toobar, spelled as in the resources.
      id = R.id.toobar;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_id;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new CoalStorageBinding((RelativeLayout) rootView, brokenLayout, brokenLayoutText,
          chart, heat, imageSee, jztzText, kqgzjgdtText, kqgzjhffText, topTab, mobile1, mobile2,
          mobile3, noPrice, personName1, personName2, personName2Layout, personName3,
          personName3Layout, price, quanshuiText, sdjhfText, sulfur, titleName, toolbar, total);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message points to
    // the exact layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; unless caught, a missing
    // view stops binding at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
