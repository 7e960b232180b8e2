package app.commonresource;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ItemViewIds {
    private ItemViewIds() {}

    public static final int imageView = R.id.image_view;
    public static final int labReportImage = R.id.lab_report_image;
    public static final int openFileImage = R.id.open_file_image;
}
