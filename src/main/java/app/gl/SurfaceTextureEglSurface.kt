package app.gl

import android.graphics.SurfaceTexture
import android.view.Surface
import app.egl.ManagedEglContext

class SurfaceTextureEglSurface(
    eglCore: ManagedEglContext,
    surfaceTexture: SurfaceTexture
) : ManagedEglSurface(eglCore, eglCore.createWindowSurface(surfaceTexture)) {

    private var surface: Surface? = null
    private var ownsSurface = false

    /**
     * The EGL surface is released first; the Surface is released only when this object owns it.
     */
    override fun release() {
        super.release()
        if (ownsSurface) {
            surface?.release()
            surface = null
        }
    }
}
