package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RectCandidates {
    final List<ScoredRect> candidates;

    private RectCandidates(List<ScoredRect> candidates) {
        this.candidates = candidates;
    }

    private static RectF centeredRect(PointF center, float width, float height) {
        return new RectF(
                center.x - (width / 2.0f),
                center.y - (height / 2.0f),
                center.x + (width / 2.0f),
                center.y + (height / 2.0f));
    }

    /**
     * Candidates are clipped to the image; the focus candidate always comes first.
     */
    public static RectCandidates generate(
            Size eleInfo,
            RectF focus,
            int primaryScore,
            boolean addBuffer) {

        List<ScoredRect> unclippedCandidates = new ArrayList<>();

        PointF focusCenter =
                new PointF(focus.centerX(), focus.centerY());
        float focusWidth = focus.width();
        float focusHeight = focus.height();

        // The caller's RectF is held here only until clipping, which builds a new one.
        unclippedCandidates.add(new ScoredRect(focus, primaryScore));
        if (addBuffer) {
            // Example: a 50x40 focus centered at 500,400 gives a 75x60 buffer from 462.5,370 to
            // 537.5,430.
            RectF candidateBuffer =
                    centeredRect(
                            focusCenter,
                            focusWidth * 1.5f,
                            focusHeight * 1.5f);
            // Example: primaryScore 1000 gives a buffer score of 100; Math.round keeps small
            // scores from flooring to zero too early.
            unclippedCandidates.add(
                    new ScoredRect(
                            candidateBuffer, Math.round(primaryScore * 0.1f)));
        }

        List<ScoredRect> clippedCandidates = new ArrayList<>();
        for (ScoredRect candidate : unclippedCandidates) {
            clippedCandidates.add(candidate.clipToImage(eleInfo));
        }
        return new RectCandidates(clippedCandidates);
    }

    public static RectCandidates generateAt(
            Size eleInfo,
            PointF focusCenter) {
        // 1000 is the default primary score when none is given.
        return generateAround(eleInfo, focusCenter, 1000);
    }

    public static RectCandidates generateAround(
            Size eleInfo,
            PointF focusCenter,
            int primaryScore) {

        // Focus is 5% of each image dimension; example: a 1000x800 image gives a 50x40 focus.
        float focusWidth = eleInfo.getWidth() * 0.05f;

        float focusHeight = eleInfo.getHeight() * 0.05f;

        RectF focus =
                centeredRect(focusCenter, focusWidth, focusHeight);

        return generate(eleInfo, focus, primaryScore, true);
    }

    /**
     * Returns at most maxCount mapped results, highest score first. A negative maxCount throws
     * IllegalArgumentException.
     */
    public <T> List<T> select(
            int maxCount,
            CoordinateMapper<T> mapper) {
        List<T> allMapped = new ArrayList<>();
        // Sorts the held list in place; the stable sort keeps equal scores in insertion order,
        // focus before buffer.
        Collections.sort(candidates);
        for (ScoredRect candidate : candidates) {
            allMapped.add(mapper.mapRect(candidate.bounds, candidate.score));
        }
        // The result is a subList view backed by allMapped.
        return allMapped.subList(0, Math.min(maxCount, allMapped.size()));
    }

    /**
     * Yields a new instance; scores are kept and each rect becomes the bounding box of its mapped
     * corners.
     */
    public RectCandidates mapCandidates(CoordinateMapper mapper) {
        List<ScoredRect> mapped = new ArrayList<>();
        for (ScoredRect candidate : candidates) {
            mapped.add(candidate.transform(mapper));
        }
        return new RectCandidates(mapped);
    }
}
