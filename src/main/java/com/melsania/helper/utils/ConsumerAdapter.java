package com.melsania.helper.utils;

import dispatch.ActionDispatcher;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * Lets a dispatcher be used wherever a two-argument consumer is expected.
 */
public final class ConsumerAdapter implements BiConsumer {
    public final ActionDispatcher target;

    public ConsumerAdapter(final ActionDispatcher target) {
        this.target = target;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // Both arguments are passed unchanged, together with the target, to DispatchHelper.
        DispatchHelper.dispatch(this.target, o, o2);
    }

    @Override
    public BiConsumer andThen(final BiConsumer biConsumer) {
        // Uses the standard default composition: this consumer runs first, then the given one.
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
