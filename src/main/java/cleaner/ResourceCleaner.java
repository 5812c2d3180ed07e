package cleaner;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Frees what a player screen holds when it closes: every video the player manager still has.
 */
public class ResourceCleaner {

    public static void releaseAll() {
        GSYVideoManager.releaseAllVideos();
    }
}
