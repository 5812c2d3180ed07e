package app.catalog

/**
 * Decides whether a chapter delivered to the reader is the one it asked for, or a neighbour that
 * was only preloaded.
 */
object ChapterLoadGuard {
    /** True when the reader asked for a definite chapter, by int id or by string id. */
    fun isRequestedChapter(chapterId: Int, chapterIdStr: String): Boolean =
        chapterId > 0 || chapterIdStr.isNotBlank()

    /**
     * True for the opening load without a chosen chapter, where whatever chapter the server
     * returns is taken. [readProgress] is the opener's position (-1 when none); it does not name a
     * chapter, so it does not change the answer.
     */
    @Suppress("UNUSED_PARAMETER")
    fun isInitialChapter(readProgress: Int, chapterId: Int, chapterIdStr: String): Boolean =
        !isRequestedChapter(chapterId, chapterIdStr)

    /**
     * The initial load is always taken; otherwise the loaded ids must match the requested ones, by
     * string id when one was asked for, else by int id.
     */
    fun shouldAccept(
        isInitial: Boolean,
        isRequested: Boolean,
        chapterId: Int,
        chapterIdStr: String,
        loadedChapterId: Int?,
        loadedChapterIdStr: String
    ): Boolean {
        if (isInitial) return true
        if (!isRequested) return false
        if (chapterIdStr.isNotBlank()) {
            return chapterIdStr.trim() == loadedChapterIdStr.trim() ||
                (chapterId > 0 && loadedChapterId == chapterId)
        }
        return chapterId > 0 && loadedChapterId == chapterId
    }
}
