package com.solletor.app.activity.shortvideo.duanju;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import player.PlayerEventListener;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The one play view the short-drama pager shares: it moves into the page being shown
 * (VideoPlayWrap.setPlayView) and plays that page's url. Every player event goes to the listener.
 */
public class VideoPlayView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public AndroidMediaPlayer mediaPlayer;
    public PlayerEventListener listener;
    public VideoPlayWrap playWrap;
    public TextureView textureView;
    public Surface surface;
    public String url;
    /** Set by the page when it is hidden; a prepared video then waits instead of starting. */
    public boolean paused = false;
    public boolean prepared = false;

    public VideoPlayView(Context context) {
        this(context, null);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlayWrap(VideoPlayWrap playWrap) {
        this.playWrap = playWrap;
    }

    public void setListener(PlayerEventListener listener) {
        this.listener = listener;
    }

    /**
     * Plays url from the start, dropping whatever played before.
     *
     * @param loop true to play the video again at its end
     */
    public void play(String url, boolean loop) {
        release();
        this.url = url;
        prepared = false;
        AndroidMediaPlayer player = new AndroidMediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            prepared = true;
            if (!paused) {
                mp.start();
            }
            if (listener != null) listener.onPrepared(mp);
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && listener != null) listener.onCompletion(mp);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (mp == mediaPlayer && listener != null) listener.onBufferingUpdate(mp, percent);
        });
        player.setOnSeekCompleteListener(mp -> {
            if (mp == mediaPlayer && listener != null) listener.onSeekComplete(mp);
        });
        player.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> {
            if (mp == mediaPlayer && listener != null) listener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
        });
        player.setOnErrorListener((mp, what, extra) -> mp == mediaPlayer && listener != null && listener.onError(mp, what, extra));
        player.setOnInfoListener((mp, what, extra) -> mp == mediaPlayer && listener != null && listener.onInfo(mp, what, extra));
        try {
            if (url == null) {
                throw new IllegalArgumentException("no url");
            }
            Uri uri = Uri.parse(url);
            if (uri.getScheme() != null) {
                player.setDataSource(getContext().getApplicationContext(), uri);
            } else {
                player.setDataSource(url);
            }
            player.setLooping(loop);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            // A source that can't be opened is reported as the player's error.
            post(() -> {
                if (player == mediaPlayer && listener != null) {
                    listener.onError(player, IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
                }
            });
        }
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

    public void release() {
        AndroidMediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (player != null) {
            player.setOnPreparedListener(null);
            player.setOnErrorListener(null);
            player.release();
        }
    }

    /** A paused view keeps a prepared video waiting and pauses one that plays. */
    public void setPaused(boolean paused) {
        this.paused = paused;
        if (paused && isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Starts or pauses the prepared video.
     *
     * @param playing true to play
     * @param fromUser true when the user tapped play or pause
     */
    public void setPlaying(boolean playing, boolean fromUser) {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        if (playing) {
            mediaPlayer.start();
        } else {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(long msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    /** Position in ms; 0 before the video is prepared. */
    public long getCurrentPlaybackTime() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Length of the video in ms; 0 before it is prepared. */
    public long getAllPlayTimes() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
