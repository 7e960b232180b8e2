package app.opengl

import android.opengl.EGLSurface

/**
 * This class is actually a wrapper around *android.opengl.EGLSurface*.
 */
public class EglSurface(val handle: EGLSurface?) {
    /**
     * Compares by the wrapped handle. Two wrappers of a null handle are equal.
     */
    override fun equals(other: Any?): Boolean =
        other === this || (other is EglSurface && handle == other.handle)

    /**
     * A null handle hashes to 0, matching equals.
     */
    override fun hashCode(): Int = handle.hashCode()

    override fun toString(): String = "EglSurface(native=$handle)"
}
