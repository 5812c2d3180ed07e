// Stands in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer, gsyvideoplayer-java,
// not served here): the one media player all player views share (one video plays at a time), and
// the player view it reports to. It plays through android.media.MediaPlayer (the library's
// "system player" kernel; the ijk options set here are kept but have nothing to apply to). The
// media player's events arrive on the main thread and go to the current view.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GSYVideoManager implements GSYVideoViewBridge {

    /** The id of the full-screen player view a player puts over the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private int bufferPercent;
    private int currentVideoWidth;
    private int currentVideoHeight;
    private float speed = 1f;
    private Surface surface;
    private GSYVideoView listener;
    private GSYVideoView lastListener;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Stops the playing view (it returns to its normal state) and releases the media player. */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    /**
     * Leaves window full screen: when the activity shows a full-screen player, it is closed and the
     * inline player takes over again. True when there was one.
     */
    public static boolean backFromWindowFull(Context context) {
        if (CommonUtil.scanForActivity(context) == null) {
            return false;
        }
        ViewGroup content = CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        CommonUtil.hideNavKey(context);
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    /**
     * The list is only stored here and nothing reads it when preparing, whereas the library's ijk
     * kernel applies each option to its player before it prepares.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    @Override
    public GSYVideoView listener() {
        return listener;
    }

    @Override
    public GSYVideoView lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYVideoView lastListener) {
        this.lastListener = lastListener;
    }

    @Override
    public void prepare(Context context, String url, Map<String, String> mapHeadData, boolean loop, float speed) {
        releaseMediaPlayer();
        this.speed = speed;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && listener != null) {
                listener.onAutoCompletion();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (mp == mediaPlayer) {
                bufferPercent = percent;
                if (listener != null) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            if (mp == mediaPlayer && listener != null) {
                listener.onSeekComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) {
                listener.onError(what, extra);
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) {
                listener.onInfo(what, extra);
            }
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mp == mediaPlayer) {
                currentVideoWidth = width;
                currentVideoHeight = height;
                if (listener != null) {
                    listener.onVideoSizeChanged();
                }
            }
        });
        try {
            Uri uri = Uri.parse(url);
            if (uri.getScheme() != null) {
                player.setDataSource(context.getApplicationContext(), uri, mapHeadData);
            } else {
                player.setDataSource(url);
            }
            player.setLooping(loop);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            // The source can't be opened: reported as the player's error, as its kernel does.
            mainHandler.post(() -> {
                if (player == mediaPlayer && listener != null) {
                    listener.onError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
                }
            });
        }
    }

    /** The surface the video is drawn on (null: none, audio only). */
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            if (speed != 1f) {
                applySpeed();
            }
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPercent;
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * soundTouch is ignored in this stub, and the speed is only stored (start() applies it when it
     * is not 1); the library hands both to its player kernel.
     */
    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        this.speed = speed;
    }

    /**
     * soundTouch is ignored here too, unlike the library, which passes it to its player kernel.
     */
    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        this.speed = speed;
        applySpeed();
    }

    /** Applies the speed while playing (on a paused MediaPlayer it would start playback). */
    private void applySpeed() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    @Override
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        prepared = false;
        bufferPercent = 0;
        currentVideoWidth = 0;
        currentVideoHeight = 0;
    }
}
