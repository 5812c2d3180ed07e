package com.video.app.activity.shortvideo.commentary;

import android.content.Context;

import com.solletor.app.activity.shortvideo.duanju.VideoPagerAdapter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;

import java.util.List;

/**
 * The commentary feed's pager adapter: the short-drama feed's adapter with the commentary page
 * and play view layouts.
 */
public class VideoCommentaryAdapter extends VideoPagerAdapter {

    public VideoCommentaryAdapter(Context context, List<MicroVideo> videos, MicroVideoBean videoBean, String source) {
        super(context, videos, videoBean, source);
    }

    @Override
    public int getPlayLayoutId() {
        return R.layout.view_video_commentary_layout_play;
    }

    @Override
    public int getWrapLayoutId() {
        return R.layout.view_video_commentary_layout_wrap;
    }

    /** A tap on a page's button goes to the listener with that page's clip. */
    public void setItemClickListener(VideoCommentaryPlayWrap.OnItemClickListener listener) {
        setActionListener((wrap, video) -> listener.onItemClick((VideoCommentaryPlayWrap) wrap, video));
    }

    @Override
    public VideoCommentaryPlayView getPlayView() {
        return (VideoCommentaryPlayView) sharedPlayView;
    }

    public void bindTo(VerticalViewPager pager) {
        setPager(pager);
    }

    /** Replaces the clips with a fresh first page. */
    public void refresh(List<MicroVideo> videos) {
        replaceVideos(videos);
    }

    /** Adds the next page after the clips shown. */
    public void append(List<MicroVideo> videos) {
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }
}
