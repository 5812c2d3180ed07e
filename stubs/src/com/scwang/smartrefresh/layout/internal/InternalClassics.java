// Stands in for com.scwang.smartrefresh.layout.internal.InternalClassics (SmartRefreshLayout 1.x,
// not served): the look ClassicsHeader and ClassicsFooter share, a title centred in a RelativeLayout
// with an arrow and a spinning progress mark to its left.
package com.scwang.smartrefresh.layout.internal;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalClassics extends RelativeLayout implements RefreshInternal {

    protected TextView mTitleText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected LinearLayout mCenterLayout;
    protected RefreshKernel mRefreshKernel;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    protected int mFinishDuration = 500;
    protected int mPaddingTop;
    protected int mPaddingBottom;
    private ObjectAnimator progressAnimator;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaddingTop = dp2px(20);
        mPaddingBottom = dp2px(20);
        setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
        setMinimumHeight(dp2px(60));

        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setId(View.generateViewId());
        mCenterLayout.setOrientation(LinearLayout.VERTICAL);
        mCenterLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mCenterLayout.addView(mTitleText, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpCenter.addRule(CENTER_IN_PARENT);
        addView(mCenterLayout, lpCenter);

        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(new ArrowDrawable(0xff666666));
        mArrowView.animate().setInterpolator(null);
        addView(mArrowView, sideLayoutParams());

        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(new ProgressDrawable(0xff666666));
        mProgressView.setVisibility(GONE);
        addView(mProgressView, sideLayoutParams());
    }

    private RelativeLayout.LayoutParams sideLayoutParams() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp2px(20), dp2px(20));
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(LEFT_OF, mCenterLayout.getId());
        lp.rightMargin = dp2px(20);
        return lp;
    }

    protected int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
            mArrowView.setImageDrawable(new ArrowDrawable(colors[1]));
            mProgressView.setImageDrawable(new ProgressDrawable(colors[1]));
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mProgressView.getVisibility() != VISIBLE) {
            mProgressView.setVisibility(VISIBLE);
            if (progressAnimator == null) {
                progressAnimator = ObjectAnimator.ofFloat(mProgressView, View.ROTATION, 0f, 360f);
                progressAnimator.setDuration(1000);
                progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
                progressAnimator.setInterpolator(new LinearInterpolator());
            }
            progressAnimator.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        mProgressView.setVisibility(GONE);
        return mFinishDuration;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    /** A downward arrow; the header/footer turns it with the view's rotation. */
    static final class ArrowDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowDrawable(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            paint.setStrokeWidth(Math.max(1f, w / 10f));
            path.reset();
            path.moveTo(left + w / 2, top + h * 0.1f);
            path.lineTo(left + w / 2, top + h * 0.9f);
            path.moveTo(left + w * 0.2f, top + h * 0.6f);
            path.lineTo(left + w / 2, top + h * 0.9f);
            path.lineTo(left + w * 0.8f, top + h * 0.6f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** An open ring; the header/footer spins the view while refreshing/loading. */
    static final class ProgressDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        ProgressDrawable(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float stroke = Math.max(1f, getBounds().width() / 10f);
            paint.setStrokeWidth(stroke);
            oval.set(getBounds());
            oval.inset(stroke, stroke);
            canvas.drawArc(oval, 0, 270, false, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
