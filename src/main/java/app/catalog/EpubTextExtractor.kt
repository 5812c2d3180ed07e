/*
 * Turns the bytes of an EPUB archive into one plain-text string. extractText first streams the zip
 * from memory. If that throws, it copies the bytes to a temporary file and reads them again with
 * ZipFile. Both readers keep only entries that pass isContentFile, and each kept entry goes
 * through decodeText and then cleanHtml; entries whose text ends up blank are dropped. The
 * remaining entries are ordered by computeChapterScore, with ties broken by path, and joined with
 * blank lines between them.
 */
package app.catalog

import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

object EpubTextExtractor {
    fun extractText(epubBytes: ByteArray): String {
        // Empty input returns "" before either zip reader is created.
        if (epubBytes.isEmpty()) return ""
        val entries = try {
            readZipEntries(epubBytes)
        } catch (e1: Throwable) {
            readEntriesViaTempFile(epubBytes, e1)
        }
        if (entries.isEmpty()) return ""

        // A lower score sorts earlier. For example, "OEBPS/Text/chapter1.xhtml" scores 70 - 20 =
        // 50 and "OEBPS/cover.xhtml" scores 100, so the chapter is placed first; equal scores fall
        // back to plain path order.
        val chapterComparator = compareBy<Pair<String, String>> { computeChapterScore(it.first) }
        val fallbackComparator = chapterComparator.thenBy { it.first }

        return entries
            .sortedWith(fallbackComparator)
            .joinToString("\n\n") { it.second }
            .trim()
    }

    fun isEpubPath(path: String): Boolean {
        val trimmed = path.trim()
        if (trimmed.isBlank()) return false
        // The query and fragment are cut off before the extension test, so "Book.EPUB?x=1#p"
        // returns true.
        return trimmed.substringBefore('?').substringBefore('#').endsWith(".epub", ignoreCase = true)
    }

    private fun computeChapterScore(path: String): Int {
        val lowerPath = path.lowercase(Locale.getDefault())
        var score = if (lowerPath.contains("/text/")) 70 else 100
        if (lowerPath.contains("chapter")) {
            score -= 20
        }
        if (lowerPath.contains("content")) {
            score -= 10
        }
        // A path that contains both "toc" and "chapter", such as "text/toc-chapter.xhtml", scores
        // 70 - 20 + 40 = 90.
        if (lowerPath.contains("nav") || lowerPath.contains("toc")) {
            score += 40
        }
        return score
    }

    private fun readZipEntries(epubBytes: ByteArray): List<Pair<String, String>> {
        val entries = mutableListOf<Pair<String, String>>()
        ZipInputStream(ByteArrayInputStream(epubBytes)).use { zipInput: ZipInputStream ->
            var entry = zipInput.nextEntry
            while (entry != null) {
                val entryName = entry.name.orEmpty()
                if (!entry.isDirectory && isContentFile(entryName)) {
                    addTextEntry(entries, entryName, zipInput.readBytes())
                }
                // closeEntry comes before nextEntry so that an entry that was skipped unread is
                // passed over, not parsed as the next header.
                zipInput.closeEntry()
                entry = zipInput.nextEntry
            }
        }
        return entries
    }

    private fun isContentFile(name: String): Boolean {
        val lower = name.lowercase(Locale.getDefault())
        if (!(lower.endsWith(".xhtml") || lower.endsWith(".html") || lower.endsWith(".htm") || lower.endsWith(".txt"))) {
            return false
        }
        if (lower.startsWith("meta-inf/")) {
            return false
        }
        // Navigation files are removed here, but other paths that merely contain "nav" still pass
        // and are only pushed later by the +40 score.
        if (lower.endsWith("nav.xhtml") || lower.endsWith("toc.xhtml") || lower.contains("/toc/") || lower.contains("toc.ncx")) {
            return false
        }
        return true
    }

    private fun addTextEntry(
        entries: MutableList<Pair<String, String>>,
        name: String,
        bytes: ByteArray,
    ) {
        // An entry whose text is blank after cleaning, such as a page that holds only an image,
        // adds nothing to the list.
        val text = cleanHtml(decodeText(bytes))
        if (text.isNotBlank()) {
            entries += name to text
        }
    }

    // Retries through a temporary file when streaming the archive failed; rethrows the original error otherwise.
    private fun readEntriesViaTempFile(epubBytes: ByteArray, exception: Throwable): MutableList<Pair<String, String>> {
        // The variable is nullable so the finally block can run even when createTempFile itself
        // throws.
        var tempFile: File? = null
        try {
            tempFile = File.createTempFile("reader_epub_", ".epub")
            tempFile.writeBytes(epubBytes)
            val entries = mutableListOf<Pair<String, String>>()
            ZipFile(tempFile).use { zip ->
                val enumeration = zip.entries()
                while (enumeration.hasMoreElements()) {
                    val entry: ZipEntry = enumeration.nextElement()
                    val entryName = entry.name.orEmpty()
                    if (entry.isDirectory || !isContentFile(entryName)) continue
                    zip.getInputStream(entry).use { input: InputStream ->
                        addTextEntry(entries, entryName, input.readBytes())
                    }
                }
            }
            return entries
        } catch (ioError: Throwable) {
            exception.addSuppressed(ioError)
            throw exception
        } finally {
            // A failed delete is ignored, so cleanup never hides the result or the rethrown error.
            runCatching { tempFile?.delete() }
        }
    }

    private fun decodeText(bytes: ByteArray): String {
        val utf8 = String(bytes, StandardCharsets.UTF_8)
        // A U+FFFD appears when the bytes are not valid UTF-8. A file that itself contains an
        // encoded U+FFFD is also decoded again as GB18030.
        return if (utf8.contains('\uFFFD')) {
            String(bytes, Charset.forName("GB18030"))
        } else {
            utf8
        }
    }

    /**
     * Leading blank lines are dropped, and then placeholder titles are skipped only among the
     * first six non-blank lines. For example, "Untitled\nChapter 1" becomes "Chapter 1", while a
     * placeholder on the seventh non-blank line is kept.
     */
    private fun cleanLines(text: String): String {
        if (text.isBlank()) return text

        val lines = text.lines().toMutableList()
        while (lines.isNotEmpty() && lines.first().trim().isBlank()) {
            lines.removeAt(0)
        }
        if (lines.isEmpty()) return ""

        val filtered = mutableListOf<String>()
        var contentLines = 0
        for (line in lines) {
            val stripped = line.trim()
            if (stripped.isNotBlank()) {
                contentLines += 1
            }
            if (contentLines in 1..6 && isPlaceholderTitle(stripped)) {
                continue
            }
            filtered += line
        }
        return filtered.joinToString("\n").trim()
    }

    /**
     * Matches the whole trimmed line, ignoring case, against two English words and one non-ASCII
     * literal.
     */
    fun isPlaceholderTitle(line: String): Boolean = when (line.trim().lowercase(Locale.ROOT)) {
        "unknown", "untitled", "\u672a\u77e5" -> true
        else -> false
    }

    private fun cleanHtml(html: String): String {
        var text = html.replace("\uFEFF", "").replace("\r\n", "\n").replace('\r', '\n')
        // Head, script and style blocks are removed before ANY_TAG, so their inner text does not
        // leak into the output.
        text = text.replace(HEAD_BLOCK, "")
        text = text.replace(STYLE_BLOCK, "")
        text = text.replace(LINE_BREAK_TAG, "\n")
        text = text.replace(BLOCK_TAG, "\n")
        text = text.replace(ANY_TAG, "")
        // Entities are decoded only after the tags are stripped, so "&lt;p&gt;" stays as the
        // visible text "<p>" rather than being removed as a tag.
        text = decodeEntities(text)
        val lines = text.lines().map { it.trimEnd() }
        val cleaned = lines.joinToString("\n").trim()
        // Lines are trimmed at the end first, so lines holding only whitespace become empty and
        // BLANK_LINES can fold any run of them into a single blank line.
        return cleanLines(cleaned.replace(BLANK_LINES, "\n\n"))
    }

    private fun decodeEntities(text: String): String {
        var result = text.replace("&nbsp;", " ")
        result = result.replace("&lt;", "<")
        result = result.replace("&gt;", ">")
        // "&amp;" is decoded after "&lt;" and "&gt;", so "&amp;lt;" becomes the literal "&lt;"
        // rather than "<".
        result = result.replace("&amp;", "&")
        result = result.replace("&quot;", "\"")
        result = result.replace("&#39;", "'")
        result = result.replace("&apos;", "'")
        // Numeric references are decoded after the named ones. For example, "&#x41;" and "&#65;"
        // both become "A".
        result = result.replace(HEX_ENTITY) { match ->
            codePointToString(match.groupValues[1].toIntOrNull(16))
        }
        result = result.replace(DECIMAL_ENTITY) { match ->
            codePointToString(match.groupValues[1].toIntOrNull())
        }
        return result
    }

    private fun codePointToString(codePoint: Int?): String {
        if (codePoint == null) return ""
        // Values above 0x10FFFF, e.g. "&#9999999;", fail this check and are dropped instead of
        // throwing.
        if (!Character.isValidCodePoint(codePoint)) return ""
        return String(Character.toChars(codePoint))
    }

    private val HEAD_BLOCK = Regex("(?is)<head[^>]*>.*?</head>")
    /**
     * The \1 backreference requires the closing tag to match the opening name, so a script block
     * ends only at its own "</script>".
     */
    private val STYLE_BLOCK = Regex("(?is)<(script|style)[^>]*>.*?</\\1>")
    private val LINE_BREAK_TAG = Regex("(?i)<br\\s*/?>")
    private val BLOCK_TAG = Regex("(?i)</?(p|div|li|h[1-6]|section|article|tr|td|th|blockquote)[^>]*>")
    private val ANY_TAG = Regex("(?is)<[^>]+>")
    /**
     * The digit limits keep the parsed values within Int range: at most 0xFFFFFF for hex and
     * 9999999 for decimal.
     */
    private val HEX_ENTITY = Regex("&#x([0-9a-fA-F]{1,6});")
    private val DECIMAL_ENTITY = Regex("&#([0-9]{1,7});")
    private val BLANK_LINES = Regex("\\n{3,}")
}
