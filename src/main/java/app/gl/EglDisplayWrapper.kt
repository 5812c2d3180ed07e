/*
 * Wraps a nullable EGLDisplay so that equality and hashing follow the wrapped handle: two wrappers
 * with equal handles are equal, and a null handle hashes to 0.
 */
package app.gl

import android.opengl.EGLDisplay

class EglDisplayWrapper(val native: EGLDisplay?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EglDisplayWrapper) return false
        if (native != other.native) return false
        return true
    }

    override fun hashCode(): Int {
        return native?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglDisplay(native=$native)"
    }

}
