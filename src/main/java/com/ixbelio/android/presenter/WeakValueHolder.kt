package com.ixbelio.android.presenter

import java.lang.ref.WeakReference

abstract class WeakValueHolder<V : Any?> {

    private var reference: WeakReference<V>? = null

    /**
     * This is null until set, or after the referent is collected.
     */
    protected val value: V?
        get() = reference?.get()

    fun setValue(value: V?) {
        this.reference = WeakReference(value)
    }
}
