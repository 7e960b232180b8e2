package labresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int activityUploadPrescription = R.layout.activity_upload_lab_prescription;
    public static final int dialogSubmitted = R.layout.dialog_submitted;
}
