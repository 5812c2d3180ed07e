/*
 * A FrameLayout page that records one episode and can host the shared VideoNewPlayView in an inner
 * container. onFinishInflate inflates the inner layout and finds that container, so the wrap must
 * come from layout inflation before attachPlayView or removePlayView is used. playEpisode and
 * playUrl play through the attached player, so attachPlayView has to be called first;
 * EpisodePagerAdapter does this in setPrimaryItem.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.media.LogUtils;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode;

import app.player.url.PlayUrlSelector;

public class VideoNewPlayWrap extends FrameLayout {

    public Context context;
    public FrameLayout container;
    public VideoNewPlayView playView;
    public VideoEpisode episode;
    public VideoEpisode selectedEpisode;
    public MicroVideo microVideo;

    public VideoNewPlayWrap(Context context) {
        this(context, null);
    }

    /**
     * A view can have only one parent, so the player is removed from its previous wrap before it
     * is added here. Otherwise addView would throw IllegalStateException.
     */
    public void attachPlayView(VideoNewPlayView pv) {
        this.playView = pv;
        playView.setPlayWrap(this);
        ViewGroup parent = (ViewGroup) playView.getParent();
        if (parent != null) {
            parent.removeView(playView);
        }
        container.addView(playView);
    }
    public void clearMicroVideo(){
        if (null  != microVideo){
            microVideo = null;
        }
    }

    public void loadEpisode(VideoEpisode ep) {
        setEpisode(ep, "1");
    }

    public void setEpisode(VideoEpisode ep, final String sourceMask) {
        // Only stores the episode. Nothing is loaded or played until playEpisode is called.
        this.episode = ep;
    }

    public void playEpisode(VideoEpisode ep) {
        // PlayUrlSelector chooses the URL for this episode. selectedEpisode records which episode
        // is actually playing, which can differ from episode.
        String playUrl = PlayUrlSelector.INSTANCE.getPlayUrl(ep);
        selectedEpisode = ep;
        // VideoNewPlayView names this play, as VideoPlayView does; the call was written W.
        playView.play(playUrl, false);

        LogUtils.info("ShortVideoUtils",PlayUrlSelector.INSTANCE.loadUrlType() + "---" + playUrl);
    }

    public void playUrl(String url) {
        playView.play(url, false);

        LogUtils.info("ShortVideoUtils",PlayUrlSelector.INSTANCE.loadUrlType() + "---" + url);
    }

    public void removePlayView() {
        // Clearing playView means a later playEpisode on this wrap needs a new attachPlayView
        // first.
        if (container.getChildCount() > 0){
            if (playView != null) {
                container.removeView(playView);
                playView = null;
            }
        }
    }

    public VideoEpisode getEpisode() {
        return episode;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Inflated without attaching and then added as a child, so the inner container exists once
        // inflation finishes.
        View root = LayoutInflater.from(context).inflate(R.layout.view_video_new_wrap, this, false);
        addView(root);
        container = (FrameLayout) root.findViewById(R.id.id_video_wrap_container);
    }

    public VideoNewPlayWrap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoNewPlayWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for onFinishInflate, which inflates the inner layout with this context.
        this.context = context;
    }

    public void setMicroVideoBean(MicroVideo mv){
            microVideo = mv;
    }
}
