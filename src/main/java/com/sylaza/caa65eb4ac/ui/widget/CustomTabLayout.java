/*
 * Builds a bottom tab bar from a list of titles: each tab is a layout_tab_homepage binding added
 * with weight 1 and zero width, so tabs share the width equally, e.g. four tabs on 1080 px get 270
 * px each. currentTab holds the selected index; updateSelection is the one place that changes it
 * and recolours the titles. Taps and setCurrentTab both pass through onTabClick, which decides
 * between a select and a reselect callback.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.databinding.LayoutTabHomepageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部标签栏：每个标签用 layout_tab_homepage 填充（图标、消息点、标题），标签平分宽度；
 * 点击标签切换选中项并回调 OnTabSelectListener，再次点击当前标签回调 onTabReselect。
 */
public class CustomTabLayout extends LinearLayout {

    private final List<LayoutTabHomepageBinding> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab = -1;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 按标题建立标签，默认选中第一个（不回调监听）。
     */
    public void setTabData(List<String> titles) {
        // Rebuilding replaces every tab, so old bindings and their click listeners are dropped
        // before the new ones are made.
        removeAllViews();
        tabs.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.size(); i++) {
            LayoutTabHomepageBinding tab = LayoutTabHomepageBinding.inflate(inflater, this, false);
            tab.tvTabTitle.setText(titles.get(i));
            tab.tvTabTitle.setGravity(Gravity.CENTER);
            // 没有标签图标时只显示文字
            tab.ivTabIcon.setVisibility(View.GONE);
            tab.rtvMsgTip.setVisibility(View.GONE);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> onTabClick(position));
            addView(tab.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        // An empty title list leaves currentTab at -1, so getCurrentTab then reports no selection.
        currentTab = -1;
        if (!tabs.isEmpty()) {
            updateSelection(0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTabClick(int position) {
        // Same index as the selection: only onTabReselect fires and the colours stay as they are.
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        updateSelection(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    /**
     * 代码切换选中标签，同样回调 onTabSelect，由宿主切换页面。
     */
    public void setCurrentTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        // Going through onTabClick means asking for the tab already selected yields onTabReselect,
        // not onTabSelect; out-of-range positions were dropped above.
        onTabClick(position);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    private void updateSelection(int position) {
        currentTab = position;
        int selected = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < tabs.size(); i++) {
            LayoutTabHomepageBinding tab = tabs.get(i);
            tab.tvTabTitle.setTextColor(i == position ? selected : Color.GRAY);
            // The selected state lets state-list backgrounds or icons in the tab layout react; the
            // title colour is set directly, colorPrimary for the selected tab and gray for the
            // rest.
            tab.getRoot().setSelected(i == position);
        }
    }
}
