package app.opengl

import android.opengl.GLU
import android.opengl.Matrix

public fun getErrorString(value: Int): String = GLU.gluErrorString(value)

/**
 * Output has no "0x" prefix, and negative values print as two's complement: -1 gives "ffffffff".
 */
public fun formatHex(value: Int): String = Integer.toHexString(value)

public fun copyMatrix(matrix: FloatArray): FloatArray = matrix.clone()

/**
 * The array needs at least 16 elements, since it is written from offset 0.
 */
public fun setIdentity(matrix: FloatArray) {
    Matrix.setIdentityM(matrix, 0)
}
