/*
 * Declares top-level values named for GL enums, in mixed types: most are UInt, VIEWPORT and
 * CLAMP_TO_EDGE stay Int, and NEAREST and LINEAR are Floats, so callers must pass each where its
 * type fits.
 */
package app.gl

val ZERO = 0
val ONE = 1
val SHADER_STORAGE_BUFFER = 0x000090D2.toUInt()
val VIEWPORT = 0x00000BA2
/**
 * toFloat gives the same numeric value as a Float, not a reinterpretation of the integer's bits.
 */
val NEAREST = 0x00002600.toFloat()
val FRAMEBUFFER = 0x00008D40.toUInt()
val FRAMEBUFFER_COMPLETE = 0x00008CD5.toUInt()
val COLOR_ATTACHMENT0 = 0x00008CE0.toUInt()
val VERTEX_SHADER = 0x00008B31.toUInt()
val FRAGMENT_SHADER = 0x00008B30.toUInt()
val LINK_STATUS = 0x00008B82.toUInt()

val UNSIGNED_BYTE = 0x00001401.toUInt()
val FLOAT = 0x00001406.toUInt()

val RGBA = 0x001908.toUInt()

val TRIANGLE_STRIP = 0x0005.toUInt()
val TRIANGLE_FAN = 0x0006.toUInt()
val TRIANGLES = 0x0004.toUInt()

val TEXTURE0 = 0x000084C0.toUInt()

val TEXTURE_EXTERNAL_OES = 0x00008D65.toUInt()
val MAG_FILTER = 0x00002800.toUInt()
val MIN_FILTER = 0x00002801.toUInt()
val WRAP_S = 0x00002802.toUInt()
val WRAP_T = 0x00002803.toUInt()

val LINEAR = 0x2601.toFloat()
val CLAMP_TO_EDGE = 0x812F

val COMPILE_STATUS = 0x00008B81.toUInt()
