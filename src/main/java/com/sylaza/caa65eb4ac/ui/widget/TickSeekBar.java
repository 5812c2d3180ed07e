package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The seek bar with tick marks that the player and cast controls declare in their layouts; it is
 * TickSeekBar2 under the name those layouts use.
 */
public class TickSeekBar extends TickSeekBar2 {

    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
