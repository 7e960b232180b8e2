package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import android.util.Size;

/**
 * Order is by score alone, so rectangles with equal scores compare as equal whatever their bounds.
 */
class ScoredRect implements Comparable<ScoredRect> {
    final RectF bounds;
    final int score;

    ScoredRect(RectF bounds, int score) {
        this.bounds = bounds;
        this.score = score;
    }

    /**
     * The parameter shadows the field, so the rectangle passed in is mutated, not this one.
     */
    private void expandToInclude(RectF bounds, PointF point) {
        bounds.left = Math.min(bounds.left, point.x);
        bounds.top = Math.min(bounds.top, point.y);
        bounds.right = Math.max(bounds.right, point.x);
        bounds.bottom = Math.max(bounds.bottom, point.y);
    }

    /**
     * Keeps the score. Disjoint inputs yield an inverted rect (left > right) rather than null, so
     * check isEmpty where overlap matters.
     */
    ScoredRect intersect(RectF bounds) {
        RectF bounds2 = new RectF();
        bounds2.set(
                Math.max(bounds.left, this.bounds.left),
                Math.max(bounds.top, this.bounds.top),
                Math.min(bounds.right, this.bounds.right),
                Math.min(bounds.bottom, this.bounds.bottom));
        return new ScoredRect(bounds2, score);
    }

    ScoredRect clipToImage(Size eleInfo) {
        // Example: on a 1000x800 image, bounds -20,10,60,90 become 0,10,60,90.
        return intersect(new RectF(0, 0, eleInfo.getWidth(), eleInfo.getHeight()));
    }

    // Higher scores sort first.
    @Override
    public int compareTo(ScoredRect scoredRect) {
        // Safe to negate: Integer.compareTo returns only -1, 0 or 1, so no overflow.
        return -Integer.valueOf(this.score).compareTo(scoredRect.score);
    }

    // Bounding box of the four mapped corners; the point returned by the mapper is reused for the next corner.
    ScoredRect transform(CoordinateMapper mapper) {
        // Start inverted so the first mapped corner sets every edge.
        RectF rect = new RectF(
                Float.MAX_VALUE,
                Float.MAX_VALUE,
                -Float.MAX_VALUE,
                -Float.MAX_VALUE);
        PointF corner =
                new PointF();
        corner.set(bounds.left, bounds.top);
        // Corner is overwritten with set before every mapPoint call, so the mapper must not keep
        // the point it returns.
        corner = mapper.mapPoint(corner);
        expandToInclude(rect, corner);

        corner.set(bounds.right, bounds.top);
        corner = mapper.mapPoint(corner);
        expandToInclude(rect, corner);

        corner.set(bounds.right, bounds.bottom);
        corner = mapper.mapPoint(corner);
        expandToInclude(rect, corner);

        corner.set(bounds.left, bounds.bottom);
        corner = mapper.mapPoint(corner);
        expandToInclude(rect, corner);

        // All four corners are needed: under rotation any corner can be extreme. Score is
        // unchanged.
        return new ScoredRect(rect, score);
    }
}
