package com.solletor.app.activity.shortvideo.duanju;

import android.content.Context;
import android.util.AttributeSet;

import com.sylaza.caa65eb4ac.activity.shortvideo.second.VideoNewPlayView;

/**
 * The one play view the short-drama pager shares: it moves into the page being shown
 * (VideoPlayWrap.setPlayView) and plays that page's url. Every player event goes to the listener.
 * The player itself is the short-drama player's VideoNewPlayView; this adds the feed's own calls.
 */
public class VideoPlayView extends VideoNewPlayView {

    /** The feed page holding the view (VideoNewPlayView.playWrap is the player page's). */
    public VideoPlayWrap playWrap;

    public VideoPlayView(Context context) {
        this(context, null);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayWrap(VideoPlayWrap playWrap) {
        this.playWrap = playWrap;
    }

    /**
     * Stops the current video.
     *
     * @param release true to free the player as well
     * @param clearUrl true to forget the url, so nothing is left to resume
     */
    public void stopPlay(boolean release, boolean clearUrl) {
        if (mediaPlayer != null) {
            if (prepared) {
                mediaPlayer.pause();
            }
            if (release) {
                release();
            }
        }
        if (clearUrl) {
            url = null;
        }
    }

    /** Stops and frees the player. */
    public void stop() {
        release();
    }

    /**
     * Starts or pauses the prepared video.
     *
     * @param playing true to play
     * @param fromUser true when the user tapped play or pause
     */
    public void setPlaying(boolean playing, boolean fromUser) {
        setPlayState(playing, fromUser);
    }
}
