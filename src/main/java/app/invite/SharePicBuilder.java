/*
 * Builds a share picture view off screen and passes it to ViewCapturer for capture.
 * shareOnMainThread posts an InflateTask to the main looper. The task inflates the share_pic
 * layout into contentView and shows the given bitmap in the QR image view. When imageUrl is set,
 * it waits for Glide to load the background before calling share, which hands the builder and
 * callback to ViewCapturer.capture. The static accessors read and write the same public fields the
 * task fills in.
 */
package app.invite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylaza.caa65eb4ac.R;

import com.bumptech.glide.Glide;

import app.media.ViewCapturer;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class SharePicBuilder {
    public Context context;
    public ViewGroup container;
    public ViewCapturer presenter;
    public View contentView;
    public Bitmap bitmap;
    public String title;
    public String shareUrl;
    public String imageUrl;

    public SharePicBuilder(ViewGroup container, Bitmap bitmap, String title, String imageUrl) {
        this.context = container.getContext();
        this.container = container;
        this.bitmap = bitmap;
        this.title = title;
        this.imageUrl = imageUrl;
        presenter = ViewCapturer.getInstance();
    }

    /**
     * Returns the inflated view, or null until an InflateTask has run for this builder.
     */
    public View getContent() {
        if (contentView != null) {
            return contentView;
        }

        return null;
    }

    /**
     * Called only after the content view is ready, either directly or once the background image
     * has loaded or failed to load.
     */
    public void share(ViewCapturer.CaptureCallback callback) {
        presenter.capture(this, callback);
    }

    /**
     * As a non-static inner class, run writes contentView on the enclosing builder, which
     * shareOnMainThread makes the same object as builder; the task keeps the callback until the
     * view is complete.
     */
    public class InflateTask
            implements Runnable {

        private final SharePicBuilder builder;
        private final ViewCapturer.CaptureCallback callback;

        public InflateTask(SharePicBuilder builder, ViewCapturer.CaptureCallback callback) {
            this.builder = builder;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The container is passed only so the layout gets fitting layout params; attachToRoot
            // false keeps the view out of the on-screen tree.
            contentView = LayoutInflater.from(builder.context).inflate(R.layout.share_pic, builder.container, false);
            ImageView qrImageView = getContentView(builder).findViewById(R.id.iv_qrCode_sharePic);
            ImageView bgImageView = getContentView(builder).findViewById(R.id.iv_bg);
            qrImageView.setImageBitmap(getBitmap(builder));
            // With no background URL the view is complete now, so capture starts at once;
            // otherwise share is deferred to the Glide target's callbacks.
            if (getImageUrl(builder) != null){
                Glide.with(builder.context).load(getImageUrl(builder)).into(new BackgroundTarget(this, bgImageView));
            } else
                builder.share(callback);
        }

        /**
         * Calls share on both load success and load failure, so a capture happens either way;
         * after a failure the background stays as the layout defines it.
         */
        public class BackgroundTarget extends CustomTarget<Drawable> {
            private final InflateTask task;
            private final ImageView backgroundView;

            public BackgroundTarget(InflateTask task, ImageView backgroundView) {
                this.task = task;
                this.backgroundView = backgroundView;
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                backgroundView.setBackground(resource);
                this.task.builder.share(this.task.callback);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                this.task.builder.share(this.task.callback);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // The background keeps the drawable already set; there is nothing else to release.
            }
        }
    }

    /**
     * Inflation and Glide's into must run on the main thread, so the work is posted there; this
     * method returns before the view exists, and the callback is the only signal that the picture
     * was built.
     */
    public void shareOnMainThread(ViewCapturer.CaptureCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new InflateTask(this, callback));
    }

    public static View getContentView(SharePicBuilder builder) {
        return builder.contentView;
    }

    /**
     * Assigns the view and returns that same view.
     */
    public static View setContentView(SharePicBuilder builder, View view) {
        return builder.contentView = view;
    }

    public static ViewGroup getContainer(SharePicBuilder builder) {
        return builder.container;
    }

    public static Bitmap getBitmap(SharePicBuilder builder) {
        return builder.bitmap;
    }

    public static String getImageUrl(SharePicBuilder builder) {
        return builder.imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String localUrl) {
        this.shareUrl = localUrl;
    }

}
