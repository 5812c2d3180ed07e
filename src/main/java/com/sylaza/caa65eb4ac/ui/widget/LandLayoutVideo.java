/*
 * Plays one long video on the GSY standard player and adds the app's own controls: cast, collect,
 * share, retry, recharge, resolution and a close timer. init inflates the layout chosen by
 * getLayoutId, then setupViews finds the extra views and routes their clicks to the
 * VideoFunctionListener, ignoring clicks while none is set. setUpVideo records the url bean and
 * whether the video may play, and startPlayLogic refuses to start a blocked video. cloneParams
 * carries the listener, url, selection, timer and collect state into the other player instance,
 * whose views are its own.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.UrlBean;

import player.VideoFunctionListener;

/**
 * The long-video player: the standard player over video_player_normal, and video_player_land
 * once it is full screen. Its extra controls (cast, collect, share, recharge, error feedback,
 * close timer) hand their clicks to the screen through the VideoFunctionListener.
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    /** Close-timer types, in the order of the timer radio buttons. */
    private static final int[] TIMER_RADIO_IDS = {
            R.id.radio_timer_none, R.id.radio_timer_30_minutes, R.id.radio_timer_60_minutes,
            R.id.radio_timer_90_minutes, R.id.radio_timer_current_length, R.id.radio_timer_two_length};

    /**
     * Receives the extra controls' clicks; it may stay null, and each click handler checks it
     * before calling.
     */
    protected VideoFunctionListener mVideoFunctionListener;
    protected UrlBean mUrlBean;
    protected String mIsVip;
    /**
     * False stops startPlayLogic from starting playback; it starts true, so a player set up only
     * through the base setUp can play.
     */
    protected boolean mCanPlay = true;
    /**
     * Index of the playing resolution, handed to showResolutionDialog when the resolution button
     * is clicked.
     */
    protected int mCurrentSelect;
    /**
     * Index into TIMER_RADIO_IDS as last given to setCloseTimeType; it is stored even when it is
     * outside that range.
     */
    protected int mCloseTimeType;
    /**
     * Last text given to setCloseTimerText (null becomes empty), kept so a cloned player can show
     * the same text.
     */
    protected String mCloseTimerText = "";

    /**
     * The cast view: btn_dlna_cast when the layout has it, otherwise iv_tv_cast.
     */
    protected View mOverlayIcon;
    protected View mSideIcon;
    protected CheckBox mOptionCheckBox;
    protected View mExtraIcon;
    protected TextView mCloseTimerTextView;
    protected View mVipResourceView;

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The base init inflates the layout from getLayoutId; setupViews must come after it, since
        // its lookups find nothing before the layout exists.
        super.init(context);
        setupViews();
    }

    @Override
    public int getLayoutId() {
        // The full-screen player inflates the landscape layout and the inline one the normal
        // layout; views absent from a layout come back null and are skipped in setupViews.
        return mIfCurrentIsFullscreen ? R.layout.video_player_land : R.layout.video_player_normal;
    }

    /** Looks up the extra controls and sends their clicks to the listener. */
    protected void setupViews() {
        mOverlayIcon = findViewById(R.id.btn_dlna_cast);
        if (mOverlayIcon == null) {
            mOverlayIcon = findViewById(R.id.iv_tv_cast);
        }
        mSideIcon = findViewById(R.id.iv_more);
        mOptionCheckBox = findViewById(R.id.checkbox_collect);
        mExtraIcon = findViewById(R.id.iv_capture_phone);
        mCloseTimerTextView = findViewById(R.id.tv_title_timer);
        mVipResourceView = findViewById(R.id.iv_recharge_vip_resource);

        // Looked up separately because, when btn_dlna_cast exists, iv_tv_cast also gets the cast
        // handler.
        View cast = findViewById(R.id.iv_tv_cast);
        OnClickListener castClick = v -> {
            // onCastClick returns whether the listener handled the click; on false the player
            // calls exitAndShowCast instead.
            if (mVideoFunctionListener != null && !mVideoFunctionListener.onCastClick()) {
                mVideoFunctionListener.exitAndShowCast();
            }
        };
        if (mOverlayIcon != null) {
            mOverlayIcon.setOnClickListener(castClick);
        }
        // Skips iv_tv_cast when it already is mOverlayIcon and so got the handler above.
        if (cast != null && cast != mOverlayIcon) {
            cast.setOnClickListener(castClick);
        }
        if (mOptionCheckBox != null) {
            mOptionCheckBox.setOnClickListener(v -> {
                if (mVideoFunctionListener != null) {
                    // Passes the checked state as it is after this click toggled it.
                    mVideoFunctionListener.onVideoCollect(mOptionCheckBox.isChecked());
                }
            });
        }
        // setClick drops clicks while no listener is set, so none of these lambdas runs against a
        // null listener.
        setClick(R.id.tv_share_url, () -> mVideoFunctionListener.onCopyUrl());
        setClick(R.id.tv_error_feedback, () -> mVideoFunctionListener.onFeedbackClick());
        setClick(R.id.btn_connect_movie, () -> mVideoFunctionListener.connectMovie());
        // mUrlBean and mCurrentSelect are read at click time, so the retry and resolution buttons
        // use the latest setUpVideo and selectVideo values.
        setClick(R.id.iv_restart_video, () -> mVideoFunctionListener.onRetry(mUrlBean));
        setClick(R.id.iv_recharge_vip_resource, () -> mVideoFunctionListener.jumpToRechargePage("player"));
        setClick(R.id.tv_resolution_button, () -> mVideoFunctionListener.showResolutionDialog(mUrlBean, mCurrentSelect));
        setClick(R.id.radio_timer_current_length, () -> mVideoFunctionListener.onTimerCloseByCurrentLength());
        // Each other timer radio passes its own index as the type: radio_timer_60_minutes is index
        // 2, so its click calls onTimerClose(2); the current-length radio is skipped because it
        // has its own handler above.
        for (int i = 0; i < TIMER_RADIO_IDS.length; i++) {
            if (TIMER_RADIO_IDS[i] == R.id.radio_timer_current_length) {
                continue;
            }
            final int type = i;
            setClick(TIMER_RADIO_IDS[i], () -> mVideoFunctionListener.onTimerClose(type));
        }
        if (mCloseTimerTextView != null) {
            mCloseTimerTextView.setText(mCloseTimerText);
        }
    }

    private void setClick(int id, Runnable action) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> {
                if (mVideoFunctionListener != null) {
                    action.run();
                }
            });
        }
    }

    public void setVideoFunctionListener(VideoFunctionListener listener) {
        mVideoFunctionListener = listener;
    }

    /** The screen holding the player (its VideoFunctionListener). */
    public VideoFunctionListener getActivityCallback() {
        return mVideoFunctionListener;
    }

    public View getOverlayIcon() {
        return mOverlayIcon;
    }

    public View getSideIcon() {
        return mSideIcon;
    }

    public CheckBox getOptionCheckBox() {
        return mOptionCheckBox;
    }

    public View getExtraIcon() {
        return mExtraIcon;
    }

    public UrlBean getUrlBean() {
        return mUrlBean;
    }

    /**
     * Sets up a url for playing. urlList is the video's other urls (may be null); a video that
     * can't be played here shows the VIP resource button instead of starting.
     */
    public boolean setUpVideo(UrlBean urlBean, String url, String title, String isVip,
                              java.util.List<UrlBean> urlList, boolean canPlay) {
        mUrlBean = urlBean;
        mIsVip = isVip;
        mCanPlay = canPlay;
        // The recharge view is hidden for a playable video and shown for a blocked one, before
        // anything starts.
        setViewShowState(mVipResourceView, canPlay ? GONE : VISIBLE);
        // Returns the base setUp result; the url is set up even when canPlay is false, and only
        // startPlayLogic holds it back.
        return setUp(url, false, title);
    }

    /** Starts playing unless the video was set up as one that can't be played here. */
    @Override
    public void startPlayLogic() {
        // A blocked video never reaches the base start logic; the recharge view is made visible
        // instead.
        if (!mCanPlay) {
            setViewShowState(mVipResourceView, VISIBLE);
            return;
        }
        super.startPlayLogic();
    }

    public void resetPlayer() {
        // Resets playback, then puts the timer back to type 0, the no-timer radio, with empty
        // text.
        onVideoReset();
        resetCloseTimer();
    }

    public void setCloseTimerText(String text) {
        mCloseTimerText = text == null ? "" : text;
        if (mCloseTimerTextView != null) {
            mCloseTimerTextView.setText(mCloseTimerText);
        }
    }

    public void setCloseTimeType(int type) {
        mCloseTimeType = type;
        // Only types 0 to 5 check a radio, e.g. type 4 checks radio_timer_current_length; other
        // values are stored but change no view, and a view with that id that is not a RadioButton
        // is left alone.
        if (type >= 0 && type < TIMER_RADIO_IDS.length) {
            View radio = findViewById(TIMER_RADIO_IDS[type]);
            if (radio instanceof RadioButton) {
                ((RadioButton) radio).setChecked(true);
            }
        }
    }

    public int getCloseTimeType() {
        return mCloseTimeType;
    }

    public void resetCloseTimer() {
        setCloseTimeType(0);
        setCloseTimerText("");
    }

    public void pausePlayback() {
        onVideoPause();
    }

    /** The page went to the background: a playing video pauses. */
    public void onPagePause() {
        // Only the playing and buffering-start states are paused; any other state is left as it
        // is.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
        }
    }

    /** Marks the resolution at this index as the one playing. */
    public void selectVideo(int currentSelect) {
        mCurrentSelect = currentSelect;
    }

    public int getCurrentSelect() {
        return mCurrentSelect;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // The base class copies its own state first; this then adds the fields of this class when
        // both players are of it.
        super.cloneParams(from, to);
        if (from instanceof LandLayoutVideo && to instanceof LandLayoutVideo) {
            LandLayoutVideo f = (LandLayoutVideo) from;
            LandLayoutVideo t = (LandLayoutVideo) to;
            t.mVideoFunctionListener = f.mVideoFunctionListener;
            t.mUrlBean = f.mUrlBean;
            t.mIsVip = f.mIsVip;
            t.mCanPlay = f.mCanPlay;
            t.mCurrentSelect = f.mCurrentSelect;
            // Setters rather than field copies, so the target's own timer radio and timer text
            // view also update.
            t.setCloseTimeType(f.mCloseTimeType);
            t.setCloseTimerText(f.mCloseTimerText);
            // The collect tick is copied only when both layouts have the check box.
            if (f.mOptionCheckBox != null && t.mOptionCheckBox != null) {
                t.mOptionCheckBox.setChecked(f.mOptionCheckBox.isChecked());
            }
        }
    }
}
