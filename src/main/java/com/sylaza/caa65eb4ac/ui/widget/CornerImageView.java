/*
 * Clips an image view to a rounded rectangle by giving it an outline provider and turning on
 * clip-to-outline. The provider reads radius each time the outline is computed, so the corners
 * follow the field; setRadius stores the new value and invalidates the outline so it is rebuilt.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners (8dp unless setRadius is called), clipped through the view
 * outline. Used for covers and ad pictures.
 */
public class CornerImageView extends AppCompatImageView {

    /**
     * In pixels; the constructor converts 8dp with the display density, for example 24 px at
     * density 3.
     */
    public float radius;

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}
