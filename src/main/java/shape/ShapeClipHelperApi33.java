package shape;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

/**
 * Implementation for Android 13 (API 33) and later: the outline takes any path, so the view is
 * clipped through its outline unless clipping while drawing is enabled.
 */
public class ShapeClipHelperApi33 extends ShapeClipHelper {

    public ShapeClipHelperApi33(@NonNull View view) {
        view.setOutlineProvider(
                new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        if (!clipPath.isEmpty()) {
                            outline.setPath(clipPath);
                        }
                    }
                });
    }

    @Override
    public void updateOutline(@NonNull View view) {
        view.setClipToOutline(!shouldClipPath());
        if (shouldClipPath()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public boolean shouldClipPath() {
        return clipEnabled;
    }
}
