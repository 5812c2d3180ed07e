package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A finished match's highlights ("highlights_info"); the match only checks that it is present.
 */
@Keep
class HighlightsInfo : Serializable
