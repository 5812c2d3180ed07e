// Stands in for com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (GSYVideoPlayer,
// gsyvideoplayer-java, not served here): window full screen. startWindowFullscreen makes a second
// player of the same class (its (Context, Boolean) constructor), copies the state over, puts it on
// a black layer over the activity's content and hands it the media player; leaving full screen
// removes it and gives the media player back to this one.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYVideoPlayer;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    protected int mSystemUiVisibility;
    protected boolean mActionBar;
    protected boolean mStatusBar;
    protected boolean mHideKey = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    protected ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    protected void removeVideo(ViewGroup vp, int id) {
        View old = vp.findViewById(id);
        if (old != null && old.getParent() != null) {
            vp.removeView((View) old.getParent());
        }
    }

    /** Shows the video in a full-screen player over the activity and returns that player. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library's class can animate the change (mShowFullAnimation) and turn the screen to
        // landscape through an OrientationUtils of the full-screen player. This stub does neither:
        // it only lays the new player over the content, and never reads mShowFullAnimation or
        // mAutoFullWithSize.
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = getViewGroup();
        if (activity == null || vp == null) {
            return null;
        }
        mSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        removeVideo(vp, getFullId());
        removeTextureView();
        GSYBaseVideoPlayer full;
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor =
                    getClass().getConstructor(Context.class, Boolean.class);
            full = constructor.newInstance(mContext, true);
        } catch (Exception e) {
            try {
                full = getClass().getConstructor(Context.class).newInstance(mContext);
            } catch (Exception e2) {
                throw new IllegalStateException("Can't create the full-screen player " + getClass(), e2);
            }
        }
        full.setId(getFullId());
        full.setIfCurrentIsFullscreen(true);
        full.setVideoAllCallBack(mVideoAllCallBack);
        cloneParams(this, full);
        FrameLayout layer = new FrameLayout(context);
        layer.setBackgroundColor(Color.BLACK);
        layer.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vp.addView(layer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (full.getFullscreenButton() != null) {
            full.getFullscreenButton().setOnClickListener(v -> clearFullscreenLayout());
        }
        if (full.getBackButton() != null) {
            full.getBackButton().setVisibility(VISIBLE);
            full.getBackButton().setOnClickListener(v -> clearFullscreenLayout());
        }
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(full);
            full.addTextureView();
            full.setStateAndUi(mCurrentState);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        mIfCurrentIsFullscreen = true;
        return full;
    }

    /** The full-screen player over the activity, or null when there is none. */
    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = getViewGroup();
        View full = vp == null ? null : vp.findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Leaves full screen: the full-screen player goes and this one plays on. */
    protected void clearFullscreenLayout() {
        // The full-screen player is removed at once and the screen is not turned back to portrait
        // here. The library's class can wait for its exit animation and the rotation first.
        ViewGroup vp = getViewGroup();
        View oldF = vp == null ? null : vp.findViewById(getFullId());
        GSYBaseVideoPlayer full = oldF instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) oldF : null;
        if (oldF != null && oldF.getParent() != null) {
            vp.removeView((View) oldF.getParent());
        }
        if (full != null) {
            full.mIfCurrentIsFullscreen = false;
            full.cancelProgressTimer();
            full.cancelDismissControlViewTimer();
            cloneParams(full, this);
            if (getGSYVideoManager().listener() == full) {
                getGSYVideoManager().setListener(this);
                getGSYVideoManager().setLastListener(null);
                addTextureView();
            }
            setStateAndUi(full.mCurrentState);
        }
        mIfCurrentIsFullscreen = false;
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            CommonUtil.showNavKey(getContext(), mSystemUiVisibility);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** Copies the playback settings and state from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mSeekRatio = from.mSeekRatio;
        to.mBackUpPlayingBufferState = from.mBackUpPlayingBufferState;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mPauseBeforePrepared = from.mPauseBeforePrepared;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mActionBar = from.mActionBar;
        to.mStatusBar = from.mStatusBar;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData.clear();
        to.mMapHeadData.putAll(from.mMapHeadData);
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mBuffterPoint = from.mBuffterPoint;
        to.mLooping = from.mLooping;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mSpeed = from.mSpeed;
        to.mSoundTouch = from.mSoundTouch;
        to.mCurrentState = from.mCurrentState;
    }

    /**
     * Follows a rotation: landscape enters full screen, portrait leaves it (and lets the
     * orientation helper rotate again).
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isIfCurrentIsFullscreen()) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (isIfCurrentIsFullscreen()) {
                GSYVideoManager.backFromWindowFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }
}
