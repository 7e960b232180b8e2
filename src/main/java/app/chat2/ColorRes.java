package app.chat2;

import com.ixbelio.android.R;

/** Colours of the chat cells under the names the chat code reads: each is its R value. */
public final class ColorRes {
    private ColorRes() {}

    public static final int documentTintDefault = R.color.chat_document_tint;
    public static final int documentTintFullWidth = R.color.chat_document_tint_full_width;
    public static final int myBubbleColor = R.color.chat_my_bubble;
    public static final int otherBubbleColor = R.color.chat_other_bubble;
    public static final int documentIconColor = R.color.chat_document_tint;
}
