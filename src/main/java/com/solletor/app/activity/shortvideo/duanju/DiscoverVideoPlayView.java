package com.solletor.app.activity.shortvideo.duanju;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The inline preview player of one ranking row (DiscoverVideoListAdapter): each row holds its own
 * view, and the list keeps only one of them playing. It plays like the short-drama play view and is
 * its own player, so getVideoPlayer() hands back the view itself.
 */
public class DiscoverVideoPlayView extends VideoPlayView {

    public DiscoverVideoPlayView(Context context) {
        super(context);
    }

    public DiscoverVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverVideoPlayView getVideoPlayer() {
        return this;
    }

    /**
     * Plays url from the start in this row.
     *
     * @param loop true to play the preview again at its end
     */
    public void setUp(String url, boolean loop) {
        paused = false;
        play(url, loop);
    }

    /** The width the player takes in its row, in pixels. */
    public void setPlayerWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
    }

    public int getPlayerWidth() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return params == null ? 0 : params.width;
    }

    /** Pauses the preview; setPlaying(true, ...) goes on from here. */
    public void pause() {
        setPlaying(false, true);
    }

    /** Stops the preview and forgets its url, for a list about to be replaced. */
    public void reset() {
        stopPlay(true, true);
    }

    /** Frees the player with the screen. */
    public void destroy() {
        release();
        listener = null;
    }
}
