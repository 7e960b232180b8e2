package executor;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Static {@link Executor} that executes on the main thread of the process.
 */
public enum  MainThreadExecutor implements Executor {
    INSTANCE;

    @SuppressLint("ThreadPoolCreation")
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Always queues, even when called on the main thread, so the command runs later, never
        // inline.
        mainHandler.post(command);
    }
}
