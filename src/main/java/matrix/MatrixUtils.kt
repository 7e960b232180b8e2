package matrix

import app.opengl.setIdentity

private fun validateMatrix(matrix: FloatArray) {
    // validate data
    if (matrix.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

/**
 * Overwrites this array in place and returns it; throws unless it holds exactly 16 values.
 */
fun FloatArray.makeIdentity(): FloatArray {
    // validate data
    validateMatrix(this)
    // Makes the matrix an identity matrix.
    setIdentity(this)
    return this
}
