/*
 * Draws small rounded tick marks over a seek bar's track at given progress values, each in its own
 * color. onMeasure caches the pixel metrics (left padding, top padding, view height and pixels per
 * progress unit), and onDraw paints the ticks from those cached values after the standard bar.
 * setTicks stores the list and requests a redraw.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

public class TickSeekBar2 extends AppCompatSeekBar {

    public List<Tick> ticks;  // 刻度坐标列表
    public Paint tickPaint;
    public float tickSpacing;  //Spacing between adjacent scales
    public float trackTop;  //Top side of the track
    public int paddingStart;  //Left side of the track
    /**
     * Full view height from the last measure; ticks are centred vertically at trackTop plus half
     * of it.
     */
    public int measuredHeight;
    public int maxProgress;
    /**
     * Tick sizes in pixels; initTickSize sets them to 10 and 4 only when attributes are given, so
     * otherwise they stay 0.
     */
    public int tickHeight;
    public int tickHalfWidth;

    public TickSeekBar2(Context context) {
        super(context);
    }

    public TickSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTickSize(context, attrs);
        initPaint();
    }

    public TickSeekBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void drawTicks(Canvas canvas) {
        if (ticks == null || ticks.size() == 0) {
            return;
        }

        for (int i = 0; i < ticks.size(); i++) {
            // Example: paddingStart 10, position 3 and tickSpacing 20 give a centre x of 70 and a
            // rectangle from 66 to 74.
            float left = paddingStart + ticks.get(i).getPosition() * tickSpacing;
            RectF rectF = new RectF(left - tickHalfWidth, trackTop + measuredHeight / 2f - tickHeight / 2f,
                    left + tickHalfWidth, trackTop + measuredHeight / 2f - tickHeight / 2f + tickHeight);
            // The single shared paint is recoloured for each tick from that tick's color resource.
            tickPaint.setColor(getResources().getColor(ticks.get(i).getColorRes()));
            canvas.drawRoundRect(rectF, 5, 5, tickPaint);
        }
    }

    public final void initTickSize(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        tickHalfWidth = 4;
        tickHeight = 10;
    }

    public final void updateTickMetrics() {
        int measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        paddingStart = getPaddingLeft();
        int paddingEnd = getPaddingRight();
        int paddingTop = getPaddingTop();
        maxProgress = getMax();
        // Pixels per unit of progress: a width of 220 with paddings of 10 and 10 and a max of 10
        // gives 20.
        tickSpacing = (float) (measuredWidth - paddingStart - paddingEnd) / maxProgress;
        trackTop = paddingTop;
    }

    public final void initPaint() {
        if (tickPaint == null){
            tickPaint = new Paint();
        }
        tickPaint.setAntiAlias(true);
    }

    public final void replaceTicks(List<Tick> ticks){
        // A list other than the current one causes the current one to be cleared, emptying the
        // caller's old list. The field then keeps the passed list itself, so later edits to it
        // show at the next draw, and passing null makes drawTicks draw nothing.
        if (this.ticks == null){
            this.ticks = new ArrayList<>();
        } else if (this.ticks != ticks) {
            this.ticks.clear();
        }
        this.ticks = ticks;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Calling super first draws the track and thumb, so the ticks land on top of them.
        super.onDraw(canvas);
        drawTicks(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super so getMeasuredWidth and getMeasuredHeight already hold the new size.
        updateTickMetrics();
    }

    //Replaces the ticks and redraws; each tick is drawn centered on its position.
    public void setTicks(List<Tick> ticks) {
        // The one- and three-argument constructors skip initPaint, so this makes sure tickPaint
        // exists before drawTicks uses it.
        initPaint();
        replaceTicks(ticks);
        invalidate();
    }

    /**
     * position is in progress units and is scaled by tickSpacing; colorRes is a color resource id
     * resolved at draw time.
     */
    public static class Tick{
        public float position;
        public int colorRes;

        public int getColorRes() {
            return colorRes;
        }

        public float getPosition() {
            return position;
        }
    }
}
