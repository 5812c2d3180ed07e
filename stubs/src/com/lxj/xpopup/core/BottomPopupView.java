// Stands in for com.lxj.xpopup.core.BottomPopupView (XPopup, JitPack only, not served here): a
// popup whose content sits at the bottom of the screen, full width, getPopupHeight() tall when
// given, and never taller than getMaxHeight().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        addView(bottomPopupContainer, params);
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return bottomPopupContainer;
    }

    /** The content's height in px (0: as the layout measures it). */
    protected int getPopupHeight() {
        return 0;
    }

    /** The tallest the content may be in px (0: no limit). */
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = bottomPopupContainer.getLayoutParams();
        int maxHeight = getMaxHeight();
        int height = getPopupHeight();
        params.height = height > 0 ? (maxHeight > 0 ? Math.min(height, maxHeight) : height)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxHeight > 0 && bottomPopupContainer.getMeasuredHeight() > maxHeight) {
            params.height = maxHeight;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
