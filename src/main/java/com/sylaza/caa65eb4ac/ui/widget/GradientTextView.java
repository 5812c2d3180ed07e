/*
 * Draws one line of bold 12sp text filled with a left-to-right gradient from startColor to
 * endColor, sized exactly to the text. onMeasure and setText compute textWidth and textHeight from
 * the paint. onDraw builds a new LinearGradient over that width each time it draws.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class GradientTextView extends View {
    public String text = "Hello";
    public int startColor = 0xFF079AD4;
    public int endColor = 0xFF41E58C;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float textWidth;
    public float textHeight;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setTextSize(spToPx(12));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)); // 设置为粗体
    }

    public final float spToPx(float sp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                getResources().getDisplayMetrics()
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) return;

        // The gradient runs from x=0 to textWidth, so the first glyph starts at startColor and the
        // text ends at endColor; CLAMP holds endColor beyond that point.
        LinearGradient gradient = new LinearGradient(
                0, 0,
                textWidth, 0,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
        );
        paint.setShader(gradient);

        // The baseline is set to minus the ascent so the tops of the glyphs start at y=0. With an
        // ascent of -10 and a descent of 3, the view is 13 px tall and the text is drawn at y=10.
        float baseline = -paint.getFontMetrics().ascent;

        canvas.drawText(text, 0, baseline, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Null or empty text shrinks the view to 0 by 0, and onDraw then draws nothing.
        if (TextUtils.isEmpty(text)) {
            setMeasuredDimension(0, 0);
            return;
        }

        textWidth = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        textHeight = fm.descent - fm.ascent;

        setMeasuredDimension((int)Math.ceil(textWidth), (int)Math.ceil(textHeight));
    }

    public void setText(String text) {
        this.text = text;
        textWidth = text == null ? 0 : paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        textHeight = fm.descent - fm.ascent;

        // Both calls are needed: requestLayout because the width changes with the text, and
        // invalidate so the new gradient is drawn.
        requestLayout();
        invalidate();
    }
}
