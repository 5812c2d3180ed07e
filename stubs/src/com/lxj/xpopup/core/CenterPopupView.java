// Stands in for com.lxj.xpopup.core.CenterPopupView (XPopup, JitPack only, not served here): a
// popup whose content sits in the middle of the screen, 80% of the screen wide at most.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(centerPopupContainer, params);
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return centerPopupContainer;
    }

    /** The widest the content may be (0: no limit beyond 80% of the screen). */
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int maxWidth = getMaxWidth() > 0 ? getMaxWidth() : (int) (screenWidth * 0.8f);
        ViewGroup.LayoutParams params = centerPopupContainer.getLayoutParams();
        if (centerPopupContainer.getChildCount() > 0) {
            int childWidth = centerPopupContainer.getChildAt(0).getLayoutParams().width;
            params.width = childWidth > 0 ? Math.min(childWidth, maxWidth) : maxWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
