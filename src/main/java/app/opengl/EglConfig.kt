package app.opengl

import android.opengl.EGLConfig

/**
 * This class is actually a wrapper around *android.opengl.EGLConfig*.
 */
public class EglConfig(val handle: EGLConfig) {
    /**
     * Two wrappers of the same native config compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other === this || (other is EglConfig && handle == other.handle)

    override fun hashCode(): Int = handle.hashCode()

    override fun toString(): String = "EglConfig(native=$handle)"
}
