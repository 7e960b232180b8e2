package app.chat2;

import com.ixbelio.android.R;

/** Drawables of the chat's image cells under the names the chat code reads: each is its R value. */
public final class HeaderBindingBase {
    private HeaderBindingBase() {}

    public static final int imagePlaceholder = R.drawable.image_placeholder;
}
