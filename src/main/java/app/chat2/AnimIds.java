package app.chat2;

import com.ixbelio.android.R;

/** Animations of the bot screens under the names the classes of this package read: each is its R value. */
public final class AnimIds {
    private AnimIds() {}

    public static final int enterAnimation = R.anim.enter_animation;
}
