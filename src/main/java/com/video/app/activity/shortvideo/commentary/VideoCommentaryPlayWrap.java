package com.video.app.activity.shortvideo.commentary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.solletor.app.activity.shortvideo.duanju.VideoPlayWrap;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;

/**
 * One page of the commentary feed: the clip's title, the button to the film it tells of, and the
 * feed page's progress bar and ±15 s buttons. It has none of the short-drama page's side icons.
 */
public class VideoCommentaryPlayWrap extends VideoPlayWrap {

    public interface OnItemClickListener {
        void onItemClick(VideoCommentaryPlayWrap playWrap, MicroVideo microVideo);
    }

    public VideoCommentaryPlayWrap(Context context) {
        this(context, null);
    }

    public VideoCommentaryPlayWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_video_commentary_wrap;
    }

    /** Shows the clip; the button text is the channel's jump text when it has one. */
    @Override
    public void bindVideo(MicroVideo video, String source) {
        this.video = video;
        titleView.setText(video.getName());
        if (!TextUtils.isEmpty(source)) {
            enterView.setText(source);
        }
        enterView.setOnClickListener(this);
    }
}
