/*
 * Chainable extensions for 4x4 matrices held in 16-float arrays. Each checks the size, passes the
 * array to an app.gl helper and returns the same array, as in
 * FloatArray(16).loadIdentity().translate(x = 1f).
 */
package app.matrix

import app.gl.scaleMatrix
import app.gl.setIdentityMatrix
import app.gl.translateMatrix

private fun checkMatrix(values: FloatArray) {
    // Any other length throws RuntimeException before a helper is called.
    if (values.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

fun FloatArray.resetIdentity(): FloatArray {
    return loadIdentity()
}

fun FloatArray.loadIdentity(): FloatArray {
    checkMatrix(this)
    setIdentityMatrix(this)
    return this
}

fun FloatArray.translate(x: Float = 0f, y: Float = 0f, z: Float = 0f): FloatArray {
    checkMatrix(this)
    translateMatrix(this, x, y, z)
    return this
}

fun FloatArray.scale(x: Float = 1f, y: Float = 1f, z: Float = 1f): FloatArray {
    checkMatrix(this)
    scaleMatrix(this, x, y, z)
    return this
}
