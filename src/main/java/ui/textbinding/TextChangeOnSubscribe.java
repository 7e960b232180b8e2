package ui.textbinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;

import rx.Observable;
import rx.Subscriber;
import com.jakewharton.rxbinding.internal.Preconditions;

final class TextChangeOnSubscribe implements Observable.OnSubscribe<TextViewTextChangeEvent> {
    private final TextView view;

    public TextChangeOnSubscribe(TextView view) {
        this.view = view;
    }

    @Override public void call(final Subscriber<? super TextViewTextChangeEvent> subscriber) {
        // TextView listeners must be attached on the main thread, so this check runs before any
        // watcher is added.
        Preconditions.checkUiThread();

        final TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override public void afterTextChanged(Editable editable) {
            }

            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
                // An event is emitted only while subscriber.c() returns false.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(TextViewTextChangeEvent.create(view, text, start, before, count));
                }
            }
        };
        // The watcher is attached before the initial event below, so edits made from the first
        // emission onward are reported.
        view.addTextChangedListener(watcher);

        subscriber.add(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                // Removing the watcher frees the view from holding a reference to this subscriber.
                view.removeTextChangedListener(watcher);
            }
        });

        // Emit initial value.
        subscriber.onNext(TextViewTextChangeEvent.create(view, view.getText(), 0, 0, 0));
    }

}
