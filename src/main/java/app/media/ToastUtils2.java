/*
 * Shows toasts through one shared static Toast, cancelling the previous one before each new one so
 * only the latest is on screen. Every public variant except showToast(boolean, CharSequence) goes
 * through runOnMain, which runs the work at once on the main thread and otherwise posts it there.
 */
package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.sylaza.caa65eb4ac.TestApp;

public class ToastUtils2 {
    public static Toast toast = null;
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Must be called on the main thread; unlike the other entry points it does not switch threads
     * itself.
     */
    public static void showToast(final boolean isLong, final CharSequence charsequence) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(TestApp.getContext(), charsequence, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void runOnMain(final Runnable runnable) {
        // Comparing loopers tells whether the caller is on the main thread; otherwise the runnable
        // is queued on the main handler and runs after this method returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void show2(CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showWithDuration(final CharSequence charsequence, final boolean isLong) {
        runOnMain(() -> showToast(isLong, charsequence));
    }

    // The calls below all show the one short toast; a resource id is resolved with the app's
    // context first.

    private static CharSequence text(int resId) {
        return TestApp.getContext().getString(resId);
    }

    public static void show(CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showToast(CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showToast(int resId) {
        showWithDuration(text(resId), false);
    }

    /**
     * The Context argument is not used; the toast always uses the application context from
     * TestApp.
     */
    public static void showToast(Context context, CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void show(Context context, CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showShortToast(CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showShortToast(int resId) {
        showWithDuration(text(resId), false);
    }

    public static void showInfoToast(CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showTextToast(CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showToastText(CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showErrorToast(CharSequence cs) {
        showWithDuration(cs, false);
    }

    public static void showErrorToast(int resId) {
        showWithDuration(text(resId), false);
    }

    public static void showSuccessToast(int resId) {
        showWithDuration(text(resId), false);
    }

    public static void showTipToast(int resId) {
        showWithDuration(text(resId), false);
    }

    public static void showNoticeToast(int resId) {
        showWithDuration(text(resId), false);
    }

    public static void showToastRes(int resId) {
        showWithDuration(text(resId), false);
    }

    /** Shown at the top of the screen. */
    public static void showToastTop(int resId) {
        // The string is looked up on the calling thread, before the work moves to the main thread.
        final CharSequence cs = text(resId);
        runOnMain(() -> {
            // Gravity is set on the toast just created, centred horizontally and 200 pixels below
            // the top; both steps run in one main-thread task, so no other show can replace the
            // toast in between.
            showToast(false, cs);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
        });
    }
}
