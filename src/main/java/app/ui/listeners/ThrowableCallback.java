package app.ui.listeners;

public interface ThrowableCallback { // callback for handling errors

    default void onLoadStarted() {} // called when loading starts; hosts without a loading state ignore it

    /**
     * Same signature as GoalCallback.onLoadFailed, so a class implementing both interfaces has one
     * method serving both.
     */
    void onLoadFailed(Throwable throwable);// called when an error occurs
}
