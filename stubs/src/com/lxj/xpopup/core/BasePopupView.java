// Stands in for com.lxj.xpopup.core.BasePopupView (XPopup, JitPack only, not served here): a popup
// shown over the activity's window. show() puts it on the decor view over a dimmed background,
// inflating getImplLayoutId() into the popup container and calling onCreate() the first time;
// dismiss() takes it off again (onDismiss), and when it is destroyed on dismiss (onDestroy) it
// can't be shown again. The back key and a tap outside the content dismiss it as set. Show and
// dismiss are immediate (no animation); dragging is not implemented.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean created;
    private boolean destroyed;

    public enum PopupStatus {
        Show, Showing, Dismiss, Dismissing
    }

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's container, which receives the content layout. */
    protected abstract ViewGroup getPopupContainer();

    /** Called once, after the content is inflated, before it is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    protected Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || destroyed || popupStatus == PopupStatus.Show) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, getPopupContainer(), true);
            }
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg != null && popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        requestFocus();
        popupStatus = PopupStatus.Show;
        onShow();
        return this;
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Show) {
            return;
        }
        popupStatus = PopupStatus.Dismiss;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroyed = true;
            onDestroy();
        }
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed != null
                    && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** A tap outside the content dismisses when allowed; touches never reach the page below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContainer();
            boolean outside = content == null
                    || event.getX() < content.getLeft() || event.getX() > content.getRight()
                    || event.getY() < content.getTop() || event.getY() > content.getBottom();
            if (outside && popupInfo.isDismissOnTouchOutside != null && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }
}
