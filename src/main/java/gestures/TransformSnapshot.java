package gestures;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * set() copies the values of each rect and point, so later changes to the arguments don't alter
 * the snapshot.
 */
public class TransformSnapshot {
    float rotation;
    float scale;
    RectF originalRect = new RectF();
    RectF startRect = new RectF();
    RectF endRect = new RectF();
    RectF finalRect = new RectF();
    PointF focalPoint = new PointF();
    ImageView.ScaleType scaleType;

    public TransformSnapshot(RectF rect, RectF finalImageRect, RectF finalImageRectRotated, RectF rotatedRect, PointF pointF, float rotationDegrees, float scale, ImageView.ScaleType type) {
        this.originalRect.set(rect);
        this.startRect.set(finalImageRect);
        this.endRect.set(finalImageRectRotated);
        this.rotation = rotationDegrees;
        this.scaleType = type;
        this.scale = scale;
        this.finalRect.set(rotatedRect);
        this.focalPoint.set(pointF);
    }
}
