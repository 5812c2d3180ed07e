/*
 * Robolectric tests with native graphics, so TextPaint and StaticLayout measure real glyphs. They
 * check the reader's pagination from whole-chapter splitting down to its helpers. paginate and
 * paginateAnchored are held to slices that tile the text from buildSourceText with no gaps, and
 * ordinary pages must also fit and be reasonably full. The other tests call the same helpers
 * directly with small inputs: blank-slice folding, line and page search, title spans, line
 * justification and the spacing steps. Every splitter comes from the shared splitter() helper, so
 * the fill ratios asserted depend on its fixed sizes.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;

import com.sylaza.caa65eb4ac.javabean.ChapterTextBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.catalog.LayoutBuilder;
import app.catalog.LineJustifier;
import app.catalog.LineSpacing;
import app.catalog.PageSplitter;
import app.catalog.ReaderPageSlice;
import app.catalog.TitleSpans;

/** The reader's pagination: PageSplitter over LayoutBuilder, TitleSpans, LineJustifier and LineSpacing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageSplitterTest {

    /**
     * The title is reused to check page 0's prefix and the span ranges in the title-style test.
     */
    private static final String TITLE = "第1章 风起";

    private static ChapterTextBean chapter(String body) {
        ChapterTextBean bean = new ChapterTextBean();
        bean.setChapter_title(TITLE);
        bean.setContent(body);
        return bean;
    }

    /**
     * This builds 40 paragraphs, each a four-space indent plus 60 ideographs taken cyclically from
     * 500 code points starting at '一'. For example, p = 8 and i = 20 give 500 % 500 = 0, which
     * wraps back to '一'.
     */
    private static String longBody() {
        StringBuilder sb = new StringBuilder();
        for (int p = 0; p < 40; p++) {
            sb.append("    ");
            for (int i = 0; i < 60; i++) sb.append((char) ('一' + (p * 60 + i) % 500));
            // This appends a literal backslash and n, two characters, which buildSourceText turns
            // into a real line break, as sourceTextExpandsEscapesAndSeparatesTheTitle shows.
            sb.append("\\n");
        }
        return sb.toString();
    }

    private static PageSplitter splitter() {
        TextPaint paint = new TextPaint();
        // The font size and spacing step are fixed right after construction, so each test
        // paginates with the same metrics and fill ratios stay comparable.
        PageSplitter splitter = new PageSplitter(paint, 720, 1000, 40, 60, 70);
        splitter.setFontSize(48f);
        splitter.setLineSpacing(LineSpacing.INSTANCE.spacingAt(2));
        return splitter;
    }

    /**
     * More than two pages are required so that inner pages exist. The start and end checks,
     * together with each start equalling the previous end, mean the pages cover the text with no
     * gap or overlap. Each page's text must also equal its substring of the source and hold
     * something other than whitespace.
     */
    private static void assertContiguous(List<ReaderPageSlice> pages, String full) {
        assertTrue("several pages expected, got " + pages.size(), pages.size() > 2);
        assertEquals(0, pages.get(0).getStartOffset());
        assertEquals(full.length(), pages.get(pages.size() - 1).getEndOffset());
        for (int i = 1; i < pages.size(); i++) {
            assertEquals("page " + i + " starts where the previous ends", pages.get(i - 1).getEndOffset(), pages.get(i).getStartOffset());
        }
        for (ReaderPageSlice page : pages) {
            assertEquals(full.substring(page.getStartOffset(), page.getEndOffset()), page.getText());
            assertFalse(page.getText().trim().isEmpty());
        }
    }

    @Test
    public void chapterIsCutIntoContiguousPagesThatEachFitThePage() {
        PageSplitter splitter = splitter();
        ChapterTextBean bean = chapter(longBody());
        // This is the exact string the splitter cuts, so the slice offsets can be checked against
        // it.
        String full = PageSplitter.PageTextHelper.buildSourceText(bean.getChapter_title(), bean.getContent());
        List<ReaderPageSlice> pages = splitter.paginate(bean);

        assertContiguous(pages, full);
        // buildSourceText joins the title to the body with a blank line, as "\n\n".
        assertTrue(pages.get(0).getText().startsWith(TITLE + "\n\n"));
        // Only inner pages are checked. The last page holds whatever remains and may be short.
        for (int i = 1; i < pages.size() - 1; i++) {
            // A page that ends on a line break is measured without it: laid out alone, the break
            // would add an empty line that the page never shows.
            float fill = splitter.measureFillRatio(pages.get(i).getText().replaceAll("\n+$", ""));
            // A ratio of 1 is a completely full page. Above 1 the text would not fit, and 0.6 or
            // less would mean a cut came too early.
            assertTrue("page " + i + " overflows: " + fill, fill <= 1f);
            assertTrue("page " + i + " is under-filled: " + fill, fill > 0.6f);
        }
    }

    @Test
    public void anchoredPaginationStartsAPageAtTheAnchorAndPointsAtIt() {
        PageSplitter splitter = splitter();
        ChapterTextBean bean = chapter(longBody());
        String full = PageSplitter.PageTextHelper.buildSourceText(bean.getChapter_title(), bean.getContent());
        // 1234 is an arbitrary offset inside the body, well past the title.
        int anchor = 1234;

        PageSplitter.AnchorPaginateResult result = splitter.paginateAnchored(bean, anchor);

        assertContiguous(result.getPages(), full);
        // The page at the current index must begin exactly at the anchor, not merely contain it.
        assertEquals(anchor, result.getPages().get(result.getCurrentPageIndex()).getStartOffset());
        // Beyond the end of the text the last page is the current one.
        PageSplitter.AnchorPaginateResult atEnd = splitter.paginateAnchored(bean, full.length() + 50);
        assertEquals(atEnd.getPages().size() - 1, atEnd.getCurrentPageIndex());
    }

    @Test
    public void sourceTextExpandsEscapesAndSeparatesTheTitle() {
        // The outer whitespace of "  a\nb\tc \n" is trimmed, and the literal \n and \t become a
        // newline and four spaces. The title is then joined with a blank line.
        assertEquals("T\n\na\nb    c", PageSplitter.PageTextHelper.buildSourceText("T", "  a\\nb\\tc \n"));
        // A blank body leaves the title alone with no separator, and a null title leaves the body
        // alone.
        assertEquals("T", PageSplitter.PageTextHelper.buildSourceText("T", "   "));
        assertEquals("body", PageSplitter.PageTextHelper.buildSourceText(null, "body"));
    }

    @Test
    public void blankSlicesAreFoldedIntoNeighbouringPages() {
        // The slices cover 0–3 "  \n", 3–6 "ab\n", 6–9 " \n\n" and 9–11 "cd". The blank first
        // slice merges forward and the blank third merges backward, which leaves pages 0–9 and
        // 9–11.
        String text = "  \nab\n \n\ncd";
        List<ReaderPageSlice> raw = Arrays.asList(
                new ReaderPageSlice(0, 3, "  \n"),
                new ReaderPageSlice(3, 6, "ab\n"),
                new ReaderPageSlice(6, 9, " \n\n"),
                new ReaderPageSlice(9, 11, "cd"));
        List<ReaderPageSlice> pages = PageSplitter.PageTextHelper.normalizePages(text, raw);
        assertEquals(2, pages.size());
        assertEquals(0, pages.get(0).getStartOffset());
        assertEquals(9, pages.get(0).getEndOffset());
        assertEquals("cd", pages.get(1).getText());
        // All blank: one page over the blank run.
        List<ReaderPageSlice> blank = PageSplitter.PageTextHelper.normalizePages("    ",
                Arrays.asList(new ReaderPageSlice(0, 2, "  "), new ReaderPageSlice(2, 4, "  ")));
        assertEquals(1, blank.size());
        assertEquals(4, blank.get(0).getEndOffset());
    }

    @Test
    public void lineSearchCountsTheLinesThatFit() {
        // The result is the number of lines whose bottom is at or below the limit. A limit of 25
        // passes bottoms 10 and 20, giving 2. A limit of 30 gives 3 because equality fits, 5 gives
        // 0, and 99 gives all 4.
        int[] bottoms = {10, 20, 30, 40};
        assertEquals(2, PageSplitter.PageTextHelper.binarySearchLine(4, 25, i -> bottoms[i]));
        assertEquals(3, PageSplitter.PageTextHelper.binarySearchLine(4, 30, i -> bottoms[i]));
        assertEquals(0, PageSplitter.PageTextHelper.binarySearchLine(4, 5, i -> bottoms[i]));
        assertEquals(4, PageSplitter.PageTextHelper.binarySearchLine(4, 99, i -> bottoms[i]));
        List<ReaderPageSlice> pages = new ArrayList<>(Arrays.asList(new ReaderPageSlice(0, 5, "aaaaa"), new ReaderPageSlice(5, 9, "bbbb")));
        // Page ends are exclusive, so offset 4 lies in page 0 while offset 5, where page 0 ends
        // and page 1 starts, belongs to page 1.
        assertEquals(0, PageSplitter.PageTextHelper.findPageIndex(pages, 4));
        assertEquals(1, PageSplitter.PageTextHelper.findPageIndex(pages, 5));
    }

    @Test
    public void titleIsEnlargedAndItsLineCentredOnlyWhenTheTextStartsWithIt() {
        // The title argument is trimmed before the comparison. The size span then covers the
        // title's three characters at 60 px, and the alignment span runs one further, through the
        // newline.
        CharSequence styled = TitleSpans.INSTANCE.applyLeadingTitleStyle("第1章\n\n正文", " 第1章 ", 60);
        Spanned spanned = (Spanned) styled;
        AbsoluteSizeSpan[] size = spanned.getSpans(0, styled.length(), AbsoluteSizeSpan.class);
        AlignmentSpan[] align = spanned.getSpans(0, styled.length(), AlignmentSpan.class);
        assertEquals(1, size.length);
        assertEquals(60, size[0].getSize());
        assertEquals(3, spanned.getSpanEnd(size[0]));
        assertEquals(Layout.Alignment.ALIGN_CENTER, align[0].getAlignment());
        assertEquals("the centred line ends after its newline", 4, spanned.getSpanEnd(align[0]));

        String plain = "序\n第1章";
        // When the text does not start with the title, the same object is returned unchanged,
        // which is why assertSame is used. The same holds for ellipsizeText when its last argument
        // is 0.
        assertSame(plain, TitleSpans.INSTANCE.applyLeadingTitleStyle(plain, "第1章", 60));
        assertSame(plain, LayoutBuilder.INSTANCE.ellipsizeText(plain, "序", 0));
    }

    @Test
    public void onlyInnerLinesOfAnOrdinaryParagraphAreJustified() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(40f);
        // 40 px ideographs on 300 px lines: seven fit, 20 px short, and inter-word justification
        // has no space to stretch.
        StringBuilder para = new StringBuilder();
        // With seven of the 40 ideographs per 300 px line, the paragraph takes about six lines,
        // and its last line is shorter.
        for (int i = 0; i < 40; i++) para.append((char) ('一' + i));
        String text = TITLE + "\n" + para + "\nend";
        CharSequence styled = TitleSpans.INSTANCE.applyLeadingTitleStyle(text, TITLE, 60);
        // The layout is 300 px wide with a line spacing multiplier of 1.3 and covers the whole
        // styled text.
        StaticLayout layout = LayoutBuilder.INSTANCE.buildStaticLayout(styled, paint, 300, 1.3f, 0, styled.length());
        // Having more than four lines ensures there are inner paragraph lines beside the title,
        // the paragraph's closing line and "end".
        assertTrue(layout.getLineCount() > 4);

        assertTrue("an inner paragraph line", LineJustifier.INSTANCE.canJustifyLine(layout, 1));
        assertFalse("the centred title line", LineJustifier.INSTANCE.canJustifyLine(layout, 0));
        assertFalse("the last line", LineJustifier.INSTANCE.canJustifyLine(layout, layout.getLineCount() - 1));
        // Title length plus paragraph length is the offset of the paragraph's last ideograph,
        // because the newline after the title shifts the paragraph by one. This picks the
        // paragraph's short closing line.
        int paragraphEnd = layout.getLineForOffset(TITLE.length() + para.length());
        assertFalse("the paragraph's closing line", LineJustifier.INSTANCE.canJustifyLine(layout, paragraphEnd));

        // Gaps next to an ideograph count: "a中b" has two. "中文 ab" counts one.
        assertEquals(1, LineJustifier.INSTANCE.countJustifiableGaps("中文 ab"));
        assertEquals(2, LineJustifier.INSTANCE.countJustifiableGaps("a中b"));
        // The trailing CR LF is not content, so the content of "ab\r\n" ends at 2.
        assertEquals(2, LineJustifier.INSTANCE.findLineContentEnd("ab\r\n", 0, 4));
    }

    @Test
    public void lineSpacingSnapsToTheNearestStepAndClampsIndexes() {
        // 1.33 snaps to step 3. Values below or above the table snap to the first step (0) or the
        // last step (5).
        assertEquals(3, LineSpacing.INSTANCE.indexOfNearest(1.33f));
        assertEquals(0, LineSpacing.INSTANCE.indexOfNearest(0.5f));
        assertEquals(5, LineSpacing.INSTANCE.indexOfNearest(3f));
        // Out-of-range indexes are clamped: −1 gives the first step, 1.2, and 9 gives the last,
        // 1.45.
        assertEquals(1.2f, LineSpacing.INSTANCE.spacingAt(-1), 0f);
        assertEquals(1.45f, LineSpacing.INSTANCE.spacingAt(9), 0f);
    }
}
