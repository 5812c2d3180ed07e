// Stands in for com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge (GSYVideoPlayer,
// gsyvideoplayer-java, not served here): what a player view asks of the shared media manager.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;

import java.util.Map;

public interface GSYVideoViewBridge {

    GSYVideoView listener();

    GSYVideoView lastListener();

    void setListener(GSYVideoView listener);

    void setLastListener(GSYVideoView lastListener);

    void prepare(Context context, String url, Map<String, String> mapHeadData, boolean loop, float speed);

    void start();

    void pause();

    void stop();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    void setSpeed(float speed, boolean soundTouch);

    void setSpeedPlaying(float speed, boolean soundTouch);

    void releaseMediaPlayer();
}
