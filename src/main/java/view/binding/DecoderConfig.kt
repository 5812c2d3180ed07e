package view.binding

import view.egl.EglAttributes

/**
 * @desc : 配置文件
 */
open class DecoderConfig {

    companion object {
    }

    /**
     * Returns the attribute list as key/value pairs, terminated by [EglAttributes.none].
     */
    fun buildFlags(mediaCodecMask: Int, managedDecoders: Boolean): IntArray {
        // A mask of 3 or more also allows OpenGL ES 3 rendering; anything lower asks for ES 2
        // only.
        val av01Flags = if (mediaCodecMask >= 3) {
            EglAttributes.openGlEs2Bit() or EglAttributes.openGlEs3Bit()
        } else {
            EglAttributes.openGlEs2Bit()
        }
        return intArrayOf(
            EglAttributes.redSize(),
            8,
            EglAttributes.greenSize(),
            8,
            EglAttributes.blueSize(),
            8,
            EglAttributes.alphaSize(),
            8,
            EglAttributes.surfaceType(),
            EglAttributes.windowBit() or EglAttributes.pbufferBit(),
            EglAttributes.renderableType(),
            av01Flags,
            if (managedDecoders) 12610 else EglAttributes.none(),
            if (managedDecoders) 1 else 0,
            EglAttributes.none()
        )
    }
}
