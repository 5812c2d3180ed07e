package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView without the font's extra top and bottom padding, so large numbers (prices, counts)
 * line up with the text beside them.
 */
public class NoDefaultPaddingTextView extends AppCompatTextView {

    public NoDefaultPaddingTextView(Context context) {
        this(context, null);
    }

    public NoDefaultPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoDefaultPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }

    /** The text view the callers style and fill: this view itself. */
    public TextView getTextView() {
        return this;
    }
}
