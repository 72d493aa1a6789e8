package shape;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Implementation for Android versions below Android 13 (API 33).
 * Uses a ViewOutlineProvider.
 */
public class LegacyShapeClipHelper extends ShapeClipHelper {

    public float outlineRadius = 0;
    public boolean canUseOutline = false; // Determines if View Outline can be used
    private final RectF outlineBounds = new RectF(); // Bounds used for the view outline

    /**
     * Constructor that sets up the outline provider.
     *
     * @param view The view to apply the outline to.
     */
    public LegacyShapeClipHelper(@NonNull View view) {
        setupOutlineProvider(view);
    }

    /** Installs an outline provider that rounds the current bounds with the outline radius. */
    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(
                new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Without a model or with empty bounds, the outline is left unset.
                        if (shapeAppearanceModel == null || bounds.isEmpty()) {
                            return;
                        }
                        // The casts truncate; for example, a left of 10.7 becomes 10.
                        outline.setRoundRect(
                                (int) outlineBounds.left,
                                (int) outlineBounds.top,
                                (int) outlineBounds.right,
                                (int) outlineBounds.bottom,
                                outlineRadius);
                    }
                });
    }

    /** Determines if the shape uses only round corner treatments. */
    public static boolean hasRoundCorners(ShapeAppearanceModel model) {
        // All four corners must be RoundedCornerTreatment. Any other treatment returns false.
        return model.getTopLeftCorner() instanceof RoundedCornerTreatment
                && model.getTopRightCorner() instanceof RoundedCornerTreatment
                && model.getBottomLeftCorner() instanceof RoundedCornerTreatment
                && model.getBottomRightCorner() instanceof RoundedCornerTreatment;
    }

    @Override
    public void updateOutline(@NonNull View view) {
        // The radius is computed first because tryInsetOutline may replace it. isRoundRect
        // short-circuits, so for a round rect tryInsetOutline never runs.
        outlineRadius = computeRadius();
        outlineBounds.set(bounds);
        canUseOutline = isRoundRect() || tryInsetOutline();
        // Clip through the outline only when the path is not clipped while drawing
        view.setClipToOutline(!this.shouldClipPath());
        if (shouldClipPath()) {
            // Invalidate the view to trigger onDraw
            view.invalidate();
        } else {
            // Invalidate the outline to trigger a call to ViewOutlineProvider.getOutline
            view.invalidateOutline();
        }
    }

    /** Compute the corner radius for the current shape and bounded size. */
    public final float computeRadius() {
        // Returns zero when there is no model or no bounds.
        return this.shapeAppearanceModel == null || this.bounds == null ? 0.0F :
                this.shapeAppearanceModel.getTopLeftCornerSize().getCornerSize(this.bounds);
    }

    /** Returns whether this shape is a complete round rectangle set within a given bounds. */
    public final boolean isRoundRect() {
        return !bounds.isEmpty() && shapeAppearanceModel != null && shapeAppearanceModel.isRoundRect(bounds);
    }

    /**
     * If the provided shape associated with this drawable is not a round rect, but is a round rect
     * around one of the four outer sides a corresponding inset view outline is set. Returns true if
     * inset outline can be used, false otherwise.
     */
    public final boolean tryInsetOutline() {
        if (bounds.isEmpty() || shapeAppearanceModel == null) {
            return false;
        }

        // An inset outline is tried only when a shadow is wanted, the shape is not already a round
        // rect, and every corner is rounded.
        if (!hasShadow || shapeAppearanceModel.isRoundRect(bounds) || !hasRoundCorners(shapeAppearanceModel)) {
            return false;
        }

        float topLeft = shapeAppearanceModel.getTopLeftCornerSize().getCornerSize(bounds);
        float topRight = shapeAppearanceModel.getTopRightCornerSize().getCornerSize(bounds);
        float bottomLeft = shapeAppearanceModel.getBottomLeftCornerSize().getCornerSize(bounds);
        float bottomRight = shapeAppearanceModel.getBottomRightCornerSize().getCornerSize(bounds);

        // Example: bounds 0,0,100,50 with both left corners 0 and both right corners 8 become
        // -8,0,100,50 with radius 8. Only the outline bounds are widened; bounds itself is kept.
        if (topLeft == 0 && bottomLeft == 0 && topRight == bottomRight) {
            outlineBounds.set(bounds.left - topRight, bounds.top, bounds.right, bounds.bottom);
            outlineRadius = topRight;
            return true;
        } else if (topLeft == 0 && topRight == 0 && bottomLeft == bottomRight) {
            outlineBounds.set(bounds.left, bounds.top - bottomLeft, bounds.right, bounds.bottom);
            outlineRadius = bottomLeft;
            return true;
        } else if (topRight == 0 && bottomRight == 0 && topLeft == bottomLeft) {
            outlineBounds.set(bounds.left, bounds.top, bounds.right + topLeft, bounds.bottom);
            outlineRadius = topLeft;
            return true;
        } else if (bottomLeft == 0 && bottomRight == 0 && topLeft == topRight) {
            outlineBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + topLeft);
            outlineRadius = topLeft;
            return true;
        }

        return false;
    }

    @Override
    public boolean shouldClipPath() {
        // The path is clipped while drawing when the outline cannot represent the shape, or when
        // clipping is enabled.
        return !canUseOutline || clipEnabled;
    }
}
