package app.coroutines.bridge;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import animation.Unit;
import coroutinecontext.Continuation;
import coroutinecontext.CoroutineContext;

/**
 * Static forwarders to JobFunctions, and to FutureFunctions for futures. Each method adds no
 * logic, so its behaviour is that of its target.
 */
public final class CoroutineJobsKt {
    public static final CompletableJob createJob(Job parent) {
        return JobFunctions.createJob(parent);
    }

    /**
     * The $default forms pass mask and marker through unchanged to the matching $default target.
     */
    public static CompletableJob createJob$default(Job parent, int mask, Object marker) {
        return JobFunctions.createJob$default(parent, mask, marker);
    }

    public static final void cancelScope(Job job, String message, Throwable cause) {
        JobFunctions.cancelScope(job, message, cause);
    }

    public static final void cancelContext(CoroutineContext context, CancellationException cause) {
        JobFunctions.cancelContext(context, cause);
    }

    /**
     * Forwards every argument, including mask and marker, as given.
     */
    public static void cancelScope$default(Job job, String message, Throwable cause, int mask, Object marker) {
        JobFunctions.cancelScope$default(job, message, cause, mask, marker);
    }

    public static void cancelContext$default(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        JobFunctions.cancelContext$default(context, cause, mask, marker);
    }

    /**
     * Takes the caller's continuation, so it is meant to be called from suspending code.
     */
    public static final Object awaitChildren(Job job, Continuation<? super Unit> continuation) {
        return JobFunctions.awaitChildren(job, continuation);
    }

    public static final void cancelFutureOnCompletion(CancellableContinuation<?> continuation, Future<?> future) {
        FutureFunctions.cancelFutureOnCompletion(continuation, future);
    }

    public static final DisposableHandle attachChild(Job job, DisposableHandle handle) {
        return JobFunctions.attachChild(job, handle);
    }

    public static final void cancelChildren(Job job) {
        JobFunctions.cancelChildren(job);
    }

    public static final void checkContext(CoroutineContext context) {
        JobFunctions.checkContext(context);
    }

    public static final Job jobFromContext(CoroutineContext context) {
        return JobFunctions.jobFromContext(context);
    }

    public static final boolean hasCancelledJob(CoroutineContext context) {
        return JobFunctions.hasCancelledJob(context);
    }
}
