package app.ui3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.ixbelio.android.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * The marker is built in code with extra arguments, so the standard view constructors are not
 * provided.
 */
@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView {

    private final ValueFormatter valueFormatter;
    private ImageView imageView;

    public ChartMarkerView(Context context, ValueFormatter valueFormatter, boolean viewDistance) {
        super(context, R.layout.custom_marker_view);
        this.valueFormatter = valueFormatter;
        // The image is only looked up and set in distance mode, so imageView stays null otherwise.
        if (viewDistance) {
            imageView = (ImageView) findViewById(R.id.image);
            imageView.setImageResource(R.drawable.ic_distance_completed);
        }
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and places it fully above it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
    }

}
