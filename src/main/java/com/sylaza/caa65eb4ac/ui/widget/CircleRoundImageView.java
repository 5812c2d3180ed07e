package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.media.DensityUtils;

import com.sylaza.caa65eb4ac.R;

/**
 * 圆角的ImageView
 */
public class CircleRoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Corner radius in pixels, read from the first styleable attribute, 8dp by default (at density
     * 2.0 that is 16px).
     */
    public int cornerRadius;//圆角的半径

    public Paint paint;

    public Path clipPath;

    public RectF bounds;

    public CircleRoundImageView(Context context) {
        this(context, null);
    }

    public CircleRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        //super 必须放在第一行执行
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleRoundImageView);
        //第一个属性为圆角半径，默认8dp
        cornerRadius = typedArray.getDimensionPixelOffset(0, DensityUtils.dpToPx(context, 8.0F));
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bounds are refreshed from the current size on every draw, so size changes are followed.
        if (null == bounds){
            bounds = new RectF();
        }
        bounds.set(0,0,getWidth(),getHeight());
        // The path is reset, so it holds only the round rect for the current bounds.
        clipPath.reset();
        clipPath.addRoundRect(bounds,cornerRadius,cornerRadius, Path.Direction.CW);
        // The clip must be set before super.onDraw so the image is drawn inside the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
