package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface CoordinateMapper<T> {

    /**
     * May return the argument or a new point; callers reuse the returned point immediately.
     */
    PointF mapPoint(PointF point);

    /**
     * Receives each candidate's bounds with its unchanged score.
     */
    T mapRect(RectF rect, int score);
}
