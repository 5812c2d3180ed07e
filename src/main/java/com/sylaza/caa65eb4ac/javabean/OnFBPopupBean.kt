package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The 1FB popup a match carries ("one_fb_popup"); held by the match, no member is read.
 */
@Keep
class OnFBPopupBean : Serializable
