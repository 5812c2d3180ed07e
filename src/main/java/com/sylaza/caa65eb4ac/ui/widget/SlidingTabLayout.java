/*
 * A horizontal scrolling strip of text tabs, kept in step with a ViewPager in both directions.
 * setViewPager stores the pager and titles, registers this view as the pager's page-change
 * listener and rebuilds the tab views. A tap moves the pager through setCurrentTab, and paging
 * comes back through onPageSelected. Each change ends in updateTabStyles, which restyles every
 * tab, scrolls the selected one toward the centre and invalidates so onDraw repaints the
 * indicator. After changing a public style field, call updateTabStyles; for tabPadding, call
 * notifyDataSetChanged.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Scrollable tab strip bound to a ViewPager: one tab per title (given, or the adapter's page
 * titles), an indicator under the selected tab, a tap selects the page and paging selects the
 * tab. The tab views are built in code.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Children are added in title order, so a child's index is its tab index, which currentTab and
     * onDraw rely on.
     */
    public final LinearLayout tabsContainer;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager viewPager;
    /**
     * Starts empty, so before setViewPager the strip has no tabs and onDraw draws nothing.
     */
    public String[] titles = new String[0];
    public int currentTab;
    /**
     * The two text sizes are sp values, applied with COMPLEX_UNIT_SP. The indicator sizes and
     * tabPadding hold pixels converted by dp().
     */
    public float textSize;
    public float selectTextSize;
    public int textSelectColor = 0xFFFFFFFF;
    public int textUnselectColor = 0xFF999999;
    public int indicatorColor = 0xFF2FE6AF;
    public float indicatorHeight;
    public float indicatorWidth;
    public int tabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // fillViewport stretches the tab row to the strip's width when the tabs are narrower.
        // setWillNotDraw(false) is required because a ViewGroup skips onDraw by default, and the
        // indicator is drawn there.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        textSize = 14;
        selectTextSize = 14;
        indicatorHeight = dp(3);
        indicatorWidth = dp(16);
        tabPadding = (int) dp(12);
        // indicatorColor is copied into the paint only here; onDraw uses the paint, not the field.
        indicatorPaint.setColor(indicatorColor);
    }

    /**
     * Converts dp to pixels with the display density. For example, 3 dp at density 2.0 gives 6 px.
     */
    public float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Tabs from the adapter's page titles. */
    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter gives zero tabs, and a null page title becomes an empty tab.
        int count = adapter == null ? 0 : adapter.getCount();
        String[] pageTitles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            pageTitles[i] = title == null ? "" : title.toString();
        }
        setViewPager(viewPager, pageTitles);
    }

    /** Tabs from the given titles. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Unhooks the previous pager so it no longer drives this strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.titles = titles == null ? new String[0] : titles;
        // Removing before adding means a pager bound twice still calls this listener once per
        // event.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Clamps the pager's item into the tab range. Item 5 with 3 titles gives tab 2; with no
        // titles the result is max(0, -1) = 0.
        currentTab = Math.max(0, Math.min(viewPager.getCurrentItem(), this.titles.length - 1));
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch, which is also the only point where tabPadding is
        // applied.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            // position is a per-iteration copy, so each tab selects its own index.
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    public int getTabCount() {
        return titles.length;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // When the pager does move, it calls onPageSelected with the same index, which restyles
        // once more. The check skips asking it to move to the page it already shows.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
    }

    public void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectTextSize : textSize);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setSelected(selected);
        }
        scrollToCurrentTab();
        invalidate();
    }

    public void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Centres the tab in the visible width. In a 400 px strip, a tab at left 500 with
            // width 100 gives 500 - (400 - 100) / 2 = 350. The max keeps early tabs from asking
            // for a negative scroll.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // A tab spanning 100 to 180 px centres the indicator at 140, and the indicator sits on the
        // bottom padding edge.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swipe-driven selection arrives here; unlike setCurrentTab, it does not call back into
        // the pager.
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
