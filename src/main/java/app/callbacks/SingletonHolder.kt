package app.callbacks

/**
 * T is only produced and A, B only consumed, so the holder is covariant and contravariant
 * accordingly.
 */
internal open class SingletonHolder<out T, in A, in B>(private var creator: (A, B) -> T)
