/*
 * Gives LegacyShapeClipHelper a shape rounded only on its right corners, with the shadow flag on.
 * It then reads back the outline the helper installs on the view.
 */
package shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LegacyShapeClipHelperTest {
    @Test
    public void shapeRoundedOnOneSideGetsAnInsetOutline() {
        View view = new View(RuntimeEnvironment.getApplication());
        LegacyShapeClipHelper helper = new LegacyShapeClipHelper(view);
        helper.hasShadow = true;
        helper.setShapeAppearanceModel(view, ShapeAppearanceModel.builder()
                .setTopRightCorner(CornerFamily.ROUNDED, 8).setBottomRightCorner(CornerFamily.ROUNDED, 8)
                .setTopLeftCorner(CornerFamily.ROUNDED, 0).setBottomLeftCorner(CornerFamily.ROUNDED, 0).build());
        helper.setBounds(view, new RectF(0, 0, 100, 50));
        // A shape mixing 8 px and 0 px corners is still expected to take the outline path and turn
        // on clipping to it.
        assertTrue(helper.canUseOutline);
        assertTrue(view.getClipToOutline());
        assertEquals(new RectF(0, 0, 100, 50), helper.bounds);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect outlineRect = new Rect();
        outline.getRect(outlineRect);
        // The outline is a round rect of radius 8 stretched 8 px left of the view (left -8 over
        // bounds 0..100 by 0..50). Its curved left corners fall in -8..0, outside the view, so
        // only the right side shows rounded.
        assertEquals(new Rect(-8, 0, 100, 50), outlineRect);
        assertEquals(8f, helper.outlineRadius, 0f);
    }
}
