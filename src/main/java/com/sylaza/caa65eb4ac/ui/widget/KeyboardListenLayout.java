/*
 * A FrameLayout that reports changes in its own size as keyboard events, treating a shrinking
 * height as the keyboard showing.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KeyboardListenLayout extends FrameLayout {
    public SizeChangeListener sizeChangeListener;

    public KeyboardListenLayout(Context context) {
        super(context);
    }

    public KeyboardListenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first size after layout has an old size of 0, so it is not reported. Example: a
        // height going from 1800 to 1100 reports true, and going back from 1100 to 1800 reports
        // false. A change in width alone also reports false.
        if (sizeChangeListener != null && oldw != 0 && oldh != 0){
            sizeChangeListener.onKeyboardStateChanged(h < oldh, h, oldh);
        }
    }

    public void setOnSizeChangeListener(SizeChangeListener listener){
        sizeChangeListener = listener;
    }

    public interface SizeChangeListener{
        /**
         * 键盘状态发生变化的回调方法
         *
         * @param isKeyboardShowing 键盘是否处于展开状态的参数
         * @param h 变化后的高度
         * @param oldh 变化前的高度
         */
        void onKeyboardStateChanged(boolean isKeyboardShowing, int h, int oldh);
    }
}
