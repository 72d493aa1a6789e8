/*
 * Holds typed references to the image preview screen's root column, its back icon, its toolbar,
 * its page indicator text and its image pager. inflate builds image_preview_activity and then
 * calls bind, and bind can also be used on a view that is already inflated. bind finds the four
 * children by id, in order, and throws at the first one that is absent, so no field of a returned
 * binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.module.base.R;

/**
 * View binding for R.layout.image_preview_activity: the bar with back and page indicator, and the
 * image pager.
 */
public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final AppCompatImageView ivLeft;
  @NonNull public final Toolbar toolbar;
  @NonNull public final AppCompatTextView tvIndicator;
  @NonNull public final ViewPager2 viewPager;

  private ImagePreviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.toolbar = toolbar;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the caller adds getRoot to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id left at that view's id, and the exception then
    // names the resource that is missing.
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) break missingId;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // The layout ids here differ from the field names: the indicator is
      // tv_image_preview_indicator and the pager is vp_image_preview_pager.
      id = R.id.tv_image_preview_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) break missingId;
      id = R.id.vp_image_preview_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      // Reached only after all four views were found; the layout's top element must be a
      // LinearLayout for this cast.
      return new ImagePreviewActivityBinding((LinearLayout) rootView, ivLeft, toolbar, tvIndicator,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
