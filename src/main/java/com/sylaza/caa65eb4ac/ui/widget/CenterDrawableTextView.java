/*
 * Draws a TextView whose compound drawable and text are centred together instead of the drawable
 * sitting at the view's edge. onDraw measures the content as text plus drawable plus drawable
 * padding, aligns it to the drawable's side with gravity, then shifts the canvas by half of the
 * leftover space before the normal drawing. Left wins over right and top over bottom when both are
 * set; with no drawable it draws as usual.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that centres its compound drawable together with the text: a left or right drawable
 * and the text are centred as one row, a top or bottom drawable and the text as one column (the
 * empty-list placeholders use it with an image above the text).
 */
public class CenterDrawableTextView extends AppCompatTextView {

    public CenterDrawableTextView(Context context) {
        this(context, null);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable top = drawables[1];
        Drawable right = drawables[2];
        Drawable bottom = drawables[3];
        if (left != null || right != null) {
            Drawable drawable = left != null ? left : right;
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + drawable.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Half of the free width. Example: 300 px inner width, 100 px text, 24 px icon and 8
            // px padding give content 132 and offset 84.
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
            setGravity(Gravity.CENTER_VERTICAL | (left != null ? Gravity.START : Gravity.END));
            canvas.save();
            // The content sits at the start for a left drawable, so it moves right by offset; at
            // the end for a right drawable, so it moves left.
            canvas.translate(left != null ? offset : -offset, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else if (top != null || bottom != null) {
            Drawable drawable = top != null ? top : bottom;
            // Text height is lines times line height, so multi-line text counts every line.
            float textHeight = getLineCount() * getLineHeight();
            float contentHeight = textHeight + drawable.getIntrinsicHeight() + getCompoundDrawablePadding();
            float offset = (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight) / 2f;
            setGravity(Gravity.CENTER_HORIZONTAL | (top != null ? Gravity.TOP : Gravity.BOTTOM));
            canvas.save();
            canvas.translate(0, top != null ? offset : -offset);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
