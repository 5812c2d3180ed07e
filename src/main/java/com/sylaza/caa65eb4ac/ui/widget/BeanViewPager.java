package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The video tab's pager, one page per channel.
 */
public class BeanViewPager extends ViewPager {

    public BeanViewPager(Context context) {
        super(context);
    }

    public BeanViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
