/*
 * Extends the long-video player for matches with a live/replay flag, a signal list and refresh
 * buttons for an ended or failed stream. The live check box and every refresh button report the
 * current live flag to the listener through onLiveStatusUpdated. changeState records the state and
 * sets whether the refresh buttons and the second loading layer show. cloneParams copies the flag,
 * ids, signals and state into the other player through setters, so its views match.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.SignalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The match player (sports live and replay): LandLayoutVideo over video_player_normal2 /
 * video_player_land2, which add the live/replay switch, the signal (source) name and the refresh
 * button shown when a stream ends or fails.
 */
public class LandLayoutVideo2 extends LandLayoutVideo {

    /** State given to changeState when the stream ended or failed: the refresh button shows. */
    public static final int STATE_STREAM_END = 12;

    /**
     * True for live, false for replay; set by the check box click or by setLive.
     */
    protected boolean mIsLive;
    protected String mVideoId;
    protected String mGameName;
    protected List<SignalBean> mSignalList;
    /**
     * Last state given to changeState; only STATE_STREAM_END changes what shows here, any other
     * value hides the refresh buttons.
     */
    protected int mPlayerState;

    protected CompoundButton mLiveCheckBox;
    protected TextView mSignalText;

    public LandLayoutVideo2(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo2(Context context) {
        super(context);
    }

    public LandLayoutVideo2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return mIfCurrentIsFullscreen ? R.layout.video_player_land2 : R.layout.video_player_normal2;
    }

    @Override
    protected void setupViews() {
        // The parent's lookups and handlers run first; the match-only views are added on top.
        super.setupViews();
        mLiveCheckBox = findViewById(R.id.liveCheckBox);
        mSignalText = findViewById(R.id.tvBtSwiSwitch);
        if (mLiveCheckBox != null) {
            mLiveCheckBox.setOnClickListener(v -> {
                // Reads the state after the click toggled it, then reports it to the listener.
                mIsLive = mLiveCheckBox.isChecked();
                if (mVideoFunctionListener != null) {
                    mVideoFunctionListener.onLiveStatusUpdated(mIsLive);
                }
            });
        }
        OnClickListener refresh = v -> {
            // Hides the refresh buttons and shows the second loading layer before asking the
            // listener to load again with the unchanged live flag.
            changeState(CURRENT_STATE_NORMAL, true);
            if (mVideoFunctionListener != null) {
                mVideoFunctionListener.onLiveStatusUpdated(mIsLive);
            }
        };
        // Ids absent from the inflated layout come back null and are skipped.
        for (int id : new int[]{R.id.img_shuaxin, R.id.img_shuaxin2, R.id.img_shuaxin3}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(refresh);
            }
        }
    }

    /**
     * Sets the player's match state: STATE_STREAM_END shows the refresh buttons; loading tells
     * whether the second loading layer shows meanwhile.
     */
    public void changeState(int state, boolean loading) {
        mPlayerState = state;
        // E.g. state 12 shows all three refresh buttons, CURRENT_STATE_NORMAL hides them.
        int refresh = state == STATE_STREAM_END ? VISIBLE : GONE;
        for (int id : new int[]{R.id.img_shuaxin, R.id.img_shuaxin2, R.id.img_shuaxin3}) {
            setViewShowState(findViewById(id), refresh);
        }
        setViewShowState(findViewById(R.id.layout_loading2), loading ? VISIBLE : GONE);
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public void setLive(boolean live) {
        mIsLive = live;
        if (mLiveCheckBox != null) {
            mLiveCheckBox.setChecked(live);
        }
    }

    public String getVideoId() {
        return mVideoId;
    }

    public void setVideoId(String videoId) {
        mVideoId = videoId;
    }

    public String getGameName() {
        return mGameName;
    }

    public void setGameName(String gameName) {
        mGameName = gameName;
    }

    /** The match's signals (sources); the first one's name is shown as the one playing. */
    public void setSignalList(List<SignalBean> signals) {
        // Keeps its own copy, so later changes to the caller's list don't show here; null becomes
        // an empty list.
        mSignalList = signals == null ? new ArrayList<>() : new ArrayList<>(signals);
        // With an empty list the shown signal name is left as it was.
        if (mSignalText != null && !mSignalList.isEmpty()) {
            mSignalText.setText(mSignalList.get(0).name);
        }
    }

    public List<SignalBean> getSignalList() {
        return mSignalList;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        if (from instanceof LandLayoutVideo2 && to instanceof LandLayoutVideo2) {
            LandLayoutVideo2 f = (LandLayoutVideo2) from;
            LandLayoutVideo2 t = (LandLayoutVideo2) to;
            t.setLive(f.mIsLive);
            t.mVideoId = f.mVideoId;
            t.mGameName = f.mGameName;
            t.setSignalList(f.mSignalList);
            // loading is false, so the copied player does not show the second loading layer even
            // if the source was showing it.
            t.changeState(f.mPlayerState, false);
        }
    }
}
