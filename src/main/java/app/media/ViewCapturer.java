/*
 * Renders a view into a bitmap on a dedicated background thread and reports the outcome on the
 * main thread. A lazily created singleton owns one worker HandlerThread, started in the
 * constructor, plus a main-looper Handler. capture measures, lays out and draws the builder's
 * content view, optionally saves the bitmap to the builder's share URL, then posts the error and
 * bitmap to the callback. load runs the builder's own share step on the worker and reports only
 * failures through the callback.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.invite.SharePicBuilder;

public class ViewCapturer {

    public static volatile ViewCapturer instance;
    public HandlerThread workerThread;
    /**
     * Tasks posted here run one at a time, in post order, on the worker thread.
     */
    public Handler workerHandler;
    public Handler mainHandler;

    public ViewCapturer() {
        workerThread = new HandlerThread(ViewCapturer.class.getSimpleName());
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked lazy singleton. The field is volatile, so the instance is safely published
     * to other threads.
     */
    public static ViewCapturer getInstance() {
        if (instance == null) {
            synchronized (ViewCapturer.class) {
                if (instance == null) {
                    instance = new ViewCapturer();
                }
            }
        }
        return instance;
    }

    public static void deliverResult(CaptureCallback callback, Exception error, Bitmap bitmap) {
        callback.onResult(error, bitmap);
    }

    public void capture(SharePicBuilder builder, CaptureCallback callback) {
        workerHandler.post(() -> captureView(builder, callback));
    }

    private void captureView(SharePicBuilder builder, CaptureCallback callback) {
        View contentView = builder.getContent();
        Exception error = null;
        Bitmap bitmap = null;

        try {
            bitmap = drawToBitmap(contentView);
            String saveUrl = builder.getShareUrl();
            // An empty or null URL skips saving; a failed save records an error but still delivers
            // the drawn bitmap alongside it.
            if (!TextUtils.isEmpty(saveUrl) && !BitmapSaver.save(bitmap, saveUrl)) {
                error = new RuntimeException("pic save failed");
            }
        } catch (SecurityException se) {
            se.printStackTrace();
            error = se;
        } catch (Exception e) {
            e.printStackTrace();
            error = e;
        }

        // With no callback the work still happens but nothing is reported; the copies below are
        // needed because the lambda can only capture effectively final values.
        if (callback != null) {
            Exception finalError = error;
            Bitmap finalBitmap = bitmap;
            mainHandler.post(() -> deliverResult(callback, finalError, finalBitmap));
        }
    }

    public void load(SharePicBuilder builder, CaptureCallback callback) {
        workerHandler.post(() -> {
            try {
                builder.shareOnMainThread(callback);
            } catch (SecurityException se) {
                // SecurityException is logged and reported to the callback.
                se.printStackTrace();
                if (callback != null) {
                    postToMain(() -> deliverError(callback, se));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    postToMain(() -> deliverError(callback, e));
                }
            }
        });
    }

    public static void deliverError(CaptureCallback callback, Exception error) {
        callback.onResult(error, null);
    }

    public final void postToMain(Runnable action) {
        mainHandler.post(action);
    }

    public final Bitmap drawToBitmap(View view) {
        // The layout params' width and height are used as exact sizes, so a view with 720 by 1280
        // params is measured, laid out at the origin and drawn into a 720 by 1280 bitmap.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
            view.getLayoutParams().width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
            view.getLayoutParams().height, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Width and height come from the layout just performed, which equal the measured size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public interface CaptureCallback {
        void onResult(Throwable t, Bitmap bitmap);
    }
}
