package app.gl

import app.egl.ManagedEglContext
import app.opengl.EglSurface

/**
 * Base for surfaces tied to a ManagedEglContext; each subclass supplies the surface it created.
 */
abstract class ManagedEglSurface(
    eglCore: ManagedEglContext,
    eglSurface: EglSurface
) : EglSurfaceBase(eglCore, eglSurface)
