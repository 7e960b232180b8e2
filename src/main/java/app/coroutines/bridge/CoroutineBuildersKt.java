package app.coroutines.bridge;

import animation.Unit;
import coroutinecontext.Continuation;
import coroutinecontext.CoroutineContext;
import rx.functions.Func2;

/**
 * Static forwarders for the coroutine builders. async, launch and withContext go to
 * CommonBuilders, and runBlocking goes to BlockingBuilders.
 */
public final class CoroutineBuildersKt {
    public static final <T> Deferred<T> async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Func2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return CommonBuilders.async(scope, context, start, block);
    }

    /**
     * Passes mask and marker unchanged to the $default form of the target.
     */
    public static Deferred async$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Func2 block, int mask, Object marker) {
        return CommonBuilders.async$default(scope, context, start, block, mask, marker);
    }

    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Func2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CommonBuilders.launch(scope, context, start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Func2 block, int mask, Object marker) {
        return CommonBuilders.launch$default(scope, context, start, block, mask, marker);
    }

    /**
     * Blocks the calling thread until block completes. InterruptedException is declared for an
     * interrupt during that wait.
     */
    public static final <T> T runBlocking(CoroutineContext context, Func2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        return BlockingBuilders.runBlocking(context, block);
    }

    public static Object runBlocking$default(CoroutineContext context, Func2 block, int mask, Object marker) throws InterruptedException {
        return BlockingBuilders.runBlocking$default(context, block, mask, marker);
    }

    /**
     * Takes the caller's continuation, so it can only be reached from suspending code.
     */
    public static final <T> Object withContext(CoroutineContext context, Func2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return CommonBuilders.withContext(context, block, continuation);
    }
}
