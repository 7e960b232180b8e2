package app.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.util.Log

open class EglConfigChooser {
    fun chooseConfig(eglDisplay: app.opengl.EglDisplay, esVersion: Int, recordable: Boolean): app.opengl.EglConfig? {
        val attribs = buildAttributes(esVersion, recordable)
        // Only one config is requested; the first match is the one returned.
        val configs = arrayOfNulls<app.opengl.EglConfig>(1)
        val rawConfigs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        val eglChooseConfig = EGL14.eglChooseConfig(eglDisplay.handle, attribs, 0, rawConfigs, 0,
            rawConfigs.size, numConfigs, 0)
        // A true result with zero matches leaves rawConfigs[0] null, so null is returned without a
        // warning.
        if (eglChooseConfig) {
            for (i in configs.indices) rawConfigs[i].let { configs[i] = if (it != null) app.opengl.EglConfig(it) else null }
        }
        return if (!eglChooseConfig) {
            Log.w("EglConfigChooser", "Unable to find RGB8888 / $esVersion EGLConfig")
            null
        } else {
            configs[0]
        }
    }

    fun buildAttributes(esVersion: Int, recordable: Boolean): IntArray {
        // EGL reads pairs until none; with recordable false the pair becomes none, 0 and ends the
        // list there.
        val attrList = intArrayOf(
            app.opengl.EglAttributes.redSize(), 8,
            app.opengl.EglAttributes.greenSize(), 8,
            app.opengl.EglAttributes.blueSize(), 8,
            app.opengl.EglAttributes.alphaSize(), 8,
            app.opengl.EglAttributes.surfaceType(), app.opengl.EglAttributes.windowBit() or
                    app.opengl.EglAttributes.pbufferBit(),
            app.opengl.EglAttributes.renderableType(), if (esVersion >= 3)
                app.opengl.EglAttributes.openGlEs2Bit() or app.opengl.EglAttributes.openGlEs3Bit()
            else app.opengl.EglAttributes.openGlEs2Bit(),
            if (recordable) 12610 else app.opengl.EglAttributes.none(),
            if (recordable) 1 else 0,
            app.opengl.EglAttributes.none())
        return attrList
    }

    companion object
}
