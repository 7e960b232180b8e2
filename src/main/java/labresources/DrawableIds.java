package labresources;

import com.ixbelio.android.R;

/** The app's resource ids under the names the classes of this package read: each is its R value. */
public final class DrawableIds {
    private DrawableIds() {}

    public static final int doctorCall = R.drawable.doctor_call;
    public static final int starEmpty = R.drawable.star_empty;
    public static final int starFilled = R.drawable.star_filled;
}
