/*
 * Builds the app's named folders under its external files directory and hands downloads to the
 * system DownloadManager. Each getter creates its folder the first time it is used, and
 * startDownload saves into the download folder.
 */
package app.media;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.sylaza.caa65eb4ac.TestApp;

import java.io.File;

/**
 * 下载与缓存目录：广告图片和截图封面放在 download，播放缓存放在 cache，离线视频放在 video，
 * 都在应用的外部文件目录下；广告下载链接交给系统 DownloadManager 下载到 download 目录。
 */
public class DownloadHelper {

    private static File dir(String name) {
        File dir = new File(TestApp.getApp().getExternalFilesDir(null), name);
        // The result of mkdirs is not checked, so the returned folder may still be missing.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDownloadDir() {
        return dir("download");
    }

    public static File getCacheDir() {
        return dir("cache");
    }

    public static File getVideoDir() {
        return dir("video");
    }

    /**
     * 用系统下载器下载文件，文件名取链接最后一段。
     */
    public static void startDownload(Context context, String url) {
        Uri uri = Uri.parse(url);
        // getName keeps only the final name. For example, a URL path /ads/pic.png gives pic.png. A
        // URL with no path segment gives null, and new File(null) throws NullPointerException.
        String name = new File(uri.getLastPathSegment()).getName();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // getDownloadDir creates the folder before the system writes into it.
        request.setDestinationUri(Uri.fromFile(new File(getDownloadDir(), name)));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download runs in the system service after this returns. The returned id is not kept.
        manager.enqueue(request);
    }
}
