package app.mivivel;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A floating logo in its own window over the activity. The subclass builds the view and its
 * touch handling; this class adds the window on onMenuOpen and removes it on onMenuClose.
 */
public abstract class BaseMiviVelView {

    /** Called when the logo is tapped (not dragged). */
    public interface OnClickCallback {
        void onClick();
    }

    private final Context context;
    private View contentView;
    private boolean showing;

    protected WindowManager windowManager;
    protected WindowManager.LayoutParams layoutParams;
    protected int screenWidth;
    protected boolean layoutDisabled;
    protected boolean moved;
    protected CountDownTimer hideTimer;
    protected OnClickCallback clickListener;

    public BaseMiviVelView(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        contentView = createView(LayoutInflater.from(context));
    }

    public abstract View createView(LayoutInflater layoutInflater);

    public abstract void resetViewState(View view);

    public abstract void applyTouchFeedback(View view, boolean isOnTouch, boolean reset, float offsetX);

    public abstract void resetViewAnimation(int offset, View view);

    public abstract void resetViewStateOnShow(View view);

    public abstract void onDestroy();

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public void setOnClickCallback(OnClickCallback callback) {
        clickListener = callback;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows the logo window (once). */
    public void onMenuOpen() {
        if (showing || contentView == null) {
            return;
        }
        resetViewStateOnShow(contentView);
        windowManager.addView(contentView, layoutParams);
        showing = true;
    }

    /** Removes the logo window. */
    public void onMenuClose() {
        if (!showing) {
            return;
        }
        showing = false;
        try {
            windowManager.removeViewImmediate(contentView);
        } catch (IllegalArgumentException e) {
            // the window was already gone with its activity
        }
        onDestroy();
    }

    /** A tap brings the logo back to its plain shown state. */
    protected void openMenu() {
        if (contentView != null) {
            resetViewState(contentView);
        }
    }
}
