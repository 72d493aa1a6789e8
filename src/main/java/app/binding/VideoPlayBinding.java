/*
 * Binds the activity_video_play layout, exposing its RelativeLayout root twice (as rootView and as
 * rootContainer) plus an image view, a top tab and a CustomVideoPlayer. inflate builds the tree
 * and calls bind. bind casts the root first, then resolves image_id, layout_top_tab and player in
 * that order, throwing NullPointerException with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenreren.R;
import com.zenreren.widget.view.CustomVideoPlayer;

/**
 *  ViewBinding for activity_video_play.xml
 */
public final class VideoPlayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView; bind fills both from the one root view.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Filled from id image_id.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final CustomVideoPlayer player;

    public VideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootContainer,
            @NonNull AppCompatImageView imageView, @NonNull TopTabBinding layoutTopTab,
            @NonNull CustomVideoPlayer player) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.imageView = imageView;
        this.layoutTopTab = layoutTopTab;
        this.player = player;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root is returned and bound; the addView below handles
        // attaching.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-RelativeLayout root throws
            // ClassCastException even when all children exist.
            RelativeLayout rootContainer = (RelativeLayout) rootView;
            id = R.id.image_id;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.player;
            // The player view must be a CustomVideoPlayer or the cast throws.
            CustomVideoPlayer player = (CustomVideoPlayer) ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            // rootView is cast again here; it and rootContainer end up as the same reference.
            return new VideoPlayBinding((RelativeLayout) rootView, rootContainer, imageView,
                    binding_layoutTopTab, player);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
