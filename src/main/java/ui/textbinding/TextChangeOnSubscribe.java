package ui.textbinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;

import qx.e_2;
import qx.k_2;
import threading.ThreadChecks;

final class TextChangeOnSubscribe implements e_2.a_2<TextViewTextChangeEvent> {
    private final TextView view;

    public TextChangeOnSubscribe(TextView view) {
        this.view = view;
    }

    @Override public void call(final k_2<? super TextViewTextChangeEvent> subscriber) {
        // TextView listeners must be attached on the main thread, so this check runs before any
        // watcher is added.
        ThreadChecks.checkMainThread();

        final TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override public void afterTextChanged(Editable editable) {
            }

            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
                // An event is emitted only while subscriber.c() returns false.
                if (!subscriber.c()) {
                    subscriber.d(TextViewTextChangeEvent.create(view, text, start, before, count));
                }
            }
        };
        // The watcher is attached before the initial event below, so edits made from the first
        // emission onward are reported.
        view.addTextChangedListener(watcher);

        subscriber.e(new MainThreadSubscription() {
            @Override protected void onUnsubscribe() {
                // Removing the watcher frees the view from holding a reference to this subscriber.
                view.removeTextChangedListener(watcher);
            }
        });

        // Emit initial value.
        subscriber.d(TextViewTextChangeEvent.create(view, view.getText(), 0, 0, 0));
    }

}
