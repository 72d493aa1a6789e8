/*
 * Binds the activity_driver_layout layout, rooted at a LinearLayout, to typed fields for a text
 * label, a title row, an included top-tab layout and seven SettingBar rows. inflate builds the
 * tree without attaching it, optionally adds it to a parent, and passes it to bind. bind checks
 * the ids in a fixed order (attestation_text, customer_service_id, layout_top_tab, then the rest)
 * and throws NullPointerException naming the first absent one. Only when all nine lookups succeed
 * does it call the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.module.base.widget.layout.SettingBar;

public final class ActivityDriverLayoutBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final TextView attestationText;

  @NonNull public final SettingBar customerService;

  /**
   * Binding of the included layout found under R.id.layout_top_tab; the constructor receives it as
   * layoutTopTab.
   */
  @NonNull public final TopTabBinding topTabLayout;

  @NonNull public final SettingBar myCar;

  @NonNull public final SettingBar opinion;

  @NonNull public final SettingBar refund;

  @NonNull public final SettingBar set;

  /**
   * A plain LinearLayout under R.id.title_layout, separate from the root LinearLayout.
   */
  @NonNull public final LinearLayout titleLayout;

  @NonNull public final SettingBar trailer;

  @NonNull public final SettingBar wallet;

  /**
   * Seven parameters share the SettingBar type, so a swapped argument in bind would still compile
   * but put the wrong bar into a field.
   */
  public ActivityDriverLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView attestationText,
      @NonNull SettingBar customerService,
      @NonNull TopTabBinding layoutTopTab,
      @NonNull SettingBar myCar,
      @NonNull SettingBar opinion,
      @NonNull SettingBar refund,
      @NonNull SettingBar set,
      @NonNull LinearLayout titleLayout,
      @NonNull SettingBar trailer,
      @NonNull SettingBar wallet) {
    this.root = rootView;
    this.attestationText = attestationText;
    this.customerService = customerService;
    this.topTabLayout = layoutTopTab;
    this.myCar = myCar;
    this.opinion = opinion;
    this.refund = refund;
    this.set = set;
    this.titleLayout = titleLayout;
    this.trailer = trailer;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself; when attachToParent is true,
    // the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_driver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break always leaves it holding the id that was just
    // found missing.
    missingId: {
      id = R.id.attestation_text;
      TextView attestationText = ViewBindings.findChildViewById(rootView, id);
      if (attestationText == null) {
        break missingId;
      }

      // Each SettingBar lookup uses an id with an _id suffix, while its field name drops it, for
      // example customerService here.
      id = R.id.customer_service_id;
      SettingBar customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The included layout is wrapped in an TopTabBinding. Its own children are looked up
      // there, after the null check above.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.my_car_id;
      SettingBar myCar = ViewBindings.findChildViewById(rootView, id);
      if (myCar == null) {
        break missingId;
      }

      id = R.id.opinion_id;
      SettingBar opinion = ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.refund_id;
      SettingBar refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.set_id;
      SettingBar set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.trailer_id;
      SettingBar trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      id = R.id.wallet_id;
      SettingBar wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order; the cast requires a
      // LinearLayout root.
      return new ActivityDriverLayoutBinding((LinearLayout) rootView, attestationText,
          customerService, binding_layoutTopTab, myCar, opinion, refund, set, titleLayout, trailer,
          wallet);
    }
    // Only reached by a break out of the labeled block; the resource name makes the exception
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
