package app.opengl

import android.opengl.EGLContext

/**
 * This class is actually a wrapper around *android.opengl.EGLContext*.
 */
public class EglContext(val handle: EGLContext?) {
    /**
     * Compares by the wrapped handle. Two wrappers of a null handle are equal.
     */
    override fun equals(other: Any?): Boolean =
        other === this || (other is EglContext && handle == other.handle)

    /**
     * A null handle hashes to 0, matching equals.
     */
    override fun hashCode(): Int = handle.hashCode()

    override fun toString(): String = "EglContext(native=$handle)"
}
