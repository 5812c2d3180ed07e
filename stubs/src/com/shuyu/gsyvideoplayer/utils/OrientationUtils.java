// Stands in for com.shuyu.gsyvideoplayer.utils.OrientationUtils (GSYVideoPlayer,
// gsyvideoplayer-java, not served here): turns the player's activity between portrait and
// landscape, by the full-screen button (resolveByClick) and, while enabled, by the device's
// orientation sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private static final int LAND_TYPE_NULL = 0;
    private static final int LAND_TYPE_NORMAL = 1;
    private static final int LAND_TYPE_REVERSE = 2;

    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private OrientationEventListener orientationEventListener;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int isLand = LAND_TYPE_NULL;
    private boolean clickLand;
    private boolean clickPort;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        this.activity = activity;
        this.videoPlayer = gsyVideoPlayer;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // The system auto-rotate setting is not read here, so the sensor turns the screen
                // even when the user has switched auto-rotate off. The library's class, by
                // default, ignores the sensor in that case.
                if (rotation == ORIENTATION_UNKNOWN || (videoPlayer != null && !videoPlayer.isRotateViewAuto())) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    // Upright: back to portrait, unless the user just chose landscape.
                    if (clickLand) {
                        if (isLand > 0 && !clickPort) {
                            return;
                        }
                        clickLand = false;
                    }
                    clickPort = false;
                    if (isLand > 0) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        isLand = LAND_TYPE_NULL;
                    }
                } else if (rotation >= 230 && rotation <= 310) {
                    if (clickPort) {
                        if (isLand != LAND_TYPE_NORMAL && !clickLand) {
                            return;
                        }
                        clickPort = false;
                    }
                    clickLand = false;
                    if (isLand != LAND_TYPE_NORMAL) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        isLand = LAND_TYPE_NORMAL;
                    }
                } else if (rotation > 30 && rotation < 95) {
                    if (clickPort) {
                        if (isLand != LAND_TYPE_REVERSE && !clickLand) {
                            return;
                        }
                        clickPort = false;
                    }
                    clickLand = false;
                    if (isLand != LAND_TYPE_REVERSE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        isLand = LAND_TYPE_REVERSE;
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    private void setRequestedOrientation(int orientation) {
        screenType = orientation;
        activity.setRequestedOrientation(orientation);
    }

    /** The full-screen button: portrait goes to landscape and landscape back to portrait. */
    public void resolveByClick() {
        if (isLand == LAND_TYPE_NULL && videoPlayer != null && videoPlayer.isIfCurrentIsFullscreen()) {
            return;
        }
        clickLand = true;
        if (isLand == LAND_TYPE_NULL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = LAND_TYPE_NORMAL;
            clickPort = false;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = LAND_TYPE_NULL;
            clickPort = true;
        }
    }

    /** Back to portrait; returns the delay (ms) to wait for the rotation, 0 when already there. */
    public int backToProtVideo() {
        if (isLand > 0) {
            clickLand = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = LAND_TYPE_NULL;
            clickPort = false;
            return 500;
        }
        return 0;
    }

    public boolean isEnable() {
        return enable;
    }

    /** Whether the sensor turns the screen. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (orientationEventListener == null) {
            return;
        }
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public int getIsLand() {
        return isLand;
    }

    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }
}
