package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.base.R;

/** View binding for image_preview_activity: back button and page indicator over the image pager. */
public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final Toolbar toolbar;
  @NonNull public final AppCompatImageView ivLeft;
  @NonNull public final AppCompatTextView tvIndicator;
  @NonNull public final ViewPager2 viewPager;

  private ImagePreviewActivityBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    toolbar = root.findViewById(R.id.toolbar);
    ivLeft = root.findViewById(R.id.iv_left);
    tvIndicator = root.findViewById(R.id.tv_image_preview_indicator);
    viewPager = root.findViewById(R.id.vp_image_preview_pager);
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return new ImagePreviewActivityBinding(inflater.inflate(R.layout.image_preview_activity, null, false));
  }
}
