/*
 * Checks the helpers of the ChapterCatalog singleton that the reader uses on chapter data. They
 * pick a start chapter, build a BookMuluBean catalog, sort chapters by index, find or make up a
 * chapter title, and turn a chapter response into URLs, a payload, a domain and keys. Each case
 * passes fixed values and compares the strings, lists or flags that come back, and blank, null and
 * malformed input are among them.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.javabean.BookMuluBean;
import com.sylaza.caa65eb4ac.javabean.QmBookBookItem;
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.catalog.ChapterCatalog;

/** The chapter list rules the reader rests on: target chapter, catalog, titles, URLs and payloads. */
public class ChapterCatalogTest {

    private static QmBookChapterItem ch(String id, int index, String title) {
        QmBookChapterItem c = new QmBookChapterItem();
        c.setChapterId(id);
        c.setIndex(index);
        c.setTitle(title);
        c.setWords(100 * index);
        return c;
    }

    private static final ChapterCatalog C = ChapterCatalog.INSTANCE;

    @Test
    public void requestedChapterIsFoundOrTheFirstChapterIsUsed() {
        List<QmBookChapterItem> chapters = Arrays.asList(ch("101", 1, "a"), ch("102", 2, "b"));
        ChapterCatalog.ChapterTargetSelection found = C.selectTargetChapter(chapters, 102);
        assertEquals("102", found.getTargetChapterId());
        assertTrue(found.getMatchedRequested());
        // The redirect is true here, where the requested 102 matched and is not the first chapter
        // 101, and false for the fallback below, where nothing matched.
        assertTrue(C.needsFirstChapterRedirect(found.getMatchedRequested(), found.getFirstChapterId(), found.getTargetChapterId()));

        ChapterCatalog.ChapterTargetSelection fallback = C.selectTargetChapter(chapters, 999);
        assertEquals("101", fallback.getTargetChapterId());
        assertFalse(fallback.getMatchedRequested());
        assertFalse(C.needsFirstChapterRedirect(fallback.getMatchedRequested(), fallback.getFirstChapterId(), fallback.getTargetChapterId()));

        // An empty chapter list gives no selection at all.
        assertNull(C.selectTargetChapter(Collections.emptyList(), 1));
        // The first chapter id comes back only when the flag is true and the given id is not
        // already the first one; otherwise the result is null.
        assertEquals("101", C.pickStartChapterId(true, chapters, "102"));
        assertNull(C.pickStartChapterId(true, chapters, "101"));
        assertNull(C.pickStartChapterId(false, chapters, "102"));
    }

    @Test
    public void catalogIsBuiltWithTheLastChapterAsLatest() {
        QmBookBookItem book = new QmBookBookItem();
        book.setTitle("书");
        book.setImageLink("http://img/c.jpg");
        // The chapter indexes are 1, 0 and 3, so one chapter lacks an index.
        BookMuluBean catalog = C.buildCatalog(7, Arrays.asList(ch("101", 1, "一"), ch("102", 0, "二"), ch("103", 3, "三")), book);

        // The id list keeps the input order, and the latest chapter is the last one in the list.
        assertEquals(Arrays.asList("101", "102", "103"), catalog.getChapter_id_list());
        assertEquals("103", catalog.getLast_chapter().getChapter_id());
        assertEquals("三", catalog.getLast_chapter().getChapter_title());
        assertEquals("3", catalog.getLast_chapter().getDisplay_order());
        assertEquals(Integer.valueOf(3), catalog.getTotal_chapter());
        // The chapter with index 0 shows its 1-based position, 2.
        assertEquals("an index of 0 shows the position", "2", catalog.getChapter_list().get(1).getDisplay_order());
        assertEquals("书", catalog.getName());
        assertEquals("http://img/c.jpg", catalog.getCover());
    }

    @Test
    public void sortingByIndexIsStableAndSkippedWithoutIndexes() {
        List<QmBookChapterItem> raw = Arrays.asList(ch("c", 3, ""), ch("z1", 0, ""), ch("a", 1, ""), ch("z2", 0, ""));
        List<QmBookChapterItem> sorted = C.sortChaptersByIndex(raw);
        // Indexes 3, 0, 1 and 0 sort to z1, z2, a and c, with both zero-index chapters kept in
        // input order.
        assertEquals(Arrays.asList("z1", "z2", "a", "c"), sorted.stream().map(QmBookChapterItem::getChapterId).collect(java.util.stream.Collectors.toList()));
        List<QmBookChapterItem> noIndex = Arrays.asList(ch("b", 0, ""), ch("a", 0, ""));
        // When no chapter has an index, the list comes back in its original order.
        assertEquals(noIndex, C.sortChaptersByIndex(noIndex));
    }

    @Test
    public void chapterTitlesComeFromTheCatalogOrTheContentHeading() {
        String content = "Unknown\n\n  Chapter 1: Start \n第一章　起始\n正文";
        // The Chinese heading is returned with its full-width space turned into an ordinary one,
        // even though an English line comes first.
        assertEquals("第一章 起始", C.findChapterTitle(content));
        assertEquals("Chapter 2", C.findChapterTitle("Chapter 2\nbody"));
        // A bare Chapter 2 line counts as a title, but Chapter 3rd does not.
        assertEquals("", C.findChapterTitle("Chapter 3rd\nbody"));

        assertEquals("a Chinese heading beats an English catalog title", "第一章 起始", C.resolveChapterTitle("Chapter 1", content, true, 1));
        assertEquals("a placeholder catalog title", "第一章 起始", C.resolveChapterTitle("untitled", content, true, 1));
        // A blank catalog title with no heading in the content falls back to a title built from
        // the number 4.
        assertEquals("第4章", C.resolveChapterTitle("  ", "正文", true, 4));
        // With the flag false, the content is not searched, so its heading is ignored and the
        // number is used.
        assertEquals("第4章", C.resolveChapterTitle("", content, false, 4));
        // The catalog title is trimmed, and its run of inner spaces becomes a single space.
        assertEquals("序 言", C.resolveChapterTitle(" 序  言 ", content, true, 1));
        assertTrue(C.isChineseChapterHeading("番外 二"));
        // A heading word in the middle of a sentence does not make it a heading.
        assertFalse(C.isChineseChapterHeading("他说第一章写完了"));
    }

    @Test
    public void urlsAndPayloadsAreResolvedFromTheChapterResponse() {
        // A full URL is trimmed and used as it is, and the domain is ignored.
        assertEquals(Collections.singletonList("https://x/y.txt"), C.resolveUrls(" https://x/y.txt ", "http://d"));
        // A path starting with a slash is joined to the trimmed domain without a doubled slash.
        assertEquals(Collections.singletonList("http://cdn.a/b/c.txt"), C.resolveUrls("/b/c.txt", " http://cdn.a/ "));
        // A relative path with a blank domain gives no URLs.
        assertTrue(C.resolveUrls("b/c.txt", " ").isEmpty());

        // The scheme, host and port are kept, and the path and query are dropped.
        assertEquals("http://h:8080", C.extractOrigin("http://h:8080/a/b?c"));
        assertEquals("https://h", C.extractOrigin("https://h/a"));
        assertNull(C.extractOrigin("no scheme"));

        // The data field is trimmed; a bare JSON string is returned as it is, while a null data
        // field or an array yields an empty string.
        assertEquals("book/1.txt", C.extractPayload(JsonParser.parseString("{\"data\":\" book/1.txt \",\"domain\":\"http://d\"}")));
        assertEquals("raw", C.extractPayload(JsonParser.parseString("\"raw\"")));
        assertEquals("", C.extractPayload(JsonParser.parseString("{\"data\":null}")));
        assertEquals("", C.extractPayload(JsonParser.parseString("[1]")));
        assertEquals("http://d", C.extractDomain(JsonParser.parseString("{\"domain\":\" http://d \"}"), "http://f"));
        // A blank domain falls back to the trimmed fallback, and so does a response that is not an
        // object.
        assertEquals("http://f", C.extractDomain(JsonParser.parseString("{\"domain\":\"\"}"), " http://f"));
        assertEquals("http://f", C.extractDomain(JsonParser.parseString("\"x\""), "http://f"));

        // The second argument comes first in the key.
        assertEquals("3_12", C.formatPairKey(12, 3));
        // The chapter id is trimmed and placed before the number.
        assertEquals("s_c9_9", C.buildSectionKey(9, " c9 "));
        assertEquals("boom", C.getErrorMessage(new RuntimeException("boom")));
        // A null throwable gets the fixed default message.
        assertEquals("加载失败，请重试", C.getErrorMessage(null));
    }
}
