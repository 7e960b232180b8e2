package app.sharedresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int markerCompleted = R.drawable.marker_completed;
    public static final int pdfPreview = R.drawable.pdf_preview;
}
