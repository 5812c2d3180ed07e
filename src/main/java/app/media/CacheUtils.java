package app.media;

import java.io.File;

/**
 * The play cache folder and how much it holds: the folder is the one the "cachePath" setting
 * names, or DownloadHelper's cache folder when none is set.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    public static String defaultCachePath() {
        return DownloadHelper.getCacheDir().getPath();
    }

    /** Bytes held under the folder at path (0 when it does not exist). */
    public static long parseSize(String path) {
        if (path == null || path.isEmpty()) {
            return 0L;
        }
        return CollectionsUtils.getSize(new File(path));
    }
}
