package reimbursement.resources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class ViewIds {
    private ViewIds() {}

    public static final int documentsLayout = R.id.documentsLayout;
    public static final int previewImage = R.id.previewImage;
    public static final int removeButton = R.id.removeButton;
    public static final int titleText = R.id.titleText;
    public static final int uploadButton = R.id.uploadButton;
}
