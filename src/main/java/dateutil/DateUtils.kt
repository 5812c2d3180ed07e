/*
 * Parses date text with a pattern picked by a numeric style code. Only style 4 is known; any other
 * style throws.
 */
package dateutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Parses text in the pattern picked by style (4: "yyyy-MM-dd").
     */
    @JvmStatic
    fun parse(text: String, style: Int): Date {
        val pattern = when (style) {
            4 -> "yyyy-MM-dd"
            else -> throw IllegalArgumentException("unknown date style $style")
        }
        // SimpleDateFormat.parse throws ParseException on text that does not match.
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
    }
}
