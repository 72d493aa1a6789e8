/*
 * Draws soft shadow pieces as gradients: drawCorner fills a pie-shaped arc with a radial gradient,
 * and drawEdge fills a rectangle with a linear gradient. Both fade through three colors that
 * setBaseColor derives from one base color. The gradient stop and color arrays are static and
 * rewritten on every draw call, so every instance shares and overwrites them. Both draw methods
 * also modify the RectF passed in.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {

    public final Path cornerPath = new Path();

    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint cornerPaint;

    public final Paint edgePaint;

    /**
     * Holds a full ARGB color rather than a bare alpha: the base color with alpha set to 68 out of
     * 255. It is the strongest of the three shadow colors.
     */
    public int startAlpha;

    public int middleAlpha;

    public int endAlpha;
    /**
     * Slots 1 and 2 are overwritten by each drawCorner call, based on the ratio of elevation to
     * radius.
     */
    public static final float[] radialStops = {0f, 0f, .5f, 1f};
    public static final int[] radialColors = new int[4];

    public static final float[] linearStops = {0f, .5f, 1f};
    public static final int[] linearColors = new int[3];

    public ShadowRenderer() {
        this(Color.BLACK);
    }

    public ShadowRenderer(int shadowColor) {
        setBaseColor(shadowColor);
        clearPaint.setColor(Color.TRANSPARENT);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }

    public Paint getShadowPaint() {
        return shadowPaint;
    }

    /**
     * Sets the base color of the shadows.
     */
    public void setBaseColor(int shadowColor) {
        // The base color's own alpha is replaced, giving alphas of 68, 20 and 0 out of 255.
        // shadowPaint takes the strongest of these.
        startAlpha = ColorUtils.setAlphaComponent(shadowColor, 68);
        middleAlpha = ColorUtils.setAlphaComponent(shadowColor, 20);
        endAlpha = ColorUtils.setAlphaComponent(shadowColor, 0);
        shadowPaint.setColor(startAlpha);
    }

    public void drawCorner(
            Canvas canvas,
            Matrix matrix,
            RectF bounds,
            int elevation,
            float startAngle,
            float sweepAngle) {
        // A negative sweep reverses the gradient's color order, skips building the cut-out path,
        // and leaves the bounds unexpanded.
        boolean inverse = (sweepAngle < 0);

        Path arcClockwiseEdge = cornerPath;
        if (inverse) {
            radialColors[0] = 0;
            radialColors[1] = endAlpha;
            radialColors[2] = middleAlpha;
            radialColors[3] = startAlpha;
        } else {
            // The pie slice is built over the original bounds before they grow by elevation. It is
            // later clipped out so the shadow is not painted over the shape itself.
            arcClockwiseEdge.rewind();
            arcClockwiseEdge.moveTo(bounds.centerX(), bounds.centerY());
            arcClockwiseEdge.arcTo(bounds, startAngle, sweepAngle);
            arcClockwiseEdge.close();
            // Grows bounds outward by elevation on every side, which mutates the caller's RectF.
            // For example, a 40-wide rect with elevation 8 becomes 56 wide.
            bounds.inset(-elevation, -elevation);
            radialColors[0] = 0;
            radialColors[1] = startAlpha;
            radialColors[2] = middleAlpha;
            radialColors[3] = endAlpha;
        }

        float radius = bounds.width() / 2f;
        // A zero or negative width leaves no radius for the gradient, so the method returns
        // without drawing anything.
        if (radius <= 0f) {
            return;
        }

        // The gradient covers only the outer elevation-sized band of the radius. For example,
        // radius 20 and elevation 8 give interpolation 0.6 and stops {0, 0.6, 0.8, 1}, so the area
        // is transparent up to 0.6 and then fades over the last 8 pixels.
        float interpolation = 1f - ((float) elevation / radius);
        radialStops[1] = interpolation;
        radialStops[2] = interpolation + ((1f - interpolation) / 2f);

        cornerPaint.setShader(
                new RadialGradient(
                        bounds.centerX(),
                        bounds.centerY(),
                        radius,
                        radialColors,
                        radialStops,
                        Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        // Scales y by height over width, so the circular gradient, which is sized by the width,
        // stretches to fit bounds that are not square.
        canvas.scale(1f, bounds.height() / bounds.width());

        if (!inverse) {
            // The DIFFERENCE clip excludes the pie slice, so the arc below paints the shadow only
            // outside the shape.
            canvas.clipPath(arcClockwiseEdge, Region.Op.DIFFERENCE);
            canvas.drawPath(arcClockwiseEdge, clearPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }


    public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int elevation) {
        // Extends the bottom by elevation and then shifts the whole rect up by the same amount, so
        // the bottom stays in place and the top rises. For example, top 10 and bottom 20 with
        // elevation 5 become top 5 and bottom 20. This mutates the caller's rect.
        bounds.bottom += elevation;
        bounds.offset(0, -elevation);

        // The gradient runs from top to bottom, from transparent to the strongest color, so the
        // edge is darkest at its bottom.
        linearColors[0] = endAlpha;
        linearColors[1] = middleAlpha;
        linearColors[2] = startAlpha;
        edgePaint.setShader(
                new LinearGradient(
                        bounds.left,
                        bounds.top,
                        bounds.left,
                        bounds.bottom,
                        linearColors,
                        linearStops,
                        Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }
}
