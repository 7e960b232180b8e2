package app.ui3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedBarChartRenderer extends BarChartRenderer {
    private RectF rect = new RectF();
    private int cornerRadius;
    Context context;

    public RoundedBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Requires configure() to have been called; context is null until then.
     */
    private float dpToPx(float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Creates a path with rounded corners for the given rectangle.
     *
     * @param rect the rectangle to create the path for.
     * @param rx the horizontal radius of the corners.
     * @param ry the vertical radius of the corners.
     * @param tl top-left corner shall be rounded
     * @param tr top-right corner shall be rounded
     * @param br bottom-right corner shall be rounded
     * @param bl bottom-left corner shall be rounded
     *
     * @return the path.
     */
    private Path createRoundedPath(RectF rect, float rx, float ry, boolean tl, boolean tr, boolean br, boolean bl) {
        final float top = rect.top;
        final float left = rect.left;
        final float right = rect.right;
        final float bottom = rect.bottom;

        final Path path = new Path();

        // Negative radii become 0, and each radius is capped at half the bar's size so opposite
        // corners never overlap. A bar 30 px wide with radius 20 gets an xRadius of 15.
        float xRadius = rx >= 0 ? rx : 0;
        float yRadius = ry >= 0 ? ry : 0;

        final float width = right - left;
        final float height = bottom - top;

        if (xRadius > width / 2)
            xRadius = width / 2;
        if (yRadius > height / 2)
            yRadius = height / 2;

        final float widthMinusCorners = (width - (2 * xRadius));
        final float heightMinusCorners = (height - (2 * yRadius));

        // The path starts just below the top-right corner and runs counter-clockwise. A square
        // corner is drawn as two straight segments covering the same distance as the curve would,
        // so the following edge lengths stay correct either way.
        path.moveTo(right, top + yRadius);
        if (tr)
            path.rQuadTo(0, -yRadius, -xRadius, -yRadius);
        else {
            path.rLineTo(0, -yRadius);
            path.rLineTo(-xRadius,0);
        }
        path.rLineTo(-widthMinusCorners, 0);
        if (tl)
            path.rQuadTo(-xRadius, 0, -xRadius, yRadius);
        else {
            path.rLineTo(-xRadius, 0);
            path.rLineTo(0, yRadius);
        }
        path.rLineTo(0, heightMinusCorners);
        if (bl)
            path.rQuadTo(0, yRadius, xRadius, yRadius);
        else {
            path.rLineTo(0, yRadius);
            path.rLineTo(xRadius, 0);
        }
        path.rLineTo(widthMinusCorners, 0);
        if (br)
            path.rQuadTo(xRadius, 0, xRadius, -yRadius);
        else {
            path.rLineTo(xRadius, 0);
            path.rLineTo(0, -yRadius);
        }
        path.rLineTo(0, -heightMinusCorners);
        path.close();//Given close, last lineto can be removed.

        return path;
    }
    /**
     * Must run before the first draw, because drawDataSet converts the border width through
     * dpToPx.
     */
    public void configure(int radius, Context context) {
        this.cornerRadius = radius;
        this.context=context;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        // The border width is treated as dp and converted to pixels here, while drawBorder below
        // tests the raw value.
        mBarBorderPaint.setStrokeWidth(dpToPx(dataSet.getBarBorderWidth()));
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            float barWidth = mChart.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            float x = 0.0f;
            // The int cast truncates before ceil, so with 10 entries and phaseX 0.55 only 5
            // shadows are drawn.
            for (int i = 0, count = (int) Math.min(Math.ceil((double) ((int) (double) ((float) dataSet.getEntryCount() * phaseX)) ), (double) dataSet.getEntryCount());
                 i < count;
                 i++) {
                x = dataSet.getEntryForIndex(i).getX();

                rect.left = x - barWidthHalf;
                rect.right = x + barWidthHalf;

                trans.rectValueToPixel(rect);
                // Entries are assumed sorted by x: bars left of the viewport are skipped, and the
                // first bar past the right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(rect.right))
                    continue;
                if (!mViewPortHandler.isInBoundsRight(rect.left))
                    break;

                rect.top = mViewPortHandler.contentTop();
                rect.bottom = mViewPortHandler.contentBottom();

                // Shadows use cornerRadius on all four corners, unlike the bars below, which are
                // rounded only on top.
                c.drawRoundRect(rect, cornerRadius, cornerRadius, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // After this call the buffer holds four pixel values per bar: left, top, right, bottom. j
        // / 4 is therefore the bar index.
        trans.pointValuesToPixel(buffer.buffer);

        if (dataSet.getColors().size() == 1) {
            // Set the color for the whole set
            mRenderPaint.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            if (dataSet.getColors().size() != 1) {
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();
                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                gradientColor.getStartColor(),
                                gradientColor.getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            // When per-bar gradients exist they replace the single gradient set just above. Both
            // run vertically from the bar's bottom to its top.
            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                dataSet.getGradientColor(j / 4).getStartColor(),
                                dataSet.getGradientColor(j / 4).getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            RectF rect = new RectF(buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3]);
            // Only the top corners are rounded, so the bar's base stays square against the axis.
            Path roundPath = createRoundedPath(rect,
                    cornerRadius, cornerRadius,
                    true, true,
                    false, false);
            c.drawPath(roundPath, mRenderPaint);

            // The border is drawn after the fill with the same rounded outline, so it sits on top
            // of the bar's edge.
            if (drawBorder) {
                RectF rect2 = new RectF(buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3]);
                Path roundPath2 = createRoundedPath(rect2,
                        cornerRadius, cornerRadius,
                        true, true,
                        false, false);
                c.drawPath(roundPath2, mBarBorderPaint);
            }
        }
    }
}
