package app.render

import app.egl.GlComponent
import app.opengl.GlUtils
import app.opengl.copyMatrix
import java.nio.FloatBuffer

abstract class BaseShape : GlComponent() {

    abstract fun draw()

    abstract val componentCount: Int

    abstract val buffer: FloatBuffer

    /**
     * Two components per vertex: eight floats give four vertices.
     */
    open val vertexCount: Int
        get() = buffer.limit() / componentCount

    // Four bytes per float component.
    open val stride: Int
        get() = componentCount * 4

    val vertices: FloatArray = copyMatrix(GlUtils.defaultMatrix)

    var offset: Int = 0
        private set
}
