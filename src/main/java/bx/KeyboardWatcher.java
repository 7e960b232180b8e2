package bx;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's content view for the soft keyboard: the keyboard counts as open when the
 * visible part of the window is more than a quarter shorter than the root view. The callback is
 * told only when that state changes.
 */
public final class KeyboardWatcher {
    private KeyboardWatcher() {}

    public static KeyboardListener attach(Activity activity, final KeyboardCallback callback) {
        final View root = activity.findViewById(android.R.id.content).getRootView();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                boolean nowOpen = root.getHeight() - visible.height() > root.getHeight() / 4;
                if (nowOpen != open) {
                    open = nowOpen;
                    callback.onKeyboardChanged(open);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new KeyboardListener() {
            @Override
            public void detach() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };
    }
}
