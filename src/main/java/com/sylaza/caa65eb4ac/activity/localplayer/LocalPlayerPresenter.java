package com.sylaza.caa65eb4ac.activity.localplayer;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.media.LogUtils;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.ui.widget.LocalLandVideoPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import mvp.PageLoader;

/**
 * Presenter of the local player: reads the downloaded episodes of the video, sets the player up
 * (cast button, next episode when one ends), plays a local URL and shares a capture.
 */
public class LocalPlayerPresenter extends LocalPlayerContract$Presenter<LocalPlayerModel> {

    private static final String TAG = "LocalPlayerPresenter";

    private PageLoader pageView() {
        return (PageLoader) view;
    }

    /** The downloaded episodes of the current video, ordered by episode, go to the episode panel. */
    public void getDownList() {
        if (view == null) {
            return;
        }
        addDisposable(model.loadVideos(pageView().getVideoId()).subscribe(
                beans -> {
                    if (view != null) {
                        pageView().setDownloadedBeans(beans);
                    }
                },
                throwable -> LogUtils.error(TAG, "getDownList: " + throwable.getMessage())));
    }

    /**
     * The cast buttons open the device panel, and a finished episode moves on to the next one.
     */
    public void initPlayer(LocalLandVideoPlayer player, long position) {
        LogUtils.info(TAG, "initPlayer position: " + position);
        player.setIsTouchWiget(true);
        player.setShowFullAnimation(false);
        View cast = player.findViewById(R.id.btn_dlna_cast);
        if (cast != null) {
            cast.setOnClickListener(v -> {
                if (view != null) {
                    pageView().startCastSearch();
                }
            });
        }
        View castHorizontal = player.findViewById(R.id.iv_cast_horizontal);
        if (castHorizontal != null) {
            castHorizontal.setOnClickListener(v -> {
                if (view != null) {
                    pageView().startCastSearch();
                }
            });
        }
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (view != null) {
                    pageView().playNext();
                }
            }
        });
    }

    /** Plays the given URL (the local file server's URL of the downloaded file) from the start. */
    public void playVideo(LocalLandVideoPlayer player, String name, String url) {
        LogUtils.info(TAG, "playVideo " + name + " " + url);
        player.setUp(url, false, name);
        player.startPlayLogic();
    }

    /**
     * Puts the capture into the gallery and, for a share, hands it to the system share sheet, which
     * cannot read the app's own folder.
     */
    public void shareFile(File file, boolean share) {
        if (file == null || !file.exists()) {
            return;
        }
        Context context = TestApp.getAppContext();
        boolean gif = file.getName().endsWith(".gif");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, gif ? "image/gif" : "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            LogUtils.error(TAG, "shareFile: no gallery entry for " + file);
            return;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "shareFile: " + e.getMessage());
            return;
        }
        if (!share) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(gif ? "image/gif" : "image/jpeg");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
