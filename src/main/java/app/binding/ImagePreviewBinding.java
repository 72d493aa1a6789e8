/*
 * Wraps the image_preview_forweb_activity layout, whose root is a LinearLayout holding a Toolbar,
 * a left-side image and container, an indicator text view and a ViewPager2. The two inflate
 * overloads produce the view tree, and bind turns it into a binding with five required children.
 * bind tracks the id of each lookup so that a missing child raises NullPointerException naming
 * that id. Callers keep the binding and use imagePager and indicatorText directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.zenreren.R;

/**
 *  ViewBinding for image_preview_forweb_activity.xml
 */
public final class ImagePreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from id tv_image_preview_indicator.
     */
    @NonNull
    public final AppCompatTextView indicatorText;

    /**
     * Filled from id vp_image_preview_pager.
     */
    @NonNull
    public final ViewPager2 imagePager;

    public ImagePreviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLeft,
            @NonNull LinearLayout llLeft, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView indicatorText, @NonNull ViewPager2 imagePager) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.llLeft = llLeft;
        this.toolbar = toolbar;
        this.indicatorText = indicatorText;
        this.imagePager = imagePager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root, not the parent, is returned and bound; parent only
        // shapes layout params.
        View root = inflater.inflate(R.layout.image_preview_forweb_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePreviewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Lookups run iv_left, ll_left, toolbar, tv_image_preview_indicator,
        // vp_image_preview_pager. The first id that yields null is reported, e.g. a layout lacking
        // both toolbar and the pager reports toolbar.
        missingId: {
            id = R.id.iv_left;
            AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The view with id toolbar must be an androidx Toolbar here; any other type throws
            // ClassCastException.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_image_preview_indicator;
            AppCompatTextView indicatorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missingId;
            }

            id = R.id.vp_image_preview_pager;
            ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (imagePager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type fails with
            // ClassCastException instead of the missing-view message.
            return new ImagePreviewBinding((LinearLayout) rootView, ivLeft, llLeft, toolbar,
                    indicatorText, imagePager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
