package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The short-video page's progress bar: a ShortVideoLoadingSeekBar that tells its page when a drag
 * starts and ends, hides the introduction while the finger moves, and asks for a seek to the
 * position where the finger is lifted.
 */
public class LoadingSeekBar extends ShortVideoLoadingSeekBar {

    public interface OnProgressChangedListener {
        void onDragStateChanged(boolean isDrag);

        void onIntroduceHidden(boolean isHideIntroduce);

        void onProgressSeek(long progress);
    }

    private OnProgressChangedListener seekListener;
    private boolean seeking;
    private boolean introduceHidden;

    public LoadingSeekBar(Context context) {
        super(context);
    }

    public LoadingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.seekListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Without a max the thumb does not move, so there is nothing to seek to.
                if (hasMax) {
                    seeking = true;
                    if (seekListener != null) {
                        seekListener.onDragStateChanged(true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (seeking && !introduceHidden) {
                    introduceHidden = true;
                    if (seekListener != null) {
                        seekListener.onIntroduceHidden(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (seeking) {
                    seeking = false;
                    if (seekListener != null) {
                        seekListener.onDragStateChanged(false);
                        if (introduceHidden) {
                            seekListener.onIntroduceHidden(false);
                        }
                        seekListener.onProgressSeek(getProgressLong());
                    }
                    introduceHidden = false;
                }
                break;
            default:
                break;
        }
        return handled;
    }

    /**
     * Stops the bar's running animation and takes the bubble off the window, for a
     * page that is going away.
     */
    public void release() {
        seekListener = null;
        seeking = false;
        introduceHidden = false;
        animate().cancel();
        hideBubble();
    }
}
