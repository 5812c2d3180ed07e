/*
 * Thin wrappers over android.opengl.Matrix and GLU; the matrix helpers change the given array in
 * place at offset 0, while copyMatrix returns a new array.
 */
package app.gl

import android.opengl.GLU
import android.opengl.Matrix

fun copyMatrix(matrix: FloatArray): FloatArray{
    return matrix.copyOf()
}

fun setIdentityMatrix(matrix: FloatArray) {
    Matrix.setIdentityM(matrix, 0)
}

fun scaleMatrix(matrix: FloatArray, scaleX: Float, scaleY: Float, scaleZ: Float) {
    Matrix.scaleM(matrix, 0, scaleX, scaleY, scaleZ)
}

fun translateMatrix(matrix: FloatArray, x: Float, y: Float, z: Float) {
    Matrix.translateM(matrix, 0, x, y, z)
}

/**
 * Gives lowercase hex without a prefix or leading zeros, and negative values come out in their
 * unsigned two's-complement form.
 */
fun toHexString2(i: Int): String {
    return Integer.toHexString(i)
}

fun glErrorString(err: Int): String {
    return GLU.gluErrorString(err)
}
