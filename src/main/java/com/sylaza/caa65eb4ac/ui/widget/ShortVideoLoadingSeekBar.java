/*
 * A seek bar view for a video player. It draws a line split at a thumb, with a filled part before
 * the thumb and a plain part after it. While loading, it draws a looping bar that grows from the
 * centre instead. Touches drag or move the thumb, turn its x position back into a progress value
 * and report it to a listener. Unless noBubble is set, a separate BubbleView window shows
 * formatted progress and duration text. onMeasure sets minX, maxX and trackWidth, and
 * normalizeRange sets range; onDraw and the touch code both depend on these. Showing or hiding the
 * bubble changes the line, stroke and thumb widths.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.media.TimeFormat;

import com.sylaza.caa65eb4ac.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import config.SeekBarConfig;

/**
 * The lint suppression covers onTouchEvent, which handles taps without calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public class ShortVideoLoadingSeekBar extends View {
    public final int unsetId = -1;


    /**
     * Restores the default widths: a 2dp line, a stroke equal to the line, and a thumb of zero
     * unless the attributes set them. hideBubble posts this 2000 ms after hiding. It does nothing
     * once the bubble or attributes are null, which happens under noBubble.
     */
    @SuppressWarnings("ResourceType")
    private void resetBubbleSize() {
        if (bubbleView != null && attributes != null) {
            lineWidth = attributes.getInt(18, dpToPx(2));
            strokeWidth = attributes.getInteger(13, lineWidth);
            thumbWidth = attributes.getInteger(16, 0);
        }
    }

    /**
     * The bubble content, added to the WindowManager as its own window by showBubble. As an inner
     * class it reads the outer max for its duration text.
     */
    public class BubbleView extends View {

        public String progressText = "";
        public String timeText = "";

        public final Paint textPaint;

        public BubbleView(Context context) {
            this(context, null);

        }

        public BubbleView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public BubbleView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);

            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            textPaint.setColor(0x1AFFFFFF);
        }

        /**
         * Formats the outer max, which setMax sets, so call setMax first or the text shows the
         * initial zero.
         */
        public void updateTimeText() {
            timeText = TimeFormat.formatDuration(max);
            invalidate();
        }

        /**
         * Only a positive time replaces the text, so a progress of zero leaves the previous text
         * in place.
         */
        public void setProgressText(long seekedTime) {
            if (seekedTime > 0 && !(progressText.equals(seekedTime))) {
                progressText = TimeFormat.formatDuration(seekedTime);
                invalidate();
            }
        }
    }

    /**
     * updateFromUser is true for each ACTION_MOVE and false when the touch ends or is cancelled.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(long progress, boolean updateFromUser);
    }


    public final long baseValue = 0;
    /**
     * Uses the system display metrics, not the view's context, and the cast truncates toward zero.
     * For example, at density 2.0 dpToPx(2) returns 4.
     */
    public static int dpToPx(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    public final boolean rtl;
    public final int trackColor, progressColor;
    public final int lineColor, thumbColor, primaryColor;
    public final int verticalPadding;
    public final boolean noBubble;
    public final long delayMillis;
    /**
     * The duration shown as bubble time text. It is separate from maximum, which is the upper end
     * of the progress range.
     */
    public long max;
    public final long animDuration;
    public int screenWidth, screenHeight;
    public boolean dragging, bubblePending, loading, showThumb;
    public final boolean reversed;
    public final boolean touchEnabled;
    /**
     * minX and maxX are the track ends in pixels, set in onMeasure. range is maximum minus
     * minValue, set in normalizeRange.
     */
    public float minValue, maximum, progress, trackWidth, range, touchOffset, thumbX, loadingOffset, maxX, minX;
    /**
     * These widths are mutable: showBubble, hideBubble, resetBubbleSize and setShowThumb each
     * rewrite them using their own fallbacks.
     */
    public int lineWidth, strokeWidth, inset;
    public int width;
    public Paint trackPaint, progressPaint, linePaint;
    public RectF trackRect, progressRect;

    public BubbleView bubbleView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams bubbleParams;
    public boolean hasMax;

    public SeekBarConfig configBuilder;
    public OnProgressChangedListener progressListener;
    public boolean showBubble;

    /**
     * Kept open for the view's life because the bubble and thumb methods read the width attributes
     * again.
     */
    public TypedArray attributes;
    public int thumbWidth;

    public ShortVideoLoadingSeekBar(Context context) {
        this(context, null);
    }

    public ShortVideoLoadingSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes, sets up paints, fixes the value range, then builds the bubble
     * window parameters unless noBubble is set.
     */
    public ShortVideoLoadingSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // attributes are read by their index in the LoadingSeekBar styleable
        attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingSeekBar);
        trackColor = attributes.getColor(0, Color.BLACK);
        progressColor = attributes.getColor(1, Color.WHITE);

        // The range defaults to 0..10000, and progress defaults to the range start.
        maximum = attributes.getFloat(8, 10_000);
        minValue = attributes.getFloat(9, 0);
        progress = attributes.getFloat(10, minValue);
        lineWidth = attributes.getInt(18, dpToPx(2));
        strokeWidth = attributes.getInteger(13, lineWidth);
        // By default the thumb is 2dp wider than the stroke. The inset below defaults to twice the
        // stroke.
        thumbWidth = attributes.getInteger(16, strokeWidth + dpToPx(2));
        inset = attributes.getDimensionPixelSize(17, strokeWidth * 2);
        lineColor = attributes.getColor(19, ContextCompat.getColor(context, R.color.lineColor));
        primaryColor = attributes.getColor(12, ContextCompat.getColor(context, R.color.colorPrimaryDark));
        thumbColor = attributes.getColor(15, primaryColor);
        reversed = attributes.getBoolean(14, false);
        int animDurationInteger = attributes.getInteger(4, -1);
        // A missing or negative duration becomes 200 ms, and a negative delay is clamped to 0
        // below.
        animDuration = animDurationInteger < 0 ? 200L : animDurationInteger;
        noBubble = attributes.getBoolean(5, false);
        touchEnabled = attributes.getBoolean(7, true);
        showBubble = attributes.getBoolean(2, false);
        int delayInteger = attributes.getInteger(3, 0);
        delayMillis = delayInteger >= 0 ? delayInteger : 0;
        rtl = attributes.getBoolean(11, false);
        // attributes is not recycled: the bubble and thumb paths read it again for the view's life.

        initPaints();
        verticalPadding = dpToPx(2);

        // This must run after strokeWidth and inset are read, because it adjusts inset against
        // them. If showBubble is set, it calls setProgress. That call's hideBubble returns early
        // because bubbleView is still null, and the prepareBubble it posts runs after the bubble
        // is built below.
        normalizeRange();

        // Under noBubble, windowManager, bubbleView and bubbleParams stay null, so each bubble
        // path checks noBubble or a null bubbleView first.
        if (noBubble) {
            return;
        }

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = CommonUtil.getScreenWidth(getContext());
        screenHeight = CommonUtil.getScreenHeight(getContext());
        bubbleView = new BubbleView(context);
        bubbleView.setProgressText(getProgressLong());
        bubbleView.updateTimeText();

        bubbleParams = new WindowManager.LayoutParams();
        bubbleParams.gravity = Gravity.START | Gravity.TOP;
        bubbleParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        bubbleParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bubbleParams.format = PixelFormat.TRANSLUCENT;
        bubbleParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Uses TYPE_APPLICATION on MIUI or API 25 and later, and TYPE_TOAST on older releases.
        if (CommonUtil.isMIUI() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            bubbleParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else {
            bubbleParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
    }



    /**
     * Fades the bubble toward alpha 1 when showBubble is set and toward 0 otherwise. On end or
     * cancel, if the bubble is hidden, it also hides the thumb and removes the window. Either way
     * it clears dragging, so onDraw places thumbX from progress again.
     */
    private void fadeBubble() {
        bubbleView.animate()
                .alpha(showBubble ? 1f : 0f)
                .setDuration(animDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!showBubble) {
                            showThumb = false;
                            hideBubble();
                        }
                        dragging = false;
                        invalidate();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (!showBubble) {
                            showThumb = false;
                            hideBubble();
                        }

                        dragging = false;
                        invalidate();
                    }
                })
                .start();
    }

    /**
     * Posted by setProgress after delayMillis. It re-shows the bubble and marks it pending so
     * onVisibilityChanged can show it again.
     */
    private void prepareBubble() {
        showBubble();
        bubblePending = true;
    }

    private void relayout() {
        requestLayout();
    }

    /**
     * Created lazily on the first call, then refreshed with the current maximum and progress on
     * every call.
     */
    public SeekBarConfig getConfigBuilder() {
        if (configBuilder == null) {
            configBuilder = new SeekBarConfig(this);
        }
        configBuilder.max = maximum;
        configBuilder.progress = progress;

        return configBuilder;
    }

    /**
     * Math.round on a float rounds half up, so a progress of 2.5 gives 3.
     */
    public int getProgress() {
        return Math.round(progress);
    }

    public long getProgressLong() {
        return Math.round(progress);
    }

    public final float getProgressFloat() {
        return progress;
    }

    /**
     * Maps thumbX back to a value. For example, with minX 20, maxX 220, trackWidth 200, range
     * 10000, minValue 0 and thumbX 70, it returns 2500; in rtl mode it returns 7500.
     */
    public final float getThumbPosition() {
        return minValue + (rtl ? ((maxX - thumbX) * range / trackWidth) : ((thumbX - minX) * range / trackWidth));
    }

    /**
     * Sets the hidden-bubble widths (a 4dp line and a zero thumb) and schedules resetBubbleSize
     * after 2000 ms. It removes the window only when the bubble is attached, so calling it twice
     * is harmless.
     */
    public final void hideBubble() {
        if (bubbleView == null) {
            return;
        }
        lineWidth = attributes.getInt(18, dpToPx(4));
        strokeWidth = attributes.getInteger(13, lineWidth);
        thumbWidth = attributes.getInteger(16, 0);
        bubbleView.postDelayed(() -> resetBubbleSize(), 2000);
        bubbleView.setVisibility(View.GONE);
        if (bubbleView.getParent() != null) {
            windowManager.removeViewImmediate(bubbleView);
        }
    }

    /**
     * Every state change restarts the loading bar from zero width; onDraw then drives the
     * animation by reposting itself.
     */
    @SuppressLint("RtlHardcoded")
    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;

            loadingOffset = 0f;

            invalidate();
        }
    }

    /**
     * A non-positive max only clears hasMax and keeps the old value. Without hasMax, onDraw draws
     * nothing unless loading, and ACTION_DOWN ignores the touch.
     */
    public void setMax(long max) {
        if (max > 0) {
            this.max = max;
            hasMax = true;
        } else {
            hasMax = false;
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Sets progress without clamping to the range and without calling the listener. With
     * showBubble set, it hides the bubble and re-shows it after delayMillis.
     */
    public void setProgress(float progressFloat) {
        progress = progressFloat;

        if (showBubble) {
            hideBubble();
            postDelayed(this::prepareBubble, delayMillis);
        }

        postInvalidate();
    }

    /**
     * The fallbacks give a 6dp line with a thumb 4dp wider than the stroke when showing the thumb,
     * or 2dp widths otherwise. Attribute values override them. If a read throws, the exception is
     * printed and showThumb keeps its old value.
     */
    public void setShowThumb(boolean showThumb) {
        try {

            lineWidth = attributes.getInt(18, showThumb ? dpToPx(6) : dpToPx(2));
            strokeWidth = attributes.getInteger(13, lineWidth);
            thumbWidth = attributes.getInteger(16, strokeWidth + (showThumb ? dpToPx(4) : 0));
            this.showThumb = showThumb;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when there is no bubble or it is already attached, so repeated calls during
     * ACTION_MOVE add the window only once.
     */
    public final void showBubble() {
        if (bubbleView == null || bubbleView.getParent() != null) {
            return;
        }

        // These are the shown-bubble widths: a 6dp line and a thumb 2dp wider than the line.
        lineWidth = attributes.getInt(18, dpToPx(6));
        strokeWidth = attributes.getInteger(13, lineWidth);
        thumbWidth = attributes.getInteger(16, lineWidth + dpToPx(2));

        bubbleParams.x = 500;
        bubbleParams.y = 500;

        bubbleView.setAlpha(0);
        bubbleView.setVisibility(View.VISIBLE);
        // The window is added in onAnimationStart, so the bubble attaches only when the fade
        // begins. The fade is instant when touch is enabled.
        bubbleView.animate()
                .alpha(1)
                .setDuration(touchEnabled ? 0 : animDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        windowManager.addView(bubbleView, bubbleParams);
                    }
                })
                .start();

        bubbleView.setProgressText(getProgressLong());
        bubbleView.updateTimeText();
    }

    /**
     * trackPaint and progressPaint draw the loading bar; linePaint draws the progress line and the
     * thumb.
     */
    public final void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.FILL);
        trackRect = new RectF();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressRect = new RectF();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Hit-tests a circle centred on the progress position at half the view height, with radius
     * minX plus 8dp. For example, with minX 20 and density 2 the radius is 36 px.
     */
    public final boolean isTouchOnThumb(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        float progressXInPx = trackWidth / range * (progress - minValue);
        float centerX = rtl ? maxX - progressXInPx : minX + progressXInPx;
        float centerY = this.getMeasuredHeight() / 2F;
        return (event.getX() - centerX) * (event.getX() - centerX) +
                (event.getY() - centerY) * (event.getY() - centerY) <=
                (minX + dpToPx(8)) * (minX + dpToPx(8));
    }

    /**
     * True only for an enabled view and a touch inside the padded content area.
     */
    public final boolean isTouchInside(MotionEvent event) {
        return isEnabled()
                && event.getX() >= getPaddingLeft()
                && event.getX() <= (getMeasuredWidth() - getPaddingRight())
                && event.getY() >= getPaddingTop()
                && event.getY() <= (getMeasuredHeight() - getPaddingBottom());
    }

    /**
     * Keeps the range usable. Equal ends reset it to 0..10000; reversed ends are swapped, so min
     * 100 and max 50 become 50..100. Progress is then clamped to the range.
     */
    public final void normalizeRange() {
        // don't allow for a equal min/max
        if (minValue == maximum) {
            minValue = 0;
            maximum = 10_000;
        }

        // swap min/max
        if (minValue > maximum) {
            float tmp = minValue;
            minValue = maximum;
            maximum = tmp;
        }

        // correct progress, if min and/or max was changed
        if (progress < minValue) {
            progress = minValue;
        }
        if (progress > maximum) {
            progress = maximum;
        }

        // keep the inset larger than the stroke width
        if (inset <= strokeWidth) {
            inset = strokeWidth * 2;
        }

        // range is the divisor in onDraw, isTouchOnThumb and getThumbPosition. The checks above
        // keep min and max from being equal.
        range = maximum - minValue;

        if (noBubble) {
            showBubble = false;
        }
        if (showBubble) {
            setProgress(progress);
        }
    }

    /**
     * Removes the bubble window so it does not stay on screen after the view leaves. Any exception
     * is printed so detaching always reaches super.
     */
    @Override
    public void onDetachedFromWindow() {
        try {
            hideBubble();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Draws in one of three states: the loading bar, the progress line with its thumb when a max
     * is set, or nothing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        linePaint.reset();

        if (loading) {
            trackRect.left = 0;
            trackRect.right = width;
            canvas.drawRect(trackRect, trackPaint);

            if (loadingOffset > 1) {
                loadingOffset = 1;
            }

            // For example, with loadingOffset 0.3 and width 1000, the bar spans 350 to 650 px.
            float desireWidth = loadingOffset * width;
            float desireLeft = (width - desireWidth) / 2;
            progressRect.left = desireLeft;
            progressRect.right = desireLeft + desireWidth;
            progressRect.top = dpToPx(29);
            progressRect.bottom = dpToPx(30);

            canvas.drawRect(progressRect, progressPaint);




            // The bar grows by a tenth of the width every 20 ms, then restarts after a 150 ms
            // pause. The clamp above caps overshoot from repeated float additions.
            if (loadingOffset < 1) {
                loadingOffset += 0.1f;
                postInvalidateDelayed(20);
            } else {
                loadingOffset = 0f;
                postInvalidateDelayed(150);
            }

        } else if (hasMax) {
            float a = (float) getPaddingLeft();
            float b = (float) (getMeasuredWidth() - getPaddingRight());
            float mProgressY = dpToPx(30);
            float x1 = a;
            float x2 = b;

            if (reversed) {
                x1 = minX;
                x2 = maxX;
            }

            if (!reversed) {
                x1 = a + inset;
                x2 = b - (float) inset;
            }

            // Places thumbX from progress unless the user is dragging with no bubble shown, when
            // thumbX follows the finger as set in onTouchEvent.
            if (!dragging || showBubble) {
                if (rtl) {
                    thumbX = x2 - trackWidth / range * (progress - minValue);
                } else {
                    thumbX = x1 + trackWidth / range * (progress - minValue);
                }
            }

            // The segment up to the thumb uses primaryColor at strokeWidth; the rest uses
            // lineColor at lineWidth. In rtl mode both start from the right end.
            linePaint.setColor(primaryColor);
            linePaint.setStrokeWidth(strokeWidth);

            if (rtl) {
                canvas.drawLine(x2, mProgressY, thumbX, mProgressY, linePaint);
            } else {
                canvas.drawLine(x1, mProgressY, thumbX, mProgressY, linePaint);
            }

            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(lineWidth);

            if (rtl) {
                canvas.drawLine(thumbX, mProgressY, x1, mProgressY, linePaint);
            } else {
                canvas.drawLine(thumbX, mProgressY, x2, mProgressY, linePaint);
            }

            linePaint.setColor(thumbColor);

            // With the thumb shown, draws a rounded block from 3dp left to 16dp right of thumbX,
            // 23dp to 32dp from the top. Otherwise it draws a zero-width rectangle.
            if (showThumb){
                canvas.drawRoundRect(new RectF(thumbX - dpToPx(3), dpToPx(23), thumbX + dpToPx(16), dpToPx(32)),
                        dpToPx(5), dpToPx(5), linePaint);
            } else {
               canvas. drawRoundRect(new RectF(thumbX, dpToPx(23), thumbX, dpToPx(32)),
                       1, 1, linePaint);
            }
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only in these states does it store width and rect heights for the loading bar. Heights
        // use integer division, so a height of 80 gives rects 0 to 10. onDraw then overrides the
        // progress rect's vertical bounds while loading.
        if (loading || !hasMax) {
            width = getMeasuredWidth();
            int height = getMeasuredHeight();

            trackRect.top = 0;
            trackRect.bottom = height / 8;

            progressRect.top = 0;
            progressRect.bottom = height / 8;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The track ends sit inset pixels inside the padding. For example, width 400, padding 10
        // on each side and inset 8 give minX 18, maxX 382 and trackWidth 364.
        int mResult = inset * 2 + verticalPadding * 2;
        Log.e("mResult", "onMeasure---height---" + mResult);
        minX = getPaddingLeft() + inset;
        maxX = getMeasuredWidth() - getPaddingRight() - inset;
        trackWidth = maxX - minX;

        if (!noBubble) {
            // The bubble is measured with the same specs as this view.
            bubbleView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState. setProgress then redraws and, if
        // showBubble is set, re-shows the bubble.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.progress = bundle.getFloat("progress");
            super.onRestoreInstanceState(bundle.getParcelable("save_instance"));
            if (bubbleView != null) {
                // Initialize the values for the bubble
                bubbleView.setProgressText(getProgressLong());
                bubbleView.updateTimeText();
            }
            setProgress(this.progress);
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("save_instance", super.onSaveInstanceState());
        bundle.putFloat("progress", this.progress);
        return bundle;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posting defers the layout request until the current layout pass has finished.
        post(this::relayout);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!hasMax) {
                    // no max == no progress == don't move the thumb
                    break;
                }

                // Stops parents such as scrolling containers from taking the gesture; ACTION_UP or
                // ACTION_CANCEL releases this.
                getParent().requestDisallowInterceptTouchEvent(true);

                // A touch on the thumb drags from where the thumb is. Otherwise, a touch inside
                // the content jumps the thumb to the finger, clamped to the track. In both cases
                // progress is then read back from thumbX.
                dragging = isTouchOnThumb(event);
                if (dragging) {
                    showThumb = true;
                    if (showBubble && !bubblePending) {
                        bubblePending = true;


                    }
                    invalidate();
                } else if (touchEnabled && isTouchInside(event)) {
                    showThumb = true;
                    dragging = true;

                    if (showBubble) {
                        hideBubble();
                        bubblePending = true;
                    }

                    thumbX = event.getX();
                    if (thumbX < minX) {
                        thumbX = minX;
                    }
                    if (thumbX > maxX) {
                        thumbX = maxX;
                    }
                }
                progress = getThumbPosition();
                invalidate();

                // Keeps the finger-to-thumb gap so later moves are relative. After a jump it is
                // zero unless clamping moved the thumb.
                touchOffset = thumbX - event.getX();

                break;
            case MotionEvent.ACTION_MOVE:
                // Moves the thumb with the finger, clamped to minX..maxX, and refreshes the bubble
                // window and its text when attached.
                if (dragging && hasMax) {
                    if (!noBubble) {
                        showBubble();
                    }
                    thumbX = event.getX() + touchOffset;
                    if (thumbX < minX) {
                        thumbX = minX;
                    }
                    if (thumbX > maxX) {
                        thumbX = maxX;
                    }
                    progress = getThumbPosition();
                    if (!noBubble && bubbleView.getParent() != null) {
                        bubbleParams.x = 500;
                        windowManager.updateViewLayout(bubbleView, bubbleParams);
                        bubbleView.setProgressText(getProgressLong());
                        bubbleView.updateTimeText();
                    } else {
                        getProgressFloat();
                    }

                    invalidate();
                }
                // The listener is called on every move, including moves that do not drag the
                // thumb.
                if (progressListener != null) {
                    progressListener.onProgressChanged(getProgressLong(), true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Without a bubble, an empty property animation acts as a timer that clears
                // dragging after animDuration. A tap that did not start a drag waits 300 ms more.
                // With a bubble, fadeBubble runs after animDuration.
                if (dragging || touchEnabled) {
                    if (noBubble) {
                        long startDelay = 0;
                        if (!dragging && touchEnabled) {
                            startDelay = 300;
                        }
                        animate()
                                .setDuration(animDuration)
                                .setStartDelay(startDelay)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        dragging = false;
                                        invalidate();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                        dragging = false;
                                        invalidate();
                                    }
                                })
                                .start();
                    } else {
                        postDelayed(this::fadeBubble, animDuration);
                    }
                }
                invalidate();
                if (progressListener != null) {
                    progressListener.onProgressChanged(getProgressLong(), false);
                }
        }
        // Consumes the gesture whenever touch is enabled or a drag is in progress, so later events
        // in the gesture still arrive.
        return dragging || touchEnabled || super.onTouchEvent(event);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // When this view is not visible, the bubble window is removed. A pending bubble is shown
        // again when the view becomes visible.
        if (noBubble || !showBubble) {
            return;
        }
        if (visibility != VISIBLE) {
            hideBubble();
        } else if (bubblePending) {
            showBubble();
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Delegates to View; onTouchEvent does not call it.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
