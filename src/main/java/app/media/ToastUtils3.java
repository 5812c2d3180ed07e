/*
 * Static helpers built on the application Context from TestApp: resource string lookup,
 * dp-to-pixel conversion, status-bar height through ImmersionBar, and toasts through a single
 * shared Toast.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.sylaza.caa65eb4ac.TestApp;

import com.gyf.immersionbar.ImmersionBar;

public class ToastUtils3 {

    /**
     * Created lazily and reused, so a new message replaces the text of the visible toast instead
     * of queuing another one.
     */
    public static Toast toast;

    public static Context getAppContext() {
        return TestApp.getContext();
    }

    public static Resources getResources2() {
        return getAppContext().getResources();
    }

    public static int getStatusBarHeight(Activity context) {
        return ImmersionBar.getStatusBarHeight(context);
    }

    public static String getString3(int resourceId) {
        return getResources2().getString(resourceId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return getResources2().getString(resId, formatArgs);
    }

    public static void showShortToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg, int duration) {
        if (toast == null) {
            // Built with the application context, not an Activity; duration and text are set on
            // every call below.
            toast = Toast.makeText(TestApp.getContext(), "", duration);
        }
        toast.setDuration(duration);
        toast.setText(msg);
        toast.show();
    }

    public static int dpToPx(int dp) {
        float density = getResources2().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (int) (dp * density + 0.5f);
    }
}
