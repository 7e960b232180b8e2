package app.gl

import app.egl.ManagedEglContext
import app.opengl.EglAttributes
import app.opengl.EglSurface

/**
 * Wraps one EGL surface and the ManagedEglContext that owns it; every query and release goes
 * through that context.
 */
open class EglSurfaceWrapper(
    private var eglCore: ManagedEglContext,
    private var eglSurface: EglSurface
) {

    /**
     * A negative cached value means unknown, so the size is queried from the surface on every
     * read.
     */
    val width: Int
        get() = if (cachedWidth < 0) eglCore.querySurface(eglSurface, EglAttributes.widthAttribute()) else cachedWidth

    val height: Int
        get() = if (cachedHeight < 0) eglCore.querySurface(eglSurface, EglAttributes.heightAttribute()) else cachedHeight

    private var cachedWidth = -1
    private var cachedHeight = -1

    val isCurrent: Boolean
        get() = eglCore.isCurrent(eglSurface)

    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    /**
     * Afterwards the wrapper holds the no-surface value, and size reads query again instead of
     * using old values.
     */
    open fun release() {
        eglCore.releaseSurface(eglSurface)
        eglSurface = EglAttributes.noSurface()
        cachedWidth = -1
        cachedHeight = -1
    }
}
