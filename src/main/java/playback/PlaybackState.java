/*
 * A single eagerly built instance, reached through instance(), holds two strings that setPlayKey
 * and setPlayRef overwrite with each call.
 */
package playback;

/**
 * 播放状态：保存当前的播放 key 与 referer，进程内单例。
 */
public class PlaybackState {

    private static final PlaybackState INSTANCE = new PlaybackState();

    private String playKey;
    private String playRef;

    /**
     * Private, so instance() hands out the only object.
     */
    private PlaybackState() {
    }

    public static PlaybackState instance() {
        return INSTANCE;
    }

    public void setPlayKey(String playKey) {
        this.playKey = playKey;
    }

    public void setPlayRef(String playRef) {
        this.playRef = playRef;
    }
}
