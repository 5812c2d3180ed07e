/*
 * Turns a list of chapter items into a catalog bean and a chosen target chapter, and provides the
 * text and JSON helpers used around that. selectTargetChapter picks the requested chapter or falls
 * back to the first one. needsFirstChapterRedirect and pickStartChapterId then decide whether to
 * move to the first chapter. resolveChapterTitle chooses between a catalog title and a heading
 * found in the chapter content, using normalizeTitle and the two heading patterns. The JSON
 * helpers read a payload and a domain from a response, and resolveUrls joins that domain to a file
 * path.
 */
package app.catalog

import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem
import com.sylaza.caa65eb4ac.network.BaseException
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URI

object ChapterCatalog {
    fun selectTargetChapter(
        chapters: List<QmBookChapterItem>,
        requestedChapterId: Int
    ): ChapterTargetSelection? {
        // Blank when the list is empty or the first id is null, so an empty list always ends in
        // null below.
        val firstChapterId = chapters.firstOrNull()?.chapterId.orEmpty()
        // Ids are compared as strings, so a requested 42 matches only the exact id "42", not
        // "042".
        val targetChapter = chapters.firstOrNull { it.chapterId == requestedChapterId.toString() }
        val targetChapterId = targetChapter?.chapterId ?: firstChapterId
        if (targetChapterId.isBlank()) return null
        return ChapterTargetSelection(
            targetChapterId = targetChapterId,
            matchedRequested = targetChapter != null,
            firstChapterId = firstChapterId
        )
    }

    fun needsFirstChapterRedirect(
        matchedRequested: Boolean,
        firstChapterId: String,
        targetChapterId: String
    ): Boolean {
        // True only when the requested chapter was found and it is not the first one. With ids
        // "10","11", requesting 11 gives true and requesting 10 gives false; a fallback selection
        // never redirects.
        return matchedRequested && firstChapterId.isNotBlank() && firstChapterId != targetChapterId
    }

    data class ChapterTargetSelection(
        val targetChapterId: String,
        val matchedRequested: Boolean,
        val firstChapterId: String
    )

    fun formatPairKey(chapterId: Int, sectionIndex: Int): String {
        /**
         * Section index comes first: chapter 7 in section 3 gives "3_7".
         */
        return "${sectionIndex}_$chapterId"
    }

    private val chapterTitlePattern = Regex("^(序章?|楔子|前言|引子|后记|番外.*|第[零〇一二三四五六七八九十百千万两0-9]+[章节卷回篇].*)$")
    private val englishChapterPattern = Regex("""(?i)^chapter\s*[0-9ivxlcdm]+(?:[\s\-:：._].*)?$""")
    private val whitespacePattern = Regex("\\s+")
    /**
     * Absolute http or https paths are kept as they are. Other paths are joined to the domain with
     * exactly one slash: domain " host/ " and path "/b.txt" give "host/b.txt". A blank domain
     * gives an empty list.
     */
    fun resolveUrls(filePath: String, domain: String): List<String> {
        val trimmedPath = filePath.trim()
        if (trimmedPath.startsWith("http://") || trimmedPath.startsWith("https://")) {
            return listOf(trimmedPath)
        }
        val normalizedDomain = domain.trim().trimEnd('/')
        if (normalizedDomain.isBlank()) return emptyList()
        return listOf("$normalizedDomain/${trimmedPath.trimStart('/')}")
    }

    fun buildSectionKey(chapterId: Int, chapterIdStr: String): String {
        // The string id is trimmed, so id 5 with " abc " gives "s_abc_5".
        return "s_${chapterIdStr.trim()}_$chapterId"
    }

    fun isBlankChapterId(chapterIdStr: String): Boolean {
        return chapterIdStr.trim().isBlank()
    }

    fun isChineseChapterHeading(line: String): Boolean {
        return line.trim().matches(chapterTitlePattern)
    }

    fun isEnglishChapterHeading(line: String): Boolean {
        return line.trim().matches(englishChapterPattern)
    }

    fun buildCatalog(
        bookId: Int,
        chapters: List<QmBookChapterItem>,
        bookItem: QmBookBookItem?
    ): BookMuluBean {
        val datalist = chapters.mapIndexed { index, chapter ->
            BookMuluBean.Chapter(
                chapter_id = chapter.chapterId,
                chapter_title = chapter.title,
                display_order = if (chapter.index > 0) chapter.index.toString() else (index + 1).toString(),
                can_read = 1,
                is_vip = "0",
                words = chapter.words.toString()
            )
        }
        val lastChapter = chapters.lastOrNull()
        return BookMuluBean(
            book_id = bookId,
            chapter_id_list = chapters.map { it.chapterId },
            cover = bookItem?.imageLink.orEmpty(),
            chapter_list = datalist,
            last_chapter = BookMuluBean.LastChapter(
                bookId.toString(),
                lastChapter?.chapterId.orEmpty(),
                lastChapter?.title.orEmpty(),
                if ((lastChapter?.index ?: 0) > 0) lastChapter?.index.toString() else chapters.size.toString(),
                chapters.size,
                bookItem?.isOver ?: 0
            ),
            name = bookItem?.title.orEmpty(),
            total_chapter = chapters.size
        )
    }

    fun sortChaptersByIndex(raw: List<QmBookChapterItem>): List<QmBookChapterItem> {
        if (raw.isEmpty()) return emptyList()
        // If no item has a positive index, the input order is kept. Otherwise a stable sort by
        // index puts items with index 0 or below first.
        val hasIndex = raw.any { it.index > 0 }
        if (!hasIndex) return raw
        return raw.sortedWith(Comparator { left, right ->
            left.index.compareTo(right.index)
        })
    }

    fun normalizeTitle(raw: String): String {
        if (raw.isBlank()) return ""
        return raw.trim()
            .replace(whitespacePattern, " ")
            .replace("　", " ")
            .trim()
    }

    // Looks for a chapter heading among the first non-empty lines of the content.
    fun findChapterTitle(content: String): String {
        if (content.isBlank()) return ""
        val lines = content.lineSequence()
            .map { normalizeTitle(it) }
            .filter { it.isNotBlank() }
            .filterNot { EpubTextExtractor.isPlaceholderTitle(it) }
            .take(12)
            .toList()
        if (lines.isEmpty()) return ""
        // Only the first 12 kept lines are searched. A Chinese-style heading anywhere among them
        // wins over an English one, even when the English one comes earlier.
        return lines.firstOrNull { isChineseChapterHeading(it) }
            ?: lines.firstOrNull { isEnglishChapterHeading(it) }
            ?: ""
    }

    fun resolveChapterTitle(
        catalogTitle: String,
        content: String,
        useContentFirstChapterTitle: Boolean,
        index: Int
    ): String {
        // Index 3 gives the numbered fallback for chapter 3; it is used whenever no better title
        // is found.
        val fallbackTitle = "第${index}章"
        val normalizedCatalogTitle = normalizeTitle(catalogTitle)
        if (!useContentFirstChapterTitle) {
            // With the content option off, the content is never read, and only the catalog title
            // or the fallback is used.
            return normalizedCatalogTitle.ifBlank { fallbackTitle }
        }
        val contentTitle = findChapterTitle(content)
        if (normalizedCatalogTitle.isBlank()) {
            return contentTitle.ifBlank { fallbackTitle }
        }
        // Placeholder catalog titles are treated the same as blank ones.
        if (EpubTextExtractor.isPlaceholderTitle(normalizedCatalogTitle)) {
            return contentTitle.ifBlank { fallbackTitle }
        }
        // Prefer a Chinese heading from the content over an English catalog heading.
        if (isEnglishChapterHeading(normalizedCatalogTitle) && isChineseChapterHeading(contentTitle)) {
            return contentTitle
        }
        return normalizedCatalogTitle
    }

    fun extractOrigin(url: String): String? {
        if (url.isBlank()) return null
        // A malformed URL throws in the URI constructor and ends as null. The return null calls
        // inside exit extractOrigin directly. The port is added only when the URL names one, since
        // URI.port is -1 otherwise.
        return runCatching {
            val uri = URI(url)
            val scheme = uri.scheme ?: return null
            val host = uri.host ?: return null
            if (uri.port > 0) "$scheme://$host:${uri.port}" else "$scheme://$host"
        }.getOrNull()
    }

    fun pickStartChapterId(
        useContentFirstChapterTitle: Boolean,
        chapters: List<QmBookChapterItem>,
        currentTargetChapterId: String
    ): String? {
        if (!useContentFirstChapterTitle) return null
        val firstChapterId = chapters.firstOrNull()?.chapterId.orEmpty()
        // Null when the option is off, when the list is empty, or when the first chapter is
        // already the target.
        return firstChapterId.takeIf { it.isNotBlank() && it != currentTargetChapterId }
    }

    fun extractPayload(element: JsonElement?): String {
        if (element == null || element.isJsonNull()) return ""
        return when {
            // A primitive is read as its string, an object yields its "data" field, and an array
            // gives "".
            element.isJsonPrimitive() -> readJsonString(element).trim()
            element.isJsonObject() -> readStringField(element.getAsJsonObject(), "data").trim()
            else -> ""
        }
    }

    fun extractDomain(rootElement: JsonElement?, fallbackDomain: String): String {
        val root = rootElement
        if (root == null || !root.isJsonObject()) return fallbackDomain.trim()
        // A missing, null or blank "domain" falls back to the trimmed fallback value.
        return readStringField(root.getAsJsonObject(), "domain").trim().ifBlank { fallbackDomain.trim() }
    }

    fun getErrorMessage(throwable: Throwable?): String {
        // Prefers a BaseException's errorMsg, then the throwable's message, then a fixed message;
        // a null throwable gets the fixed message.
        return (throwable as? BaseException)?.errorMsg
            ?: throwable?.message
            ?: "加载失败，请重试"
    }

    private fun readJsonString(element: JsonElement?): String {
        // Failures in getAsString() and a null result both become "".
        return runCatching { element?.getAsString() }.getOrDefault("") ?: ""
    }

    private fun readStringField(obj: JsonObject, key: String): String {
        // An absent key and an explicit JSON null both give "".
        if (!obj.has(key)) return ""
        val element = obj.get(key) ?: return ""
        if (element.isJsonNull()) return ""
        return readJsonString(element)
    }
}
