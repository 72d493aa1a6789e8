/*
 * Binds the act_guide layout, whose root is a FrameLayout, to typed fields for its six required
 * children. inflate builds the view tree without attaching it, optionally adds it to a parent, and
 * then hands it to bind. bind looks up each child by id and stops at the first one that is absent,
 * throwing NullPointerException with that resource's name. If every child is found, the views go
 * to the constructor, which only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.zenreren.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActGuideBinding implements ViewBinding {

  /**
   * The inflated tree itself, returned by getRoot; every other field is a descendant of it.
   */
  @NonNull public final FrameLayout root;

  /**
   * Looked up by R.id.btnJump; the btnOk field below comes from R.id.btnOk through the okButton
   * constructor argument.
   */
  @NonNull public final MaterialButton jumpButton;

  @NonNull public final MaterialButton btnOk;

  @NonNull public final CircleIndicator circleIndicator;

  @NonNull public final LinearLayout llContainer;

  @NonNull public final TitleBar toolbar;

  @NonNull public final ViewPager viewPager;

  public ActGuideBinding(
      @NonNull FrameLayout rootView,
      @NonNull MaterialButton jumpButton,
      @NonNull MaterialButton okButton,
      @NonNull CircleIndicator circleIndicator,
      @NonNull LinearLayout llContainer,
      @NonNull TitleBar toolbar,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.jumpButton = jumpButton;
    this.btnOk = okButton;
    this.circleIndicator = circleIndicator;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are generated for the root and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand, because inflating with true would
    // return the parent instead of the layout root that bind casts.
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check, so a break leaves id holding the first
    // missing view's id for the message below.
    missingId: {
      id = R.id.btnJump;
      MaterialButton jumpButton = ViewBindings.findChildViewById(rootView, id);
      if (jumpButton == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActGuideBinding((FrameLayout) rootView, jumpButton, okButton, circleIndicator,
          llContainer, toolbar, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
