/*
 * Looks up and merges Match lists by their mid field.
 */
package app.media

import android.util.Log
import com.sylaza.caa65eb4ac.javabean.Match

object MatchUtils {

    @JvmStatic
    fun indexOfMid(data: List<Match>, mid: Int): Int {
        for (i in data.indices) {
            if (mid == data[i].mid) return i
        }
        // -1 when no element has this mid; with duplicate mids the first index wins.
        return -1
    }

    @JvmStatic
    fun mergeMatchesByMid(oldList: List<Match>, newList: List<Match>): List<Match> {
        val mergeList: List<Match> = oldList + newList
        mergeList.forEach {
            Log.e("GameListIt", "addMatches mid:" + it.mid)
        }
        // distinctBy keeps the first entry for each mid, so an old entry beats a new one with the
        // same mid, and order is kept.
        return mergeList.distinctBy { it.mid }
    }

}
