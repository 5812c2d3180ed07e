/*
 * Builds small EPUB archives in memory and checks what EpubTextExtractor.INSTANCE extracts from
 * them. It covers chapter order and markup cleanup, the fallback for entries that are GB18030
 * rather than UTF-8, empty text for empty or contentless archives, and the extractor's path and
 * placeholder-title checks.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.catalog.EpubTextExtractor;

/** The text the reader takes out of an EPUB that chapterContent points at. */
public class EpubTextExtractorTest {

    /**
     * Reads the arguments as name and body pairs, so an odd count fails when it reads the body at
     * i + 1. A byte[] body is stored as is and a String body as UTF-8, with entries written in
     * argument order.
     */
    private static byte[] zip(Object... nameAndBytes) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < nameAndBytes.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) nameAndBytes[i]));
                Object body = nameAndBytes[i + 1];
                zip.write(body instanceof byte[] ? (byte[]) body : ((String) body).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        // The try block has already closed the zip stream, which writes the archive's central
        // directory, so these bytes form a complete archive.
        return out.toByteArray();
    }

    @Test
    public void chaptersAreOrderedCleanedAndNavigationLeftOut() throws Exception {
        byte[] epub = zip(
                "META-INF/container.xml", "<container/>",
                "mimetype", "application/epub+zip",
                "OEBPS/nav.xhtml", "<html><body><p>目录</p></body></html>",
                "OEBPS/toc.ncx", "<ncx>目录</ncx>",
                "OEBPS/Text/chapter2.xhtml", "<html><body><p>第二章</p><p>乙</p></body></html>",
                "OEBPS/Text/chapter1.xhtml", "<html><head><title>T</title><style>p{}</style></head><body>"
                        + "<h1>Unknown</h1><h2>第一章</h2><p>甲&amp;lt;&#x4E59;&#9999999;<br/>丙&nbsp;丁</p>"
                        + "<script>var x=1;</script></body></html>",
                "OEBPS/cover.html", "<p>封面</p>");

        String text = EpubTextExtractor.INSTANCE.extractText(epub);

        // Chapter1 comes before chapter2 whatever the entry order. Nav, ncx, head, script and the
        // Unknown heading add nothing. &amp;lt; is unescaped once, to &lt;. &#x4E59; gives 乙, and
        // &#9999999; is dropped. The br gives a newline and &nbsp; gives a space.
        assertEquals("第一章\n\n甲&lt;乙\n丙 丁\n\n第二章\n\n乙\n\n封面", text);
    }

    @Test
    public void nonUtf8EntriesAreReadAsGb18030() throws Exception {
        // The entry holds GB18030 bytes rather than UTF-8, and its text must still come out
        // intact.
        byte[] gbk = "<p>第三章 你好</p>".getBytes(Charset.forName("GB18030"));
        assertEquals("第三章 你好", EpubTextExtractor.INSTANCE.extractText(zip("text/chapter3.html", gbk)));
    }

    @Test
    public void emptyOrContentlessArchivesGiveNoText() throws Exception {
        assertEquals("", EpubTextExtractor.INSTANCE.extractText(new byte[0]));
        assertEquals("", EpubTextExtractor.INSTANCE.extractText(zip("OEBPS/style.css", "p{}", "OEBPS/blank.xhtml", "<p> </p>")));
    }

    @Test
    public void epubPathsAreRecognisedPastQueryAndFragment() {
        // Surrounding spaces, an upper-case extension and a trailing query and fragment still
        // count as EPUB. A name ending in .epub.txt does not, and neither does a blank path.
        assertTrue(EpubTextExtractor.INSTANCE.isEpubPath(" media/b.EPUB?x=1#p "));
        assertFalse(EpubTextExtractor.INSTANCE.isEpubPath("media/b.epub.txt"));
        assertFalse(EpubTextExtractor.INSTANCE.isEpubPath("  "));
        assertTrue(EpubTextExtractor.INSTANCE.isPlaceholderTitle(" 未知 "));
    }
}
