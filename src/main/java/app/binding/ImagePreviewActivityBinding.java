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
import androidx.viewpager2.widget.ViewPager2;

import com.zenreren.R;

/** ViewBinding for image_preview_activity.xml (ImagePreviewActivity). */
public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final Toolbar toolbar;
  @NonNull public final AppCompatImageView ivLeft;
  @NonNull public final AppCompatTextView tvIndicator;
  @NonNull public final ViewPager2 viewPager;

  private ImagePreviewActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatTextView tvIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivLeft = ivLeft;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    return new ImagePreviewActivityBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.iv_left),
        rootView.findViewById(R.id.tv_image_preview_indicator),
        rootView.findViewById(R.id.vp_image_preview_pager));
  }
}
