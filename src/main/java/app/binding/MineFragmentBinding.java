/*
 * Holds typed references to the views of the frg_d layout for one screen. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds twenty-three required
 * children by id in a fixed order and passes them to the constructor, casting each to its declared
 * type. The first id with no matching view ends the lookup and becomes a NullPointerException
 * naming that resource. All fields are final and point into the single tree held by rootView.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenreren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts it to RelativeLayout only after every child has been
   * found, so a wrong root type surfaces as ClassCastException at the end.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under R.id.about_id, not an id matching this field's name. Renaming the field does
   * not change which view it holds.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  /**
   * Looked up under R.id.banquan_text, whose name differs from this field's.
   */
  @NonNull
  public final TextView bannerText;

  @NonNull
  public final RelativeLayout btnSet;

  /**
   * Looked up under R.id.contact_we_id.
   */
  @NonNull
  public final RelativeLayout contactWeLayout;

  /**
   * Looked up under R.id.feedback_id.
   */
  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final AppCompatImageView jiantouId;

  @NonNull
  public final LinearLayout myInformationLayout;

  @NonNull
  public final TextView organId;

  @NonNull
  public final LinearLayout payLayout;

  /**
   * A RoundedImageView from the library of that name. bind's cast fails if the layout places a
   * plain ImageView here.
   */
  @NonNull
  public final RoundedImageView photoId;

  @NonNull
  public final TextView pointsText;

  /**
   * Kept as a plain View with no cast, so the layout may use any view class at R.id.redDot.
   */
  @NonNull
  public final View redDot;

  /**
   * Typed as SmartRefreshLayout, so refresh listeners and state calls from that library can be
   * made on it directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Looked up under R.id.share_id.
   */
  @NonNull
  public final RelativeLayout shareLayout;

  /**
   * Looked up under R.id.station_id.
   */
  @NonNull
  public final RelativeLayout stationLayout;

  @NonNull
  public final AppCompatImageView toobar;

  @NonNull
  public final LinearLayout toolarLayout;

  /**
   * Looked up under R.id.tutorial_id.
   */
  @NonNull
  public final RelativeLayout tutorialLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipTime;

  /**
   * Looked up under R.id.yinsi_id.
   */
  @NonNull
  public final RelativeLayout yinsiLayout;

  /**
   * Looked up under R.id.yonghu_id, the last id bind checks.
   */
  @NonNull
  public final RelativeLayout yonghuLayout;

  /**
   * Stores the given references without any checks. Only bind verifies that the views exist, so
   * direct callers must pass matching views.
   */
  public MineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull TextView bannerText,
      @NonNull RelativeLayout btnSet, @NonNull RelativeLayout contactWeLayout,
      @NonNull RelativeLayout feedbackLayout, @NonNull LinearLayout integralLayout,
      @NonNull AppCompatImageView jiantouId, @NonNull LinearLayout myInformationLayout,
      @NonNull TextView organId, @NonNull LinearLayout payLayout,
      @NonNull RoundedImageView photoId, @NonNull TextView pointsText, @NonNull View redDot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout shareLayout,
      @NonNull RelativeLayout stationLayout, @NonNull AppCompatImageView toobar,
      @NonNull LinearLayout toolarLayout, @NonNull RelativeLayout tutorialLayout,
      @NonNull TextView userName, @NonNull TextView vipTime, @NonNull RelativeLayout yinsiLayout,
      @NonNull RelativeLayout yonghuLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.bannerText = bannerText;
    this.btnSet = btnSet;
    this.contactWeLayout = contactWeLayout;
    this.feedbackLayout = feedbackLayout;
    this.integralLayout = integralLayout;
    this.jiantouId = jiantouId;
    this.myInformationLayout = myInformationLayout;
    this.organId = organId;
    this.payLayout = payLayout;
    this.photoId = photoId;
    this.pointsText = pointsText;
    this.redDot = redDot;
    this.refreshLayout = refreshLayout;
    this.shareLayout = shareLayout;
    this.stationLayout = stationLayout;
    this.toobar = toobar;
    this.toolarLayout = toolarLayout;
    this.tutorialLayout = tutorialLayout;
    this.userName = userName;
    this.vipTime = vipTime;
    this.yinsiLayout = yinsiLayout;
    this.yonghuLayout = yonghuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only shapes the root's layout
    // params here.
    View root = inflater.inflate(R.layout.frg_d, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // A missing child still throws here, even after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.about_id;
      // findChildViewById searches below the root, not the root itself. The cast fails with
      // ClassCastException if the view under this id is not a RelativeLayout.
      RelativeLayout aboutLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.banquan_text;
      TextView bannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.btnSet;
      RelativeLayout btnSet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.contact_we_id;
      RelativeLayout contactWeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactWeLayout == null) {
        break missingId;
      }

      id = R.id.feedback_id;
      RelativeLayout feedbackLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      LinearLayout integralLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.jiantou_id;
      AppCompatImageView jiantouId = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (jiantouId == null) {
        break missingId;
      }

      id = R.id.my_information_layout;
      LinearLayout myInformationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myInformationLayout == null) {
        break missingId;
      }

      id = R.id.organ_id;
      TextView organId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (organId == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.photo_id;
      RoundedImageView photoId = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoId == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.redDot;
      // No cast follows, unlike the other lookups, so only the presence of a view at this id is
      // checked.
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_id;
      RelativeLayout shareLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.station_id;
      RelativeLayout stationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.toobar;
      AppCompatImageView toobar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.toolar_layout;
      LinearLayout toolarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolarLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_id;
      RelativeLayout tutorialLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.yinsi_id;
      RelativeLayout yinsiLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (yinsiLayout == null) {
        break missingId;
      }

      id = R.id.yonghu_id;
      RelativeLayout yonghuLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (yonghuLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view.
      return new MineFragmentBinding((RelativeLayout) rootView, aboutLayout, bannerText, btnSet,
          contactWeLayout, feedbackLayout, integralLayout, jiantouId, myInformationLayout, organId,
          payLayout, photoId, pointsText, redDot, refreshLayout, shareLayout, stationLayout, toobar,
          toolarLayout, tutorialLayout, userName, vipTime, yinsiLayout, yonghuLayout);
    }
    // id holds the last value assigned, which is the id that failed. If both about_id and
    // yonghu_id are absent, about_id is checked first, so the message names about_id in
    // package:type/name form. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
