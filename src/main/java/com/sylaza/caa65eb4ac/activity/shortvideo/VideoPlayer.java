package com.sylaza.caa65eb4ac.activity.shortvideo;

import android.content.Context;
import android.util.AttributeSet;

import com.sylaza.caa65eb4ac.activity.shortvideo.second.VideoNewPlayView;

/**
 * The player view of the short-video play layout (view_video_play, ViewVideoPlayBinding): the
 * short-drama player's VideoNewPlayView under the name the layout gives it.
 */
public class VideoPlayer extends VideoNewPlayView {

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
