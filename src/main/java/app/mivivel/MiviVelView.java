/*
 * Runs a floating logo button that the user can drag around the screen, using the inherited
 * windowManager and layoutParams. A press that moves less than the touch slop opens the menu and
 * fires clickListener. A larger move drags the window, kept inside the screen, and on release the
 * button animates to the nearer side edge. The position is saved to the "miviVel" preferences when
 * the menu closes or the edge animation ends, and read back when the menu opens. Every reset hook
 * reloads the logo and clears translation and scale.
 */
package app.mivivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.media.ImageLoader;

import com.sylaza.caa65eb4ac.R;

public class MiviVelView extends BaseMiviVelView {

    /**
     * While empty, updateLogo shows the bundled mipmap instead of loading an image from a URL.
     */
    private String logoUrl = "";

    /**
     * Drag threshold in pixels, 6 dp times density, so 18 px at density 3.0; it is checked on each
     * axis separately.
     */
    private final float touchSlop;
    /**
     * Finger position inside the view at ACTION_DOWN, subtracted from raw coordinates so the
     * window does not jump under the finger.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * Raw screen coordinates at ACTION_DOWN, which each move is measured against to test the slop.
     */
    private float touchDownX;
    private float touchDownY;
    /**
     * Once set, this stays true until the next ACTION_DOWN, even if the finger comes back inside
     * the slop.
     */
    private boolean dragging;

    public MiviVelView(Context context) {
        super(context);
        touchSlop = context.getResources().getDisplayMetrics().density * 6;
        // touchListener is already assigned here, because field initializers run right after
        // super() and before this body.
        View view = getContentView();
        if (view != null) {
            view.setOnTouchListener(touchListener);
            updateLogo(view);
        }
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.layout_menu_logo_customer, null);
        updateLogo(view);
        return view;
    }

    @Override
    public void resetViewState(View view) {
        updateLogo(view);
        view.setTranslationX(0);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }

    @Override
    public void applyTouchFeedback(View view, boolean isOnTouch, boolean reset, float offsetX) {
        // The touch listener in this class always passes offsetX 0, so its calls take the reset
        // branch and never scale the view.
        if (isOnTouch && offsetX > 0) {
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        } else {
            view.setTranslationX(0);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        // Rotation is cleared only when reset is requested, and only on API 21 and later.
        if (reset) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setRotation(0);
            }
        }
    }

    @Override
    public void resetViewAnimation(int offset, View view) {
        updateLogo(view);
        // Called on ACTION_DOWN, so a drag starts from an unscaled, unrotated view with no running
        // animation.
        view.clearAnimation();
        view.setTranslationX(0);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setRotation(0);
        }
    }

    @Override
    public void resetViewStateOnShow(View view) {
        updateLogo(view);
        view.setTranslationX(0);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }

    @Override
    public void onMenuOpen() {
        // Position is restored before the base class handles the open, so the open uses the
        // restored coordinates.
        restorePosition();
        super.onMenuOpen();
    }

    @Override
    public void onMenuClose() {
        // Saved before the base class closes the menu, while layoutParams still holds the current
        // position.
        savePosition();
        super.onMenuClose();
    }

    @Override
    public void onDestroy() {
    }

    private void restorePosition() {
        if (layoutParams == null || windowManager == null) {
            return;
        }
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("miviVel", Context.MODE_PRIVATE);
        View view = getContentView();
        int viewWidth = 0;
        int viewHeight = 0;
        if (view != null) {
            // Measuring with an unspecified size gives the natural size even before layout; if
            // that size is zero, the 54x63 dp defaults below are used.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            viewWidth = view.getMeasuredWidth();
            viewHeight = view.getMeasuredHeight();
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        int logoWidth = viewWidth > 0 ? viewWidth : (int) (54.0f * density);
        int logoHeight = viewHeight > 0 ? viewHeight : (int) (63.0f * density);
        // Rightmost x that keeps the logo on screen, e.g. 1080 - 162 = 918; it is 0 when the logo
        // is wider than the screen.
        int maxX = Math.max(0, screenWidth - logoWidth);
        // 已保存的 LayoutParams 坐标
        if (sharedPreferences.contains("customer_float_x") && sharedPreferences.contains("customer_float_y")) {
            int x = sharedPreferences.getInt("customer_float_x", layoutParams.x);
            int y = sharedPreferences.getInt("customer_float_y", layoutParams.y);
            // Saved x is clamped to [0, maxX]; y gets only a 25 px floor and no upper bound.
            layoutParams.x = Math.max(0, Math.min(x, maxX));
            layoutParams.y = Math.max(25, y);
        } else if (sharedPreferences.contains("hintLocation") || sharedPreferences.contains("locationY")) {
            // 将当前 LayoutParams 坐标限制在屏幕范围内
            layoutParams.x = Math.max(0, Math.min(layoutParams.x, maxX));
            layoutParams.y = Math.max(25, layoutParams.y);
        } else {
            // 默认右下角
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // Bottom-right default, e.g. 2340 - 189 - 120 dp (360 px at density 3) = 1791 for y,
            // with x at maxX.
            int defaultY = metrics.heightPixels - logoHeight - (int) (120.0f * getContext().getResources().getDisplayMetrics().density);
            layoutParams.x = maxX;
            layoutParams.y = Math.max(25, defaultY);
        }
    }

    private void updateLogo(View view) {
        if (view == null) {
            return;
        }
        ImageView ivLogo = view.findViewById(R.id.logo);
        if (ivLogo == null) {
            return;
        }
        // An empty URL falls back to the bundled image, so the ImageView is never left blank.
        if (TextUtils.isEmpty(logoUrl)) {
            ivLogo.setImageResource(R.mipmap.ic_logo_feedback_service);
        } else {
            ImageLoader.loadImage(getContext(), ivLogo, logoUrl);
        }
    }

    private void savePosition() {
        if (layoutParams == null) {
            return;
        }
        try {
            SharedPreferences sp = getContext().getSharedPreferences("miviVel", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // 保存 LayoutParams 坐标
            editor.putInt("customer_float_x", layoutParams.x);
            editor.putInt("customer_float_y", layoutParams.y);
            // apply() writes in the background, and any exception is printed, not rethrown, so
            // closing the menu cannot fail here.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateWindowLayout(View view) {
        try {
            // The update is skipped while layoutDisabled is set or parts are missing; an
            // exception, for example when the view is not attached to the window manager, is only
            // printed.
            if (!layoutDisabled && windowManager != null && layoutParams != null && view != null) {
                windowManager.updateViewLayout(view, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateToEdge(View view) {
        if (layoutParams == null || view == null) {
            return;
        }
        int viewWidth = view.getWidth();
        int rightX = Math.max(0, screenWidth - viewWidth);
        int startX = layoutParams.x;
        int middleX = screenWidth / 2;
        // The view's centre picks the edge: at width 1080 with a view 162 wide, startX 400 gives
        // centre 481 < 540 and snaps to 0, while startX 500 gives 581 and snaps to 918.
        int targetX = (viewWidth / 2 + startX) < middleX ? 0 : rightX;

        // With no animation there is no end callback, so the position is saved directly.
        if (startX == targetX) {
            savePosition();
            return;
        }

        // A linear 200 ms animation writes each frame's x into layoutParams and saves once it
        // ends.
        ValueAnimator animator = ValueAnimator.ofInt(startX, targetX);
        animator.setDuration(200L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onEdgeAnimationUpdate(view, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                savePosition();
            }
        });
        animator.start();
    }

    private void onEdgeAnimationUpdate(View view, ValueAnimator animation) {
        // Frames that arrive after the view has left its window are dropped.
        if (layoutParams == null || view.getWindowToken() == null) {
            return;
        }
        layoutParams.x = (Integer) animation.getAnimatedValue();
        updateWindowLayout(view);
    }

    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    dragging = false;
                    moved = false;
                    // The hide timer is paused for the whole touch and restarted on release, so
                    // the button does not hide while it is held.
                    if (hideTimer != null) {
                        hideTimer.cancel();
                    }
                    resetViewAnimation(0, view);
                    touchOffsetX = event.getX();
                    touchOffsetY = event.getY();
                    touchDownX = event.getRawX();
                    touchDownY = event.getRawY();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    float dx = Math.abs(event.getRawX() - touchDownX);
                    float dy = Math.abs(event.getRawY() - touchDownY);
                    dragging = dragging || dx > touchSlop || dy > touchSlop;
                    if (dragging) {
                        moved = true;
                        int left = (int) (event.getRawX() - touchOffsetX);
                        // y also subtracts half the view height: rawY 1000, offsetY 30 and height
                        // 189 give 1000 - 30 - 94 = 876.
                        int top = (int) (event.getRawY() - touchOffsetY) - view.getHeight() / 2;
                        int maxX = Math.max(0, screenWidth - view.getWidth());
                        left = Math.max(0, Math.min(left, maxX));
                        // The 25 px floor matches the one used in restorePosition.
                        top = Math.max(25, top);
                        layoutParams.x = left;
                        layoutParams.y = top;
                        updateWindowLayout(view);
                        applyTouchFeedback(view, true, false, 0);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                // A cancel is handled like a release, so a cancelled press that never passed the
                // slop also opens the menu.
                case MotionEvent.ACTION_CANCEL: {
                    moved = false;
                    applyTouchFeedback(view, false, true, 0);
                    if (!dragging) {
                        openMenu();
                        if (clickListener != null) {
                            clickListener.onClick();
                        }
                    } else {
                        animateToEdge(view);
                    }
                    if (hideTimer != null) {
                        hideTimer.start();
                    }
                    break;
                }
                default:
                    break;
            }
            // Every event is consumed, so this view keeps receiving the MOVE and UP events that
            // follow the DOWN.
            return true;
        }
    };
}
