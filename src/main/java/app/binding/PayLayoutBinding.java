/*
 * Gives typed access to the views of the activity_pay_layout layout and follows the same
 * inflate-then-bind path as the other bindings. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and hands it to bind. bind looks up ten children in field order,
 * turns the included top-tab view into an ItemTooableBinding, and throws naming the first ID it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  /**
   * A nested ItemTooableBinding, not a View; the same ID layout_top_tab maps to TopTabBinding in
   * BiddingAddBinding, so the type of the nested binding depends on which binding class reads the
   * ID.
   */
  @NonNull
  public final ItemTooableBinding layoutTopTab;

  @NonNull
  public final TextView logoText;

  /**
   * A container inside the root, distinct from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout myInformationLayout;

  /**
   * Typed as RoundedImageView, so the cast in bind requires that class in the layout, not a plain
   * ImageView.
   */
  @NonNull
  public final RoundedImageView photoId;

  /**
   * Only the view is bound here; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView toobar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipAgreement;

  @NonNull
  public final TextView vipTime;

  public PayLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull ItemTooableBinding layoutTopTab, @NonNull TextView logoText,
      @NonNull LinearLayout myInformationLayout, @NonNull RoundedImageView photoId,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView toobar,
      @NonNull TextView userName, @NonNull TextView vipAgreement, @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutTopTab = layoutTopTab;
    this.logoText = logoText;
    this.myInformationLayout = myInformationLayout;
    this.photoId = photoId;
    this.recyclerView = recyclerView;
    this.toobar = toobar;
    this.userName = userName;
    this.vipAgreement = vipAgreement;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      // The included layout is checked for presence before ItemTooableBinding.bind receives it, so
      // a missing include is reported by this class with the layout_top_tab ID.
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.logo_text;
      TextView logoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.my_information_layout;
      LinearLayout myInformationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myInformationLayout == null) {
        break missingId;
      }

      id = R.id.photo_id;
      RoundedImageView photoId = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoId == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toobar;
      AppCompatImageView toobar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_agreement;
      TextView vipAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // The root cast requires the top view of activity_pay_layout to be a LinearLayout; otherwise
      // the result is a ClassCastException rather than the missing-view error.
      return new PayLayoutBinding((LinearLayout) rootView, btnPay, binding_layoutTopTab, logoText,
          myInformationLayout, photoId, recyclerView, toobar, userName, vipAgreement, vipTime);
    }
    // id still holds the failed lookup, so a missing vip_time, for example, yields a message
    // ending in id/vip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
