package executor;

import java.util.concurrent.Executor;

/**
 * Static {@link Executor} implementations.
 */
public class DirectExecutors {

    /**
     * @return a static {@link Executor} that runs everything on the calling thread.
     */
    public static Executor directExecutor() {
        // One shared stateless instance; enum initialization gives a single, serialization-proof
        // singleton.
        return DirectExecutor.INSTANCE;
    }

    private enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable r) {
            // Runs synchronously on the caller's thread, so exceptions from the task propagate out
            // of execute.
            r.run();
        }
    }
}
