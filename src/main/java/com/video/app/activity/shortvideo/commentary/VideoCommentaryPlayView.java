package com.video.app.activity.shortvideo.commentary;

import android.content.Context;
import android.util.AttributeSet;

import com.solletor.app.activity.shortvideo.duanju.VideoPlayView;

/**
 * The one play view the commentary pager shares; it is the short-drama feed's play view, driven
 * through the two calls the commentary page makes.
 */
public class VideoCommentaryPlayView extends VideoPlayView {

    public VideoCommentaryPlayView(Context context) {
        this(context, null);
    }

    public VideoCommentaryPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An inactive view keeps a prepared clip waiting and pauses one that plays. */
    public void setActive(boolean active) {
        setPaused(!active);
    }

    /**
     * Pauses or starts the prepared clip.
     *
     * @param fromUser true when the user tapped play or pause
     */
    public void setPaused(boolean paused, boolean fromUser) {
        setPlaying(!paused, fromUser);
    }
}
