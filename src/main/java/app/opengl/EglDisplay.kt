package app.opengl

import android.opengl.EGLDisplay

/**
 * This class is actually a wrapper around *android.opengl.EGLDisplay*.
 */
public class EglDisplay(val handle: EGLDisplay?) {
    /**
     * Compares by the wrapped handle. Two wrappers of a null handle are equal.
     */
    override fun equals(other: Any?): Boolean =
        other === this || (other is EglDisplay && handle == other.handle)

    /**
     * A null handle hashes to 0, matching equals.
     */
    override fun hashCode(): Int = handle.hashCode()

    override fun toString(): String = "EglDisplay(native=$handle)"
}
