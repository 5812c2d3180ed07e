package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A match's 1FB settings ("one_fb_setting"); held by the match, no member is read.
 */
@Keep
class OneFbSetting : Serializable
