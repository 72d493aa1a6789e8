package shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * Clips a view to the path of its shape.
 */
public abstract class ShapeClipHelper {

    public boolean clipEnabled = false;
    public boolean hasShadow = false;
    public final Path clipPath = new Path();
    public ShapeAppearanceModel shapeAppearanceModel;
    public RectF bounds = new RectF();

    /**
     * Creates the appropriate implementation for the current Android version.
     */
    public static ShapeClipHelper create(@NonNull View view) {
        // Android 13 (API 33) and later use ShapeClipHelperApi33. Earlier versions use the
        // outline-provider implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new ShapeClipHelperApi33(view);
        } else {
            return new LegacyShapeClipHelper(view);
        }
    }

    /**
     * Updates outline after state changes that might affect the clipping behavior.
     *
     * @param view the view to update outline for
     */
    public abstract void updateOutline(@NonNull View view);

    /**
     * Returns whether the content is clipped to the path when drawn.
     */
    public abstract boolean shouldClipPath();

    /**
     * Returns whether clipping is enabled.
     */
    public boolean isClipEnabled() {
        return clipEnabled;
    }

    /**
     * Zero-width or zero-height bounds count as valid. Only inverted rectangles are rejected.
     */
    public final boolean hasValidBounds() {
        return bounds.left <= bounds.right && bounds.top <= bounds.bottom;
    }

    /**
     * Draws content with optional clipping based on shape and current state.
     *
     * @param canvas the canvas to draw on
     * @param superDraw the content drawer for the appropriate drawing method
     */
    public void drawWithClip(@NonNull Canvas canvas,
                             @NonNull CanvasCompat.CanvasOperation superDraw) {
        // An empty clip path draws unclipped. save/restore keeps the clip from applying to later
        // drawing on the same canvas.
        if (shouldClipPath() && !clipPath.isEmpty()) {
            canvas.save();
            canvas.clipPath(clipPath);
            superDraw.run(canvas);
            canvas.restore();
        } else {
            superDraw.run(canvas);
        }
    }

    /**
     * Sets bounds and recalculates clipPath.
     */
    public void setBounds(@NonNull View view, @NonNull RectF newBounds) {
        // The given RectF is kept, not copied, so changes made to it here or in subclasses are
        // shared with the caller.
        this.bounds = newBounds;
        // The path is rebuilt before updateOutline so the outline decision sees the new shape.
        rebuildShape();
        updateOutline(view);
    }

    /**
     * Sets shape model and recalculates clipPath.
     */
    public void setShapeAppearanceModel(@NonNull View view, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        rebuildShape();
        updateOutline(view);
    }

    /**
     * Enables or disables clipping and updates the view's outline accordingly.
     *
     * @param view the view to update
     * @param enabled whether to enable clipping
     */
    public void setClipEnabled(@NonNull View view, boolean enabled) {
        // Repeated calls with the same value leave the view untouched.
        if (enabled != clipEnabled) {
            clipEnabled = enabled;
            updateOutline(view);
        }
    }

    /**
     * set whether has shadow view outline.
     *
     * @param view the view to update
     * @param hasShadow whether has shadow
     */
    public void setHasShadow(@NonNull View view, boolean hasShadow) {
        this.hasShadow = hasShadow;
        updateOutline(view);
    }

    public final void rebuildShape() {
        // With invalid bounds or no model, clipPath keeps its previous contents.
        if (hasValidBounds() && shapeAppearanceModel != null) {
            ShapeAppearancePathProvider.getInstance().calculatePath(shapeAppearanceModel, 1.0F, bounds, clipPath);
        }
    }
}
