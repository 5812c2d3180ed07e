package app.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;

/**
 * 正在进行的 m3u8 下载任务，按视频地址登记；取消时停止任务，移除时连登记一起去掉。
 */
public class M3U8DownloadManager {

    private static volatile M3U8DownloadManager instance;

    private final Map<String, Disposable> tasks = new ConcurrentHashMap<>();

    public static M3U8DownloadManager getInstance() {
        if (instance == null) {
            synchronized (M3U8DownloadManager.class) {
                if (instance == null) {
                    instance = new M3U8DownloadManager();
                }
            }
        }
        return instance;
    }

    /** Stops the task for this url; it stays registered. */
    public void cancel(String url) {
        if (url == null) {
            return;
        }
        Disposable task = tasks.get(url);
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
    }

    /** Stops the task for this url and forgets it. */
    public void remove(String url) {
        if (url == null) {
            return;
        }
        Disposable task = tasks.remove(url);
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
    }
}
