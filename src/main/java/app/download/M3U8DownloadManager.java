/*
 * A double-checked singleton keeps one OkHttp client and a map from playlist URL to the running
 * subscription. download first disposes any older task for the same URL, saves the bean as
 * unfinished, then runs fetch on an io thread and reports the outcome only to the log, on the main
 * thread. fetch reads the playlist, saves each address line as a numbered segment file, and writes
 * a rewritten index beside them; the database row is marked done only after all of that succeeds.
 * A failed download leaves the row unfinished and keeps the files already written.
 */
package app.download;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.media.DownloadHelper;
import app.media.LogUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 正在进行的 m3u8 下载任务，按视频地址登记；取消时停止任务，移除时连登记一起去掉。
 */
public class M3U8DownloadManager {

    /**
     * volatile, so the double-checked getInstance never hands out a partly built manager.
     */
    private static volatile M3U8DownloadManager instance;

    /**
     * Keyed by playlist URL, so at most one task per URL is tracked; a new download of the same
     * URL replaces the entry.
     */
    private final Map<String, Disposable> tasks = new ConcurrentHashMap<>();

    private final OkHttpClient client = new OkHttpClient();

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
        // get rather than remove: the stopped task stays in the map until remove or a new download
        // for this url.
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

    /**
     * Registers the episode as an unfinished task and downloads its playlist (videoUrl) and every
     * segment into the video folder (video/videoId/position); the local index.m3u8 names the
     * segment files, and the task is saved finished with the bytes written.
     */
    public void download(M3U8DownloadBean bean) {
        String url = bean.getVideoUrl();
        if (url == null) {
            return;
        }
        // Disposes and drops an earlier task for the same url before this one is registered.
        remove(url);
        bean.setDownloaded(false);
        // Saved as not downloaded before any network work, so the row exists even when the fetch
        // later fails.
        AppDatabase.getInstance(TestApp.getApp()).saveDownload(bean);
        Disposable task = Observable.<M3U8DownloadBean>create(emitter -> {
                    try {
                        emitter.onNext(fetch(bean));
                        emitter.onComplete();
                    } catch (IOException e) {
                        // tryOnError drops an error that arrives after the subscriber disposed,
                        // instead of passing it to RxJava's global error handler.
                        emitter.tryOnError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> LogUtils.info("M3U8DownloadManager", "downloaded " + done.getM3u8FilePath()),
                        e -> LogUtils.error("M3U8DownloadManager", "download failed " + url + ": " + e.getMessage()));
        tasks.put(url, task);
    }

    private M3U8DownloadBean fetch(M3U8DownloadBean bean) throws IOException {
        // Example: video id 42 at position 3 gives the folder 42/3 under the video dir; if it
        // cannot be made, the first FileOutputStream throws IOException.
        File dir = new File(DownloadHelper.getVideoDir(), bean.getVideoId() + File.separator + bean.getPosition());
        dir.mkdirs();
        // A malformed url throws IllegalArgumentException here; it skips the IOException catch,
        // but Observable.create still delivers it to the error logger.
        HttpUrl playlistUrl = HttpUrl.get(bean.getVideoUrl());
        String playlist;
        try (Response response = client.newCall(new Request.Builder().url(playlistUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("playlist HTTP " + response.code());
            }
            playlist = response.body().string();
        }
        StringBuilder local = new StringBuilder();
        long size = 0;
        int segment = 0;
        // Example: lines "#EXTM3U", "a.ts", "#EXTINF:10,", "b.ts" give a local index with the two
        // tags unchanged and a.ts, b.ts replaced by seg0.ts and seg1.ts; trimming also drops the
        // "\r" of CRLF lines.
        for (String line : playlist.split("\n")) {
            line = line.trim();
            // Blank and tag lines are copied as they are and fetch nothing; every other line is
            // taken as a segment address.
            if (line.isEmpty() || line.startsWith("#")) {
                local.append(line).append('\n');
                continue;
            }
            String name = "seg" + segment++ + ".ts";
            // resolve turns a relative line into an address beside the playlist and returns null
            // when it cannot, which save rejects with an IOException.
            size += save(playlistUrl.resolve(line), new File(dir, name));
            local.append(name).append('\n');
        }
        File index = new File(dir, "index.m3u8");
        try (OutputStream out = new FileOutputStream(index)) {
            out.write(local.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The total counts the index file as well as the segments.
        size += index.length();
        bean.setM3u8FilePath(index.getAbsolutePath());
        bean.setTotalFileSize(size);
        bean.setDownloaded(true);
        // Reached only when every segment and the index were written, so a finished row always has
        // its index path and size set.
        AppDatabase.getInstance(TestApp.getApp()).saveDownload(bean);
        return bean;
    }

    private long save(HttpUrl url, File file) throws IOException {
        if (url == null) {
            throw new IOException("bad segment address");
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("segment HTTP " + response.code());
            }
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                // Bytes are counted as they are copied rather than taken from Content-Length, so
                // the size is what landed on disk.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                }
            }
            return written;
        }
    }
}
