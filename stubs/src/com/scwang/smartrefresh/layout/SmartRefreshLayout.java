// Stands in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, not
// served; Central's 2.x is built on the support library): a ViewGroup that lays out a header above
// its content and a footer below it. Pulling the content down past the header's height and letting
// go refreshes (OnRefreshListener), pulling it up past the footer loads more (OnLoadMoreListener);
// a RecyclerView content scrolled to its end loads more by itself. finishRefresh/finishLoadMore
// slide the header/footer back. Without a header/footer of its own it uses ClassicsHeader/Footer.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.DimensionStatus;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Drives one shared offset, mSpinner, that translates the content, the header (when positive) and
 * the footer (when negative) through applySpinner. moveSpinner also reports each move to the
 * header/footer as a fraction of its height. Drags in dispatchTouchEvent, the single rebound
 * animator in animSpinner, and the delayed finish runnables all move that offset.
 * notifyStateChanged is the one place mState changes, and it forwards every change to both the
 * header and the footer. The finish runnables re-check mState before acting, so a finish that
 * arrives in the wrong state does nothing beyond marking no-more-data.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected View mRefreshContent;
    protected RefreshKernel mKernel = new RefreshKernelImpl();

    /** Painted over the area the header uncovers, when not 0. */
    protected int mHeaderBackgroundColor;
    /** While refreshing, touches on the header go to the header instead of being swallowed. */
    protected boolean mHeaderNeedTouchEventWhenRefreshing;
    protected DimensionStatus mHeaderHeightStatus = DimensionStatus.DefaultUnNotify;
    protected DimensionStatus mFooterHeightStatus = DimensionStatus.DefaultUnNotify;
    protected int mHeaderHeight;
    protected int mFooterHeight;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected float mDragRate = 0.5f;
    protected int mReboundDuration = 300;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mFooterNoMoreData = false;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    protected RefreshState mState = RefreshState.None;
    protected int mSpinner;
    protected long mLastOpenTime;

    private ValueAnimator reboundAnimator;
    private final int mTouchSlop;
    private float mTouchX;
    private float mTouchY;
    private int mTouchSpinner;
    private boolean mIsBeingDragged;
    private boolean mDraggingHeader;
    private boolean mTouchOnHeaderWhileRefreshing;
    private RecyclerView mScrollListened;
    private final Paint mPaint = new Paint();

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp2px(100);
        mFooterHeight = dp2px(60);
        setClipToPadding(false);
        setWillNotDraw(false);
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    //<editor-fold desc="children">

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View view = getChildAt(i);
            if (view instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) view;
            } else if (view instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) view;
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
            } else if (mRefreshContent == null) {
                mRefreshContent = view;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshContent == null) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                View view = getChildAt(i);
                if ((mRefreshHeader == null || view != mRefreshHeader.getView())
                        && (mRefreshFooter == null || view != mRefreshFooter.getView())) {
                    mRefreshContent = view;
                    break;
                }
            }
        }
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            // The default footer does not turn load-more on by itself.
            boolean enableLoadMore = mEnableLoadMore;
            setRefreshFooter(new ClassicsFooter(getContext()));
            mEnableLoadMore = enableLoadMore;
        }
        listenToContentScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (reboundAnimator != null) {
            reboundAnimator.removeAllListeners();
            reboundAnimator.cancel();
            reboundAnimator = null;
        }
        if (mScrollListened != null) {
            mScrollListened.removeOnScrollListener(autoLoadMoreListener);
            mScrollListened = null;
        }
    }

    private boolean isInternal(View view) {
        return (mRefreshHeader != null && view == mRefreshHeader.getView())
                || (mRefreshFooter != null && view == mRefreshFooter.getView());
    }

    //</editor-fold>

    //<editor-fold desc="measure and layout">

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        final int padH = getPaddingLeft() + getPaddingRight();
        final int padV = getPaddingTop() + getPaddingBottom();
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, padH + lp.leftMargin + lp.rightMargin, lp.width);
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.measure(widthSpec, internalHeightSpec(lp, heightMeasureSpec, dp2px(100)));
                int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (height != mHeaderHeight || !mHeaderHeightStatus.notified) {
                    mHeaderHeight = height;
                    mHeaderHeightStatus = mHeaderHeightStatus.notified();
                    mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
                }
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.measure(widthSpec, internalHeightSpec(lp, heightMeasureSpec, dp2px(60)));
                int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (height != mFooterHeight || !mFooterHeightStatus.notified) {
                    mFooterHeight = height;
                    mFooterHeightStatus = mFooterHeightStatus.notified();
                    mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterMaxDragRate * mFooterHeight));
                }
            } else {
                int heightSpec = getChildMeasureSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(widthSpec, heightSpec);
                if (child == mRefreshContent) {
                    contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                }
            }
        }
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(getSuggestedMinimumHeight(), contentHeight + padV), heightMeasureSpec));
    }

    /** A header/footer keeps an exact height; wrap_content takes what it needs, match_parent the default. */
    private int internalHeightSpec(MarginLayoutParams lp, int parentHeightSpec, int defaultHeight) {
        if (lp.height > 0) {
            return MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        }
        if (lp.height == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY);
        }
        int size = MeasureSpec.getSize(parentHeightSpec);
        return size > 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int top;
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                if (mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind) {
                    top = paddingTop + lp.topMargin;
                } else {
                    top = paddingTop - lp.bottomMargin - height;
                }
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                if (mRefreshFooter.getSpinnerStyle() == SpinnerStyle.FixedBehind) {
                    top = bottom - lp.bottomMargin - height;
                } else {
                    top = bottom + lp.topMargin;
                }
            } else {
                top = paddingTop + lp.topMargin;
            }
            child.layout(left, top, left + width, top + height);
        }
        // A refresh/load begun before the sizes were known opens the header/footer now.
        if (reboundAnimator == null) {
            if (mState == RefreshState.Refreshing && mSpinner != mHeaderHeight) {
                moveSpinner(mHeaderHeight, false);
            } else if (mState == RefreshState.Loading && mSpinner != -mFooterHeight) {
                moveSpinner(-mFooterHeight, false);
            } else {
                applySpinner(mSpinner);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mHeaderBackgroundColor != 0 && mSpinner > 0) {
            mPaint.setColor(mHeaderBackgroundColor);
            canvas.drawRect(0, getPaddingTop(), getWidth(), getPaddingTop() + mSpinner, mPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new SmartRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new SmartRefreshLayout.LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new SmartRefreshLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof SmartRefreshLayout.LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    //</editor-fold>

    //<editor-fold desc="touch">

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        final int action = e.getActionMasked();
        if (!isEnabled() || mRefreshContent == null || (!mEnableRefresh && !mEnableLoadMore)) {
            return super.dispatchTouchEvent(e);
        }
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading || mState.isFinishing
                || mState == RefreshState.RefreshReleased || mState == RefreshState.LoadReleased) {
            // While refreshing/loading the content keeps scrolling; the header gets its touches only
            // when it asked for them.
            if (action == MotionEvent.ACTION_DOWN) {
                mTouchOnHeaderWhileRefreshing = mSpinner > 0 && e.getY() < getPaddingTop() + mSpinner;
            }
            if (mTouchOnHeaderWhileRefreshing && !mHeaderNeedTouchEventWhenRefreshing) {
                return true;
            }
            return super.dispatchTouchEvent(e);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = e.getX();
                mTouchY = e.getY();
                mIsBeingDragged = false;
                mTouchSpinner = mSpinner;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - mTouchX;
                float dy = e.getY() - mTouchY;
                if (!mIsBeingDragged) {
                    if (Math.abs(dy) >= mTouchSlop && Math.abs(dx) < Math.abs(dy)) {
                        if (mSpinner > 0 || (mSpinner == 0 && dy > 0 && mEnableRefresh && !canContentScroll(-1, e))) {
                            mIsBeingDragged = true;
                            mDraggingHeader = true;
                        } else if (mSpinner < 0 || (mSpinner == 0 && dy < 0 && mEnableLoadMore && !canContentScroll(1, e))) {
                            mIsBeingDragged = true;
                            mDraggingHeader = false;
                        }
                        if (mIsBeingDragged) {
                            // The content gives the gesture up; the drag starts from here.
                            mTouchY = e.getY();
                            mTouchSpinner = mSpinner;
                            MotionEvent cancel = MotionEvent.obtain(e);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                    }
                    if (!mIsBeingDragged) {
                        return super.dispatchTouchEvent(e);
                    }
                }
                int spinner = mTouchSpinner + (int) ((e.getY() - mTouchY) * mDragRate);
                if (mDraggingHeader ? spinner < 0 : spinner > 0) {
                    spinner = 0;
                }
                if (spinner == 0 && mSpinner != 0) {
                    // Back at rest: the content takes the gesture again.
                    moveSpinner(0, true);
                    notifyStateChanged(RefreshState.None);
                    mIsBeingDragged = false;
                    mTouchY = e.getY();
                    mTouchSpinner = 0;
                    MotionEvent down = MotionEvent.obtain(e);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(down);
                    down.recycle();
                    return true;
                }
                if (spinner > 0) {
                    spinner = Math.min(spinner, (int) (mHeaderHeight * mHeaderMaxDragRate));
                    notifyStateChanged(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0) {
                    spinner = Math.max(spinner, (int) (-mFooterHeight * mFooterMaxDragRate));
                    notifyStateChanged(!mFooterNoMoreData && -spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                moveSpinner(spinner, true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    overSpinner();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    /** Whether the content (or the view in it under the finger) can still scroll that way. */
    private boolean canContentScroll(int direction, MotionEvent e) {
        View content = mRefreshContent;
        return canScroll(content, direction, e.getX() - content.getLeft() - content.getTranslationX(),
                e.getY() - content.getTop() - content.getTranslationY());
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The finger let go: refresh/load when pulled far enough, otherwise slide back. */
    protected void overSpinner() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setStateRefreshing();
        } else if (mState == RefreshState.ReleaseToLoad) {
            setStateLoading();
        } else if (mState == RefreshState.PullDownToRefresh) {
            notifyStateChanged(RefreshState.PullDownCanceled);
            animSpinner(0, resetState);
        } else if (mState == RefreshState.PullUpToLoad) {
            notifyStateChanged(RefreshState.PullUpCanceled);
            animSpinner(0, resetState);
        } else if (mSpinner != 0) {
            animSpinner(0, resetState);
        }
    }

    //</editor-fold>

    //<editor-fold desc="spinner and states">

    private final Runnable resetState = new Runnable() {
        @Override
        public void run() {
            notifyStateChanged(RefreshState.None);
        }
    };

    /** Moves the content (and a Translate header/footer with it) to the given offset. */
    protected void moveSpinner(int spinner, boolean isDragging) {
        applySpinner(spinner);
        if (mRefreshHeader != null) {
            if (spinner >= 0) {
                mRefreshHeader.onMoving(isDragging, mHeaderHeight == 0 ? 0 : spinner * 1f / mHeaderHeight,
                        spinner, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
            }
        }
        if (mRefreshFooter != null) {
            if (spinner <= 0) {
                mRefreshFooter.onMoving(isDragging, mFooterHeight == 0 ? 0 : -spinner * 1f / mFooterHeight,
                        -spinner, mFooterHeight, (int) (mFooterMaxDragRate * mFooterHeight));
            }
        }
    }

    private void applySpinner(int spinner) {
        mSpinner = spinner;
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(spinner);
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.setTranslationY(mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind ? 0 : Math.max(spinner, 0));
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.setTranslationY(mRefreshFooter.getSpinnerStyle() == SpinnerStyle.FixedBehind ? 0 : Math.min(spinner, 0));
        }
        invalidate();
    }

    protected ValueAnimator animSpinner(int endSpinner, final Runnable onEnd) {
        if (reboundAnimator != null) {
            reboundAnimator.removeAllListeners();
            reboundAnimator.cancel();
            reboundAnimator = null;
        }
        if (mSpinner == endSpinner) {
            if (onEnd != null) {
                onEnd.run();
            }
            return null;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        animator.setDuration(mReboundDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((int) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (reboundAnimator == animator) {
                    reboundAnimator = null;
                }
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        reboundAnimator = animator;
        animator.start();
        return animator;
    }

    protected void notifyStateChanged(RefreshState state) {
        final RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
    }

    protected void setStateRefreshing() {
        notifyStateChanged(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
        }
        animSpinner(mHeaderHeight, new Runnable() {
            @Override
            public void run() {
                mLastOpenTime = System.currentTimeMillis();
                notifyStateChanged(RefreshState.Refreshing);
                if (mRefreshHeader != null) {
                    mRefreshHeader.onStartAnimator(SmartRefreshLayout.this, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    protected void setStateLoading() {
        notifyStateChanged(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, (int) (mFooterMaxDragRate * mFooterHeight));
        }
        animSpinner(-mFooterHeight, new Runnable() {
            @Override
            public void run() {
                mLastOpenTime = System.currentTimeMillis();
                notifyStateChanged(RefreshState.Loading);
                if (mRefreshFooter != null) {
                    mRefreshFooter.onStartAnimator(SmartRefreshLayout.this, mFooterHeight, (int) (mFooterMaxDragRate * mFooterHeight));
                }
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    /** A RecyclerView content that scrolls to its end loads more without being pulled. */
    private void listenToContentScroll() {
        RecyclerView recyclerView = findRecyclerView(mRefreshContent);
        if (recyclerView != mScrollListened) {
            if (mScrollListened != null) {
                mScrollListened.removeOnScrollListener(autoLoadMoreListener);
            }
            mScrollListened = recyclerView;
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(autoLoadMoreListener);
            }
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private final RecyclerView.OnScrollListener autoLoadMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && mEnableLoadMore && !mFooterNoMoreData
                    && mState == RefreshState.None && !mIsBeingDragged && !recyclerView.canScrollVertically(1)) {
                setStateLoading();
            }
        }
    };

    private class RefreshKernelImpl implements RefreshKernel {

        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState state) {
            if (state == RefreshState.Refreshing) {
                setStateRefreshing();
            } else if (state == RefreshState.Loading) {
                setStateLoading();
            } else {
                notifyStateChanged(state);
            }
            return this;
        }

        @Override
        public RefreshKernel animSpinner(int endSpinner) {
            SmartRefreshLayout.this.animSpinner(endSpinner, null);
            return this;
        }
    }

    //</editor-fold>

    //<editor-fold desc="RefreshLayout">

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        return setRefreshHeader(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header, int width, int height) {
        if (mRefreshHeader != null) {
            super.removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderBackgroundColor = 0;
        mHeaderNeedTouchEventWhenRefreshing = false;
        mHeaderHeightStatus = mHeaderHeightStatus.unNotify();
        // A FixedBehind header goes in first so the content is drawn over it.
        if (header.getSpinnerStyle() == SpinnerStyle.FixedBehind) {
            super.addView(header.getView(), 0, new LayoutParams(width, height));
        } else {
            super.addView(header.getView(), width, height);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        return setRefreshFooter(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer, int width, int height) {
        if (mRefreshFooter != null) {
            super.removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterHeightStatus = mFooterHeightStatus.unNotify();
        mEnableLoadMore = !mManualLoadMore || mEnableLoadMore;
        if (footer.getSpinnerStyle() == SpinnerStyle.FixedBehind) {
            super.addView(footer.getView(), 0, new LayoutParams(width, height));
        } else {
            super.addView(footer.getView(), width, height);
        }
        if (mFooterNoMoreData) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    /** At least 300 ms after the refresh/load opened, so the header/footer is seen. */
    private int finishDelay() {
        long passTime = System.currentTimeMillis() - mLastOpenTime;
        return (int) Math.min(Math.max(0, 300 - passTime), 300);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(finishDelay(), true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(success ? finishDelay() : 0, success);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.RefreshReleased) {
                    // Finished before the header had opened: it closes straight away.
                    notifyStateChanged(RefreshState.Refreshing);
                }
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                int startDelay = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                notifyStateChanged(RefreshState.RefreshFinish);
                if (startDelay == Integer.MAX_VALUE) {
                    return;
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.RefreshFinish) {
                            animSpinner(0, resetState);
                        }
                    }
                }, Math.max(0, startDelay));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(finishDelay(), true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(success ? finishDelay() : 0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.LoadReleased) {
                    notifyStateChanged(RefreshState.Loading);
                }
                if (mState != RefreshState.Loading) {
                    if (noMoreData) {
                        setNoMoreData(true);
                    }
                    return;
                }
                int startDelay = mRefreshFooter != null ? mRefreshFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                notifyStateChanged(RefreshState.LoadFinish);
                if (noMoreData) {
                    setNoMoreData(true);
                }
                if (startDelay == Integer.MAX_VALUE) {
                    return;
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState != RefreshState.LoadFinish) {
                            return;
                        }
                        RecyclerView list = findRecyclerView(mRefreshContent);
                        View target = list != null ? list : mRefreshContent;
                        if (success && target != null && mSpinner < 0 && target.canScrollVertically(1)) {
                            // New rows came in: the content scrolls them into the footer's place.
                            int offset = -mSpinner;
                            moveSpinner(0, false);
                            target.scrollBy(0, offset);
                            notifyStateChanged(RefreshState.None);
                        } else {
                            animSpinner(0, resetState);
                        }
                    }
                }, Math.max(0, startDelay));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(finishDelay(), true, true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof RefreshFooter) {
            ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(isAttachedToWindow() ? 0 : 400);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // Unlike the library, whose autoRefresh first animates the header down through
        // PullDownToRefresh and ReleaseToRefresh before releasing it, this stub goes straight to
        // setStateRefreshing. Listeners therefore see RefreshReleased with no pull states before
        // it, and the header never passes beyond its own height.
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh) {
                    setStateRefreshing();
                }
            }
        };
        if (delayed > 0) {
            postDelayed(start, delayed);
        } else {
            start.run();
        }
        return true;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    //</editor-fold>
}
