package helperresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class IncludeIds {
    private IncludeIds() {}

    public static final int addFileItem = R.layout.add_file_item;
    public static final int feedbackOption = R.layout.feedback_option;
    public static final int fileItem = R.layout.file_item;
}
