package app.catalog

/**
 * 翻页动画模式, 持久化 SP 中作为 String key 保存.
 *
 * 未知的 key 读回来走 [DEFAULT].
 */
enum class PageTurnMode(val key: String) {
    COVER("cover"),

    SIMULATE("simulate"),

    SMOOTH("smooth"),

    NONE("none"),

    VERTICAL("vertical");

    companion object {
        /**
         * This is the preferences entry that stores the chosen mode's key.
         */
        const val PREF_KEY = "pref_page_turn_mode"
        /**
         * Any key that no constant matches, including null, resolves to this default.
         */
        val DEFAULT: PageTurnMode = COVER
        fun fromKey(key: String?): PageTurnMode =
            values().firstOrNull { it.key == key } ?: DEFAULT

        /** The mode a reader starts in before the saved one is read. */
        fun defaultMode(): PageTurnMode = DEFAULT

        /** The saved mode [key] (PREF_KEY), as fromKey. */
        fun from(key: String?): PageTurnMode = fromKey(key)
    }
}
