package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sylaza.caa65eb4ac.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The local (downloaded) video player: the standard player over the landscape local layout, which
 * adds the episode button (tv_xuanji), cast and share to the usual controls.
 */
public class LocalLandVideoPlayer extends StandardGSYVideoPlayer {

    public LocalLandVideoPlayer(Context context) {
        super(context);
    }

    public LocalLandVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LocalLandVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_local_land;
    }
}
