/*
 * Builds a key/value attribute list for picking a GL surface configuration: 8-bit RGBA, window and
 * pbuffer surfaces, ES2 or ES2 plus ES3 rendering, and one optional extra key, ending with
 * NONE_ATTR.
 */
package view.binding

import app.gl.*

/**
 * @desc : 配置文件
 */
open class DecoderConfig {

    companion object {
    }

    /**
     * Returns the attribute list as key/value pairs, terminated by [NONE_ATTR].
     */
    fun buildFlags(mediaCodecMask: Int, managedDecoders: Boolean): IntArray {
        // A mediaCodecMask of 3 or more adds ES3 to ES2; for example, 2 gives ES2 only.
        val av01Flags = if (mediaCodecMask >= 3) {
            OPENGL_ES2_BIT or OPENGL_ES3_BIT
        } else {
            OPENGL_ES2_BIT
        }
        return intArrayOf(
            RED_SIZE_ATTR,
            8,
            GREEN_SIZE_ATTR,
            8,
            BLUE_SIZE_ATTR,
            8,
            ALPHA_SIZE_ATTR,
            8,
            SURFACE_TYPE_ATTR,
            WINDOW_BIT or PBUFFER_BIT,
            RENDERABLE_TYPE_ATTR,
            av01Flags,
            if (managedDecoders) 12610 else NONE_ATTR,
            if (managedDecoders) 1 else 0,
            NONE_ATTR
        )
    }
}
