package ui.textbinding;

import android.widget.TextView;

import rx.Observable;

public final class TextViewTextChangeEvents {
    public static Observable<TextViewTextChangeEvent> textChangeEvents(TextView view) {
        // Each subscription runs TextChangeOnSubscribe, so it must start on the main thread.
        return Observable.create(new TextChangeOnSubscribe(view));
    }

}
