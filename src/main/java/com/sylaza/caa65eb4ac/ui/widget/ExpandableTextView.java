/*
 * Shows grey 12sp text beside a small arrow. When the text needs more than two lines, a tap on the
 * row switches between a two-line preview and the full text. setText resets to the full,
 * non-collapsible state and registers a one-shot global-layout listener. Once the text has a
 * width, that listener checks the line count and sets collapsible, the arrow and the collapsed
 * state. After that, toggle, collapse and expand change only maxLines, the arrow image and the
 * expanded flag.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylaza.caa65eb4ac.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExpandableTextView extends LinearLayout {

    public TextView textView;
    public ImageView arrowView;

    public boolean expanded = false;
    public boolean collapsible = false;

    /**
     * Incremented by every setText. Each layout listener keeps the value it was created with and
     * removes itself if a newer setText has run since.
     */
    public int textVersion = 0;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ExpandableTextView(Context context) {
        super(context);
        initView(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        textView = new TextView(context);
        // A width of zero with weight 1 lets the text take all the space left by the fixed 14dp
        // arrow.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setLayoutParams(textParams);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        addView(textView);

        arrowView = new ImageView(context);
        int arrowSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14,
                context.getResources().getDisplayMetrics()
        );
        LayoutParams arrowParams = new LayoutParams(arrowSize, arrowSize);
        arrowParams.gravity = Gravity.BOTTOM;
        arrowView.setLayoutParams(arrowParams);
        arrowView.setImageResource(R.mipmap.icon_sanjiao_xia);
        arrowView.setVisibility(GONE);
        addView(arrowView);

        setOnClickListener(this::onClickView);
    }

    @SensorsDataInstrumented
    private void onClickView(View v) {
        toggle();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void toggle() {
        // Does nothing until a layout pass has found more than two lines, so short texts ignore
        // taps.
        if (!collapsible) return;
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public final void collapse() {
        textView.setMaxLines(2);
        arrowView.setImageResource(R.mipmap.icon_sanjiao_xia);
        expanded = false;
    }

    public final void expand() {
        textView.setMaxLines(Integer.MAX_VALUE);
        arrowView.setImageResource(R.mipmap.img_sanjiao_shang);
        expanded = true;
    }

    @Override
    public void onDetachedFromWindow() {
        removeLayoutListener();
        super.onDetachedFromWindow();
    }

    /**
     * Called from setText, from the listener itself and on detach, so it may run several times.
     * The null check turns every call after the first into a no-op.
     */
    public final void removeLayoutListener() {
        if (layoutListener == null) return;
        ViewTreeObserver observer = textView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
    }

    public void setText(CharSequence text) {
        final int version = ++textVersion;
        removeLayoutListener();
        textView.setText(text);
        // Lines are left unlimited so the pending layout reports the true line count rather than
        // one capped at 2.
        textView.setMaxLines(Integer.MAX_VALUE);
        arrowView.setVisibility(GONE);
        arrowView.setImageResource(R.mipmap.icon_sanjiao_xia);
        expanded = true;
        collapsible = false;

        if (TextUtils.isEmpty(text)) {
            return;
        }

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (version != textVersion) {
                    removeLayoutListener();
                    return;
                }
                // Before the first real layout the width is zero and the line count means nothing,
                // so the listener stays registered and waits for a later pass.
                if (textView.getWidth() <= 0) {
                    return;
                }
                removeLayoutListener();
                // Example: text that wraps to five lines becomes collapsible, shows the down arrow
                // and is cut to two lines. Text of one or two lines keeps the arrow hidden and
                // stays fully shown.
                if (textView.getLineCount() > 2) {
                    collapsible = true;
                    arrowView.setVisibility(VISIBLE);
                    collapse();
                } else {
                    collapsible = false;
                    arrowView.setVisibility(GONE);
                    textView.setMaxLines(Integer.MAX_VALUE);
                    expanded = true;
                }
            }
        };
        textView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Forces a layout pass so the listener fires even when the view's size does not change.
        textView.requestLayout();
    }
}
