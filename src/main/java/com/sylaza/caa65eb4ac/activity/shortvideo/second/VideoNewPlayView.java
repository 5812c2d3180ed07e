package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import player.PlayerEventListener;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The one play view the short-drama player shares between its episode pages: it moves into the
 * page being shown (VideoNewPlayWrap.attachPlayView) and plays that episode. Player events go to
 * the listener; a tap on the picture asks the control panel listener to show or hide the controls.
 */
public class VideoNewPlayView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /** The activity's controls (toolbar, buttons, seek bar), which the view only asks to toggle. */
    public interface ControlPanelListener {
        void onToggleControls();

        void onShowControls();

        void onHideControls();
    }

    public AndroidMediaPlayer mediaPlayer;
    public PlayerEventListener listener;
    public ControlPanelListener controlPanelListener;
    public VideoNewPlayWrap playWrap;
    public TextureView textureView;
    public Surface surface;
    public String url;
    public boolean paused = false;
    public boolean prepared = false;
    public boolean controlsVisible = true;
    /** Play speed chosen outside the view (the speed list); 1.0 is normal. */
    public float speed = 1.0f;
    /** Position to go to once the next source is prepared (switchUrl); -1 for none. */
    public long pendingSeek = -1;

    public VideoNewPlayView(Context context) {
        this(context, null);
    }

    public VideoNewPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlayWrap(VideoNewPlayWrap playWrap) {
        this.playWrap = playWrap;
    }

    public void setListener(PlayerEventListener listener) {
        this.listener = listener;
    }

    public void setControlPanelListener(ControlPanelListener controlPanelListener) {
        this.controlPanelListener = controlPanelListener;
    }

    public void setControlsVisible(boolean visible) {
        this.controlsVisible = visible;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (controlPanelListener != null) {
                controlPanelListener.onToggleControls();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Plays url from the start, dropping whatever played before.
     *
     * @param loop true to play the video again at its end
     */
    public void play(String url, boolean loop) {
        pendingSeek = -1;
        open(url, loop);
    }

    /** Goes on with another source of the same episode (another resolution) from where it was. */
    public void switchUrl(String url) {
        long position = getCurrentPlaybackTime();
        open(url, false);
        pendingSeek = position;
    }

    private void open(String url, boolean loop) {
        release();
        this.url = url;
        AndroidMediaPlayer player = new AndroidMediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) return;
            prepared = true;
            if (speed != 1.0f) {
                player.setSpeed(speed);
            }
            if (pendingSeek > 0) {
                mp.seekTo(pendingSeek);
            }
            pendingSeek = -1;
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

    /** Stops and frees the player. */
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
    public void setPlayState(boolean playing, boolean fromUser) {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        if (playing) {
            mediaPlayer.start();
        } else {
            mediaPlayer.pause();
        }
    }

    public void setOutsideSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.setSpeed(speed);
        }
    }

    /** Back to normal speed. */
    public void resetSpeed() {
        setOutsideSpeed(1.0f);
    }

    /** 15 s back, not before the start. */
    public void rewind() {
        seekTo(Math.max(0, getCurrentPlaybackTime() - 15000));
    }

    /** 15 s ahead, stopping 1 s short of the end. */
    public void fastForward() {
        long total = getAllPlayTimes();
        seekTo(Math.max(0, Math.min(getCurrentPlaybackTime() + 15000, total - 1000)));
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
        if (surface != null) {
            surface.release();
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
