package base;

import java.lang.ref.WeakReference;

/**
 * MVP presenter base: holds the attached view weakly, so results that arrive after the screen is
 * gone find no view.
 */
public class BasePresenter<V> {

    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public V view() {
        return getView();
    }
}
