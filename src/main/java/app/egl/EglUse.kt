package app.egl

/**
 * Binds around block; if block throws, unbind is never reached.
 */
inline fun Bindable.use(block: () -> Unit) {
    bind()
    block()
    unbind()
}
