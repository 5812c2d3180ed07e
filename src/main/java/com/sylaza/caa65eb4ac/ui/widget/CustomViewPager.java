/*
 * A ViewPager whose paging can be switched on and off at run time through setIsCanScroll.
 * canScroll starts false, so both touch interception and touch handling stay disabled until it is
 * set to true. A hover-event override records the down position and, on a move, intercepts only
 * when horizontal travel is larger than vertical travel.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public float downX,downY;
    public boolean canScroll;
    public void setIsCanScroll(boolean canScroll){
        this.canScroll=canScroll;
    }
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX=event.getX();
                downY=event.getY();
                return super.onInterceptHoverEvent(event);
            case MotionEvent.ACTION_MOVE:
                float moveX=event.getX();
                float moveY=event.getY();
                //这里设定的是当拖动的角度小于45度时，我们认为是做横向拖动
                float x=Math.abs(moveX-downX);
                float y=Math.abs(moveY-downY);
                // Example: going from (100,100) to (160,130) gives x=60 and y=30, so it
                // intercepts; going to (120,170) gives x=20 and y=70, so it does not.
                return x>y;
            default:
                return super.onInterceptHoverEvent(event);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(canScroll){
            return super.onInterceptTouchEvent(ev);
        }
        return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(canScroll){
            return super.onTouchEvent(ev);
        }
        // While paging is disabled the pager still returns true, so it consumes the touch instead
        // of handing it back to its parent.
        return true;
    }
}
