package app.render

import android.opengl.GLES20
import app.buffers.newFloatBuffer
import app.opengl.GlUtils
import app.opengl.getTriangleStrip
import java.nio.FloatBuffer

open class QuadShape : RectShape() {
    override val buffer: FloatBuffer

    /**
     * Order is bottom-left, bottom-right, top-left, top-right, as a triangle strip needs.
     */
    init {
        val vertices = QUAD_VERTICES
        val buffer = newFloatBuffer(vertices.size)
        buffer.put(vertices)
        // After put the position sits at the end; clear() resets it to 0 so reads begin at the
        // first vertex.
        buffer.clear()

        this.buffer = buffer
    }

    override fun draw() {
        GlUtils.checkError("glDrawArrays start")
        // Four vertices for QUAD_VERTICES.
        GLES20.glDrawArrays(getTriangleStrip(), 0, vertexCount)
        GlUtils.checkError("glDrawArrays end")
    }

    companion object {
        private val QUAD_VERTICES = floatArrayOf(-1f, -1f, +1f, -1f, -1f, +1f, +1f, +1f)
    }
}
