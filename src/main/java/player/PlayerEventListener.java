package player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Every callback of the media player in one interface, so a play view takes a single listener.
 */
public interface PlayerEventListener extends IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener {
}
