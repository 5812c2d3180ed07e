/*
 * Declares top-level Int values named for EGL attributes and bits, plus three sentinel wrappers
 * around EGL14's no-context, no-display and no-surface handles; wrappers compare by handle, so any
 * wrapper of those handles equals them.
 */
package app.gl

import android.opengl.EGL14

val SUCCESS = 0x3000
val NONE_ATTR = 0x3038
val WIDTH_ATTR = 0x3057
val HEIGHT_ATTR = 0x3056
val READ_ATTR = 0x305A
val DRAW_ATTR = 0x3059
val GREEN_SIZE_ATTR = 0x3023
val ALPHA_SIZE_ATTR = 0x3021
val BLUE_SIZE_ATTR = 0x3022
val RED_SIZE_ATTR = 0x3024
val RENDERABLE_TYPE_ATTR = 0x3040
val SURFACE_TYPE_ATTR = 0x3033
val CONTEXT_CLIENT_VERSION_ATTR = 0x3098
val OPENGL_ES3_BIT = 0x0040
val OPENGL_ES2_BIT = 0x0004
val PBUFFER_BIT = 0x0001
val WINDOW_BIT = 0x0004

val NO_CONTEXT = EglContextWrapper(EGL14.EGL_NO_CONTEXT)

val NO_DISPLAY = EglDisplayWrapper(EGL14.EGL_NO_DISPLAY)

val NO_SURFACE = EglSurfaceWrapper(EGL14.EGL_NO_SURFACE)
