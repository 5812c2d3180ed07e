/*
 * Inflates a floating image layout with a close button and lets the user drag the whole frame
 * around its parent with one finger. A touch listener passes every event to a GestureDetector, so
 * a single tap reaches the registered ImageClickListener. The same events also move the view: the
 * finger-to-view offset is stored on down, applied on each move, and the final position is clamped
 * inside the parent on release. The close button hides the view with GONE and logs the click for
 * analytics.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylaza.caa65eb4ac.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DraggableImageView extends FrameLayout {
    public ImageClickListener listener;
    public float offsetX, offsetY;
    public GestureDetector gestureDetector;

    public DraggableImageView(Context context) {
        super(context);

        initView(context);
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    /**
     * Called from every constructor. The layout is attached to this frame, so draggable_image_view
     * must contain close_button, or findViewById returns null and setting the listener throws.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.draggable_image_view, this, true);
        findViewById(R.id.close_button).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null){
                    listener.onImageClick();
                }

                return true;
            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // This runs before the switch so taps are still detected, even though each handled
                // case below returns true by itself.
                gestureDetector.onTouchEvent(event);

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                    {
                        // Offsets are in screen coordinates. With the view at x=50 and the finger
                        // at raw x=80, offsetX is -30, so a later raw x of 200 moves the view to
                        // x=170.
                        offsetX = getX() - event.getRawX();
                        offsetY = getY() - event.getRawY();

                        return true;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        float newX = event.getRawX() + offsetX;
                        float newY = event.getRawY() + offsetY;
                        setX(newX);
                        setY(newY);

                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        // The parent must be a ViewGroup. Clamping happens only on release, so
                        // during a drag the view can sit partly outside its parent.
                        ViewGroup parent = (ViewGroup) getParent();
                        int parentWidth = parent.getWidth();
                        int parentHeight = parent.getHeight();
                        float newX = getX();
                        float newY = getY();
                        if (newX < 0) {
                            newX = 0;
                        }

                        // Example: with parent width 1000, view width 200 and x=900, 900+200
                        // exceeds 1000, so x becomes 800. If the view is wider than its parent,
                        // this check runs after the one above and x ends up negative.
                        if (newX + getWidth() > parentWidth) {
                            newX = parentWidth - getWidth();
                        }

                        if (newY < 0) {
                            newY = 0;
                        }

                        if (newY + getHeight() > parentHeight) {
                            newY = parentHeight - getHeight();
                        }

                        setX(newX);
                        setY(newY);

                        return true;
                    }

                }
                // Any other action, such as a cancel, is reported as not handled.
                return false;
            }
        });
    }

    public void setImageClickCallBack(ImageClickListener listener){
        this.listener = listener;
    }

    public interface ImageClickListener{
        void onImageClick();
    }
}
