package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SlidingTabLayout whose selected tab is drawn in a larger text size (the novel/manga and match
 * tab bars set both sizes in sp).
 */
public class SlidingTabLayout3 extends SlidingTabLayout {

    public SlidingTabLayout3(Context context) {
        super(context);
    }

    public SlidingTabLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmTextsize(float textSize) {
        this.textSize = textSize;
        updateTabStyles();
    }

    public void setmSelectTextsize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
        updateTabStyles();
    }
}
