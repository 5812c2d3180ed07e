/*
 * Checks how BookItemMapper turns shelf, history and leaderboard beans into BookItem rows, with
 * most cases on the fallbacks. The tests cover which id, cover and time win when one is missing,
 * how numbers that do not parse or fall out of range end up, and when a row is dropped as null.
 * The detail helper builds the nested book detail with a fixed title and 40 chapters, so each test
 * varies only the ids and covers.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylaza.caa65eb4ac.javabean.QmBookBookItem;
import com.sylaza.caa65eb4ac.javabean.QmBookHistoryItem;
import com.sylaza.caa65eb4ac.javabean.QmBookLeaderboardBookItem;
import com.sylaza.caa65eb4ac.javabean.QmBookReadHistoryItem;
import com.sylaza.caa65eb4ac.javabean.QmBookShelfItem;

import org.junit.Test;

import book.list.BookItem;
import book.list.BookItemMapper;

/** book/list: the shelf, history and leaderboard-fallback rows as the list cards show them. */
public class BookListMapperTest {

    private static final BookItemMapper M = BookItemMapper.INSTANCE;

    private static QmBookBookItem detail(String id, String big, String small) {
        QmBookBookItem d = new QmBookBookItem();
        d.setBookId(id);
        d.setTitle("长夜将明");
        d.setBigImageLink(big);
        d.setImageLink(small);
        d.setChapters(40);
        return d;
    }

    @Test
    public void shelfRowTakesItsReadPositionFromTheHistory() {
        QmBookShelfItem item = new QmBookShelfItem();
        item.setBookId("9001");
        item.setSavetime("1700000000");
        // The detail id does not parse as a number and the large cover is only spaces, which
        // drives both fallbacks checked below.
        item.setBookDetail(detail("x", "  ", "http://img/small.jpg"));
        QmBookReadHistoryItem history = new QmBookReadHistoryItem();
        // The spaces around the chapter id are trimmed before it reaches the row.
        history.setChapterId(" 900102 ");
        history.setChapterNum("2");
        // A progress of 250 comes out as 100, the cap.
        history.setReadProgress("250");
        item.setReadHistory(history);

        BookItem row = M.fromShelfItem(item);

        assertEquals("a non-numeric detail id falls back to the shelf id", 9001, row.getBookId());
        assertEquals("a blank large cover falls back to the small one", "http://img/small.jpg", row.getCover());
        assertEquals("900102", row.getChapterId());
        assertEquals(2, row.getReadChapter());
        assertEquals(40, row.getTotalChapters());
        assertEquals("progress is capped at 100", 100, row.getReadProgress());
        // The history has no time set, so the shelf's savetime is used.
        assertEquals("no history time: the shelf time", 1700000000L, row.getTime());
        assertFalse(row.isRecommend());

        item.setReadHistory(null);
        BookItem unread = M.fromShelfItem(item);
        // Without a history the row has no chapter id and a progress of 0.
        assertEquals("", unread.getChapterId());
        assertEquals(0, unread.getReadProgress());

        item.setBookDetail(null);
        assertNull("a row without detail is dropped", M.fromShelfItem(item));
    }

    @Test
    public void historyRowFallsBackToTheAddTime() {
        QmBookHistoryItem item = new QmBookHistoryItem();
        // Here the item's own id does not parse, so the detail id 9003 is used; a row is kept as
        // long as either id parses.
        item.setBookId("zz");
        item.setChapterId("900301");
        item.setChapterNum("x");
        // A chapter number that does not parse and a negative progress both come out as 0.
        item.setReadProgress("-5");
        // The savetime is blank, which makes the row fall back to addtime.
        item.setSavetime("");
        item.setAddtime("1690000000");
        item.setBookDetail(detail("9003", "http://img/big.jpg", "http://img/small.jpg"));

        BookItem row = M.fromHistoryItem(item);

        assertEquals(9003, row.getBookId());
        assertEquals("http://img/big.jpg", row.getCover());
        assertEquals(0, row.getReadChapter());
        assertEquals(0, row.getReadProgress());
        assertEquals(1690000000L, row.getTime());

        item.setBookDetail(detail("", "", ""));
        assertNull("neither id parses", M.fromHistoryItem(item));
    }

    @Test
    public void leaderboardFallbackRowIsARecommendation() {
        QmBookLeaderboardBookItem item = new QmBookLeaderboardBookItem();
        item.setBookId("9002");
        item.setTitle("春日来信");
        item.setImageLink("http://img/c.jpg");
        BookItem row = M.fromLeaderboardItem(item);
        assertEquals(9002, row.getBookId());
        // Leaderboard rows carry no read position and are flagged as recommendations.
        assertTrue(row.isRecommend());
        assertEquals("", row.getChapterId());

        item.setBookId("9002a");
        // An id with a trailing letter does not parse as a whole number, so the row is dropped.
        assertNull(M.fromLeaderboardItem(item));
    }
}
