/*
 * Detects rapid repeat clicks with one timestamp shared by all callers. Every check records the
 * current time, whether or not it reports a repeat.
 */
package app.media

class ClickThrottle {

    companion object {
        private var lastClickTime = 0L

        fun isDoubleClick(): Boolean {
            return checkAndUpdateClick(element = 300)
        }

        fun checkAndUpdateClick(element: Int): Boolean {
            val currentTime = System.currentTimeMillis()
            val interval = currentTime - lastClickTime
            // Calls at 1000 and 1250 ms give 250 ≤ 300, so the second returns true. The first call
            // compares against 0 and returns false.
            val isDoubleClick = interval <= element
            lastClickTime = currentTime
            return isDoubleClick
        }
    }
}
