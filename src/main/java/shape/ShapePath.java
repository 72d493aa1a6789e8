/*
 * Records a shape outline as a list of line and arc path operations, along with a parallel list of
 * shadow operations for the same segments. lineTo and addArc append to both lists and move the
 * current point. Through addOperation and connectToAngle, a zero-size connector arc is added to
 * the shadow list whenever the edge direction, tracked in currentAngle, turns by up to 180
 * degrees. applyToPath replays the path operations into an android Path under a transform.
 * createShadowOperation first closes the gap to endAngle and then snapshots the shadow list, and
 * reset starts a new shape by clearing both lists.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.shadow.ShadowRenderer;

/** Builds a path from line and arc operations and keeps the matching shadow operations. */
public class ShapePath {

  /** Start point of the path. */
  public float startX;
  public float startY;

  /** Current end point of the path, where the next operation starts. */
  public float currentX;

  public float currentY;

  /** Angle at which the last shadow operation ends. */
  public float currentAngle;

  /** Angle the shape should finish at */
  public float endAngle;

  /**
   * Starts at the origin with currentAngle and endAngle both 270.
   */
  public ShapePath() {
    reset(0, 0);
  }

  /** Operations that build the path. */
  public final List<PathOperation> operations = new ArrayList<>();

  /** Operations that draw the shadow of the path. */
  public final List<ShadowOperation> shadowOperations = new ArrayList<>();

  /**
   * Returns a shadow operation that draws a copy of the current shadow operations with the given
   * transform.
   */
  public ShadowOperation createShadowOperation(final Matrix transform) {
    // Changes this path: it may append a connector and sets currentAngle to endAngle, so a second
    // call adds no further connector.
    connectToAngle(getEndAngle());
    // Copies the matrix and the list but not the operations in it, so later edits to this path or
    // to the caller's matrix do not change what is drawn.
    final Matrix transformCopy = new Matrix(transform);
    final List<ShadowOperation> operations = new ArrayList<>(shadowOperations);
    return new ShadowOperation() {
      @Override
      public void draw(
          Matrix defaultTransform, @NonNull ShadowRenderer shadowRenderer, int shadowElevation,
          @NonNull Canvas canvas) {
        // defaultTransform is ignored; each stored operation is drawn with the copied transform.
        for (ShadowOperation s : operations) {
          s.draw(transformCopy, shadowRenderer, shadowElevation, canvas);
        }
      }
    };
  }

  /**
   * Cleared by resetInternal and reported by isClosed.
   */
  public boolean closed;

  /** Returns whether the path is closed. */
  public boolean isClosed() {
    return closed;
  }

  /** Start the shape at (startX, startY) in local coordinates. */
  public void reset(float startX, float startY) {
    // 270 is the starting shadow angle, and with a zero offset it is also the endAngle.
    resetInternal(startX, startY, 270, 0);
  }

  /** Adds a line from the current point to (endX, endY) in local coordinates. */
  public void lineTo(float endX, float endY) {
    LinePathOperation operation = new LinePathOperation();
    LinePathOperation.writeX(operation, endX);
    LinePathOperation.writeY(operation, endY);
    operations.add(operation);
    // Built before the current point moves, so it captures the segment's start; a line from (0,0)
    // to (10,0) has angle 0 and shadow angle 270.
    LineShadowOperation shadowOperation =
            new LineShadowOperation(operation, getCurrentX(), getCurrentY());
    addOperation(
            shadowOperation, shadowOperation.getAngle() + 270, shadowOperation.getAngle() + 270);
    setCurrentX(endX);
    setCurrentY(endY);
  }

  /**
   * Adds an arc bounded by left, top, right, bottom, with angles measured from startAngle
   * to startAngle + sweepAngle in local coordinates.
   */
  public void addArc(
          float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
    ArcPathOperation operation = new ArcPathOperation(left, top, right, bottom);
    ArcPathOperation.writeStartAngle(operation, startAngle);
    ArcPathOperation.writeSweepAngle(operation, sweepAngle);
    operations.add(operation);
    ArcShadowOperation shadowOperation = new ArcShadowOperation(operation);
    float endAngle = (startAngle + sweepAngle);
    // A negative sweep runs the arc backwards, so both shadow angles are turned by 180: start 90
    // with sweep -90 gives 270 and 180 instead of 90 and 0.
    boolean drawShadowOperationInverse = sweepAngle < 0;

    addOperation(
            shadowOperation,
            (drawShadowOperationInverse ? (180 + startAngle) % 360 : startAngle),
            (drawShadowOperationInverse ? (180 + endAngle) % 360 : endAngle));

    // Move the current point to the end of the arc
    setCurrentX(
            (left + right) * 0.5f + (right - left) / 2 * (float) Math.cos(Math.toRadians(endAngle)));
    // Uses the oval's centre and half sizes: bounds 0,0,20,20 with endAngle 270 put the point at
    // about (10,0), since sin 270 degrees is -1.
    setCurrentY(
            (top + bottom) * 0.5f + (bottom - top) / 2 * (float) Math.sin(Math.toRadians(endAngle)));
  }

  public final void setCurrentAngle(float angle) {
    currentAngle = angle;
  }

  public final float getCurrentAngle() {
    return currentAngle;
  }

  public final float getEndAngle() {
    return endAngle;
  }

  public final void setEndAngle(float endAngle) {
    this.endAngle = endAngle;
  }

  public final void setStartY(float startY) {
    this.startY = startY;
  }

  public final void setStartX(float startX) {
    this.startX = startX;
  }

  public float getStartX() {
    return startX;
  }

  public float getStartY() {
    return startY;
  }

  public float getCurrentX() {
    return currentX;
  }

  public final void setCurrentX(float currentX) {
    this.currentX = currentX;
  }

  public float getCurrentY() {
    return currentY;
  }

  public final void setCurrentY(float currentY) {
    this.currentY = currentY;
  }

  public void applyToPath(Matrix transform, Path path) {
    // Operations are applied in insertion order, each appending to the same path.
    int size = operations.size();
    for (int i = 0; i < size; i++) {
      this.operations.get(i).applyToPath(transform, path);
    }
  }

  public final void connectToAngle(float connectingShapeAngle) {
    if (getCurrentAngle() == connectingShapeAngle) {
      return;
    }
    // Calculate the difference in angle positions between the new angle's position
    // and the previous.
    float deltaAngle = ((connectingShapeAngle - getCurrentAngle()) + 360) % 360;
    // A turn of more than 180 degrees gets no connector and leaves currentAngle unchanged; going
    // from 270 to 180 gives a delta of 270.
    if (deltaAngle > 180) {
      return;
    }

    // A zero-size arc at the current point, added to shadowOperations only, so it draws a corner
    // shadow sweeping from the old angle to the new one.
    ArcPathOperation connector = new ArcPathOperation(getCurrentX(), getCurrentY(), getCurrentX(), getCurrentY());
    ArcPathOperation.writeStartAngle(connector, getCurrentAngle());
    ArcPathOperation.writeSweepAngle(connector, deltaAngle);
    shadowOperations.add(new ArcShadowOperation(connector));
    setCurrentAngle(connectingShapeAngle);
  }

  public void resetInternal(float startX, float startY, float segmentAngle, float angle) {
    setStartX(startX);
    setStartY(startY);

    setCurrentX(startX);
    setCurrentY(startY);

    setCurrentAngle(segmentAngle);
    // % 360 keeps endAngle below 360 when segmentAngle plus angle reaches it.
    setEndAngle((segmentAngle + angle) % 360);

    operations.clear();
    shadowOperations.clear();

    closed = false;
  }

  public final void addOperation(
          ShadowOperation pathOperation, float startAngle, float endAngle) {
    // Inserts a connector first when the operation's start angle differs from the current angle.
    connectToAngle(startAngle);

    shadowOperations.add(pathOperation);

    setCurrentAngle(endAngle);
  }

  public abstract static class PathOperation {

    /**
     * Scratch matrix that each applyToPath call overwrites with the inverse transform.
     */
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
  }

  public static class LinePathOperation extends PathOperation {
    public float x;
    public float y;

    public static float readX(LinePathOperation operation) {
      return operation.x;
    }

    public static float writeX(LinePathOperation operation, float x) {
      operation.x = x;
      return x;
    }

    public static float readY(LinePathOperation operation) {
      return operation.y;
    }

    public static float writeY(LinePathOperation operation, float y) {
      operation.y = y;
      return y;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
      // Maps the path into local space, appends the point, and maps it back, so x and y are local
      // while path stays in transformed space.
      Matrix inverse = matrix;
      transform.invert(inverse);
      path.transform(inverse);
      path.lineTo(x, y);
      path.transform(transform);
    }
  }

  public static class ArcPathOperation extends PathOperation {

    /**
     * A single rectangle shared by every arc operation as scratch for arcTo.
     */
    public static final RectF tempRect = new RectF();

    public float left;
    public float top;
    public float right;
    public float bottom;

    public ArcPathOperation(float left, float top, float right, float bottom) {
      setLeft(left);
      setTop(top);
      setRight(right);
      setBottom(bottom);
    }

    public static float readLeft(ArcPathOperation arcPathOperation) {
      return arcPathOperation.getLeft();
    }

    public static float readTop(ArcPathOperation arcPathOperation) {
      return arcPathOperation.getTop();
    }

    public static float readRight(ArcPathOperation arcPathOperation) {
      return arcPathOperation.getRight();
    }

    public static float readBottom(ArcPathOperation arcPathOperation) {
      return arcPathOperation.getBottom();
    }

    public float startAngle;

    public float sweepAngle;

    public static void writeStartAngle(ArcPathOperation pathOperation, float startAngle) {
      pathOperation.setStartAngle(startAngle);
    }

    public static void writeSweepAngle(ArcPathOperation pathOperation, float sweepAngle) {
      pathOperation.setSweepAngle(sweepAngle);

    }

    public static float readStartAngle(ArcPathOperation pathOperation) {
      return pathOperation.getStartAngle();
    }

    public static float readSweepAngle(ArcPathOperation pathOperation) {
      return pathOperation.getSweepAngle();
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
      Matrix inverse = matrix;
      transform.invert(inverse);
      path.transform(inverse);
      tempRect.set(readLeft(this), readTop(this), readRight(this), readBottom(this));
      // With forceMoveTo false, arcTo joins the arc's start to the path's last point with a line.
      path.arcTo(tempRect, readStartAngle(this), readSweepAngle(this), /*forceMoveTo=*/ false);
      path.transform(transform);
    }

    public final float getBottom() {
      return bottom;
    }

    public final void setBottom(float bottom) {
      this.bottom = bottom;
    }

    public final float getLeft() {
      return left;
    }

    public final void setLeft(float left) {
      this.left = left;
    }

    public final float getRight() {
      return right;
    }

    public final void setRight(float right) {
      this.right = right;
    }

    public final float getStartAngle() {
      return startAngle;
    }

    public final void setStartAngle(float startAngle) {
      this.startAngle = startAngle;
    }

    public final float getSweepAngle() {
      return sweepAngle;
    }

    public final void setSweepAngle(float sweepAngle) {
      this.sweepAngle = sweepAngle;
    }

    public final float getTop() {
      return top;
    }

    public final void setTop(float top) {
      this.top = top;
    }
  }

  public abstract static class ShadowOperation {

    /**
     * Scratch for LineShadowOperation.draw, reset from defaultMatrix on each call.
     */
    public final Matrix matrix = new Matrix();

    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public abstract void draw(Matrix defaultMatrix, ShadowRenderer shadowRenderer, int shadowElevation, @NonNull Canvas canvas);

    public final void drawWithIdentity(ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
      // Draws with an untransformed base matrix.
      draw(ShadowOperation.IDENTITY_MATRIX, shadowRenderer, shadowElevation, canvas);
    }
  }

  public static class LineShadowOperation extends ShadowOperation {
    public final LinePathOperation pathOperation;
    public final float startX;
    public final float startY;

    public LineShadowOperation(LinePathOperation pathOperation, float startX, float startY) {
      this.pathOperation = pathOperation;
      this.startX = startX;
      this.startY = startY;
    }

    @Override
    public void draw(
            Matrix defaultMatrix, @NonNull ShadowRenderer shadowRenderer, int shadowElevation, @NonNull Canvas canvas) {
      // From (0,0) to (3,4) the length is 5 and the angle about 53.13, so an edge 5 long at the
      // origin is rotated onto the segment.
      float length =
              (float)
                      Math.hypot(
                              LinePathOperation.readY(pathOperation) - startY, LinePathOperation.readX(pathOperation) - startX);
      // The edge is modelled as a horizontal line from the origin; the matrix below places it.
      RectF bounds = new RectF(0, 0, length, 0);
      // The pre-operations apply before defaultMatrix, so the translation and rotation happen in
      // local coordinates and defaultMatrix maps the result.
      matrix.set(defaultMatrix);
      matrix.preTranslate(startX, startY);
      matrix.preRotate(getAngle());
      shadowRenderer.drawEdge(canvas, matrix, bounds, shadowElevation);
    }

    public float getAngle() {
      // atan of dy/dx lies between -90 and 90; for a vertical line dx is 0, and atan of the
      // resulting infinity gives plus or minus 90.
      return (float)
              Math.toDegrees(Math.atan((LinePathOperation.readY(pathOperation) - startY) / (LinePathOperation.readX(pathOperation) - startX)));
    }
  }

  public static class ArcShadowOperation extends ShadowOperation {
    public final ArcPathOperation pathOperation;

    public ArcShadowOperation(ArcPathOperation pathOperation) {
      this.pathOperation = pathOperation;
    }

    @Override
    public void draw(Matrix defaultMatrix, @NonNull ShadowRenderer shadowRenderer, int shadowElevation, @NonNull Canvas canvas) {
      float startAngle = ArcPathOperation.readStartAngle(pathOperation);
      float sweepAngle = ArcPathOperation.readSweepAngle(pathOperation);
      // Uses defaultMatrix directly; the arc's own bounds and angles describe the corner to shade.
      shadowRenderer.drawCorner(
              canvas,
              defaultMatrix,
              new RectF(ArcPathOperation.readLeft(pathOperation), ArcPathOperation.readTop(pathOperation), ArcPathOperation.readRight(pathOperation), ArcPathOperation.readBottom(pathOperation)),
              shadowElevation,
              startAngle,
              sweepAngle);
    }
  }
}
