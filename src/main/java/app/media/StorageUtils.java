package app.media;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Storage figures for the download screens: the shared storage folder downloads go to, and its
 * free and total bytes.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static File getSdCardDir() {
        return Environment.getExternalStorageDirectory();
    }

    /** Free bytes an app may still use on the storage holding dir; 0 when it cannot be read. */
    public static long getAvailableSize(File dir) {
        if (dir == null) {
            return 0L;
        }
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    /** Size in bytes of the storage holding dir; 0 when it cannot be read. */
    public static long getTotalSize(File dir) {
        if (dir == null) {
            return 0L;
        }
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getBlockCountLong() * stat.getBlockSizeLong();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }
}
