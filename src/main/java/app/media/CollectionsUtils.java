/*
 * Measures and deletes on disk. getSize adds up the lengths of all files under a path, walking
 * down into folders. deleteFolder empties a folder from the bottom up before removing it.
 */
package app.media;

import java.io.File;

/**
 * 缓存目录的大小统计与删除。
 */
public class CollectionsUtils {

    /**
     * 文件的长度，或目录下所有文件长度之和；不存在时为 0。
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null when the folder can't be read, and such a folder then counts as 0
        // bytes.
        if (files != null) {
            for (File child : files) {
                size += getSize(child);
            }
        }
        return size;
    }

    public static boolean deleteFile(File file) {
        // Short-circuits, so a null or missing file gives false without a delete attempt.
        return file != null && file.exists() && file.delete();
    }

    /**
     * 先删目录里的内容，再删目录本身。
     */
    public static boolean deleteFolder(File folder) {
        if (folder == null || !folder.exists()) {
            return false;
        }
        File[] files = folder.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteFolder(child);
                } else {
                    // A failed delete here is ignored, but the folder stays non-empty, so the
                    // final delete returns false.
                    child.delete();
                }
            }
        }
        return folder.delete();
    }
}
