/*
 * Wraps a zoomable manga page area. Every touch first goes to a pinch detector and a tap detector,
 * then through normal dispatch. Scale and pan offsets are kept here and applied only to the
 * container passed to setZoomContainer. onInterceptTouchEvent decides when to take a gesture from
 * the children, and onTouchEvent then turns single-finger moves into clamped pans through
 * translateBy. Both paths share downX/downY and multiTouch, so the start point recorded during
 * interception is also the first pan anchor. Taps are sorted by horizontal position into previous,
 * next and centre callbacks, and double taps toggle between 1x and 2x.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class MangaZoomLayout extends FrameLayout {

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Current zoom factor. onScale keeps it within [minScale, maxScale], and onDoubleTap sets it
     * directly to 1 or 2.
     */
    public float scale = 1.0f;
    public final float minScale = 1.0f;
    public final float maxScale = 2.0f;

    /**
     * Pan offsets in pixels applied to the container. Each is bounded to plus or minus half the
     * extra size gained by scaling, so at scale 1 the bound is zero.
     */
    public float translationX = 0f;
    public float translationY = 0f;

    /**
     * Last pointer position. It is set on down and moved forward on every pan step, so moves are
     * measured step by step.
     */
    public float downX, downY;
    /**
     * True while a pinch is in progress. It blocks single-finger panning so the pinch's own motion
     * is not also applied as translation.
     */
    public boolean scaling = false;
    public boolean multiTouch = false;
    /**
     * Distance in pixels, taken from the system ViewConfiguration, within which a gesture still
     * counts as a tap rather than a drag.
     */
    public int touchSlop;

    // 只变换该容器
    public FrameLayout zoomContainer;
    public RecyclerView recyclerView; // 设置进来

    public OnTapListener tapListener;

    /**
     * Receives taps sorted by horizontal position; nothing is called while no listener is set.
     */
    public interface OnTapListener {
        void onPreviousPage();

        void onNextPage();

        void onCenterTap();
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    public MangaZoomLayout(Context context) {
        this(context, null);
    }

    public MangaZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDetectors(context);
    }

    public final void initDetectors(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaling = true;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Factors multiply, so the scale builds up over the pinch; e.g. 1.5 times a factor of
            // 1.6 gives 2.4, which is clamped to 2.0.
            scale *= detector.getScaleFactor();
            if (scale < minScale) scale = minScale;
            if (scale > maxScale) scale = maxScale;
            // A smaller scale allows a smaller offset, so translation is clamped again before
            // applying; e.g. width 1000 at scale 2 allows 500, and dropping to 1.5 cuts an offset
            // of 500 to 250.
            clampTranslation();
            applyTransform();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            scaling = false;
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.e("GestureListener", "GestureListener:onSingleTapConfirmed ");
            if (tapListener != null) {
                float x = e.getX();
                float width = MangaZoomLayout.this.getWidth();
                // The outer fifths turn pages: with width 1000, x below 200 goes back, x above 800
                // goes forward, and 200 to 800 is a centre tap.
                float leftBound = width / 5;
                float rightBound = width * 4 / 5;

                if (x < leftBound) {
                    tapListener.onPreviousPage();
                } else if (x > rightBound) {
                    tapListener.onNextPage();
                } else {
                    tapListener.onCenterTap(); // 中间触发
                }
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.e("GestureListener", "GestureListener:onDoubleTap ");
            // Any zoom above 1 resets to unzoomed and centred; otherwise the scale jumps straight
            // to 2x and the current offsets are kept.
            if (scale > 1.0f) {
                scale = 1.0f;
                translationX = 0f;
                translationY = 0f;
            } else {
                scale = 2.0f;
            }
            applyTransform();
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detectors see every event before normal dispatch, including events a child such as
        // the RecyclerView consumes. This is why pinches and taps are still recognised when this
        // layout never intercepts.
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public final void applyTransform() {
        if (zoomContainer != null) {
            zoomContainer.setScaleX(scale);
            zoomContainer.setScaleY(scale);
            zoomContainer.setTranslationX(translationX);
            zoomContainer.setTranslationY(translationY);
        }
    }

    // 重置平移偏移并应用变换（缩放比例不变）
    public void resetZoom() {
        translationX = 0f;
        translationY = 0f;
        applyTransform();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Down is never intercepted, so children still get the start of the gesture. The
            // recorded point is the reference for the slop check and for the first pan step.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (ev.getPointerCount() >= 2) {
                    multiTouch = true;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Once two fingers are down every move is taken, so children don't scroll during a
                // pinch.
                if (multiTouch) return true;
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A move within touch slop on both axes may still be a tap, so it stays with the
                // children.
                if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) return false;

                if (Math.abs(dx) > Math.abs(dy)) {
                    return true; // 水平滑动时拦截
                }
                // Vertical drags are taken only when the RecyclerView cannot scroll further that
                // way: a downward finger move (dy > 0) at the top of the list, or an upward one at
                // the bottom. With no RecyclerView set, vertical drags stay with the children.
                if (dy > 0 && recyclerView != null && !recyclerView.canScrollVertically(-1)) {
                    return true;
                }
                if (dy < 0 && recyclerView != null && !recyclerView.canScrollVertically(1)) {
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                multiTouch = false;
                return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so this view keeps receiving the rest of a gesture once it owns it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // The delta is taken from the last step, not the gesture start, and the anchor
                // then moves forward. So the first step after interception also covers the
                // distance moved before it.
                if (!scaling && !multiTouch && event.getPointerCount() == 1) {
                    float currentX = event.getX();
                    float currentY = event.getY();
                    float dx = currentX - downX;
                    float dy = currentY - downY;
                    downX = currentX;
                    downY = currentY;
                    translateBy(dx, dy);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    multiTouch = true;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The pointer count still includes the lifting finger, so count minus one is what
                // remains. When one finger is left, the anchor moves to it (index 1 if index 0
                // lifts, else index 0), so panning resumes without a jump.
                if (event.getPointerCount() - 1 < 2) {
                    multiTouch = false;
                    int index = (event.getActionIndex() == 0) ? 1 : 0;
                    if (index < event.getPointerCount()) {
                        downX = event.getX(index);
                        downY = event.getY(index);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                multiTouch = false;
                break;
        }
        return true;
    }

    public final void translateBy(float dx, float dy) {
        translationX += dx;
        translationY += dy;

        if (zoomContainer == null) return;

        // Scaling by s adds size times (s - 1), split over both sides; e.g. a 1000 px wide
        // container at scale 2 may shift at most 500 px either way.
        float maxTranslateX = (zoomContainer.getWidth() * (scale - 1)) / 2;
        float maxTranslateY = (zoomContainer.getHeight() * (scale - 1)) / 2;

        if (translationX > maxTranslateX) {
            translationX = maxTranslateX;
        } else if (translationX < -maxTranslateX) {
            translationX = -maxTranslateX;
        }

        if (translationY > maxTranslateY) {
            translationY = maxTranslateY;
        } else if (translationY < -maxTranslateY) {
            translationY = -maxTranslateY;
        }

        applyTransform();
    }

    /**
     * Uses the same bounds as translateBy but neither moves nor applies, so onScale can clamp
     * after a scale change and apply once.
     */
    public final void clampTranslation() {
        if (zoomContainer == null) return;

        float maxX = (zoomContainer.getWidth() * (scale - 1)) / 2;
        float maxY = (zoomContainer.getHeight() * (scale - 1)) / 2;

        if (translationX > maxX) translationX = maxX;
        else if (translationX < -maxX) translationX = -maxX;

        if (translationY > maxY) translationY = maxY;
        else if (translationY < -maxY) translationY = -maxY;
    }

    /**
     * Needed for the vertical edge checks in onInterceptTouchEvent; until it is set, vertical
     * drags are never intercepted.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Until this is set, applyTransform does nothing and translateBy returns before clamping.
     */
    public void setZoomContainer(FrameLayout frameLayout) {
        this.zoomContainer = frameLayout;
    }
}
