package app.media;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sylaza.caa65eb4ac.TestApp;

/**
 * Shows one toast at a time; a new one cancels the one before it.
 */
public class ToastUtils2 {
    public static Toast toast = null;
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(final boolean isLong, final CharSequence charsequence) {
        // Must run on the main thread. showWithDuration guarantees that, but direct calls do not.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(TestApp.getContext(), charsequence, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void runOnMain(final Runnable runnable) {
        // Already on the main thread, so the runnable runs at once instead of being posted.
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
}
