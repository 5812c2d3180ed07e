/*
 * Wraps a nullable EGLContext so that equality and hashing follow the wrapped handle: two wrappers
 * with equal handles are equal, and a null handle hashes to 0.
 */
package app.gl

import android.opengl.EGLContext

class EglContextWrapper(val native: EGLContext?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglContextWrapper) return false
        if (native != other.native) return false
        return true
    }

    override fun hashCode(): Int {
        return native?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglContext(native=$native)"
    }

}
