package app.egl

import android.opengl.EGLContext
import app.opengl.EglContext

class ManagedEglContext(internalEglContext: EGLContext, resourceLifecycle: Int) : EglResource(
    EglContext(internalEglContext), resourceLifecycle) {

    companion object { }

    /**
     * Releases when the collector finalizes this object if release was not called first.
     */
    protected fun finalize() {
        release()
    }

    fun release() = super.destroy()
}
