package ui.textbinding;

import android.widget.TextView;

import qx.e_2;

public final class TextViewTextChangeEvents {
    public static e_2<TextViewTextChangeEvent> textChangeEvents(TextView view) {
        // Each subscription runs TextChangeOnSubscribe, so it must start on the main thread.
        return e_2.j(new TextChangeOnSubscribe(view));
    }

}
