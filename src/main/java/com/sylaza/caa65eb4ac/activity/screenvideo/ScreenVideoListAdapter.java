/*
 * Shows VideoBean items as rows of a RecyclerView, with a poster, name, score and episode label,
 * and opens a detail screen when a row is tapped. setData replaces the adapter's own list and
 * appendData extends it; both refresh the whole list. onBindViewHolder hands that list to each
 * holder, which picks its item by position. appendData does nothing until setData has created the
 * list, so setData must run first.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.media.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.ItemViewHolder;
import app.media.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import imagestyle.ImageOptions;

public class ScreenVideoListAdapter extends RecyclerView.Adapter<ScreenVideoListAdapter.VideoListViewHolder> {
    /**
     * Stays null until the first setData; getItemCount reports 0 while it is null.
     */
    public List<VideoBean> videos;

    /**
     * The incoming list must not be null once videos exists; an empty list just triggers a
     * refresh.
     */
    public void appendData(List<VideoBean> bean) {
        if (videos != null) {
            videos.addAll(bean);
            // Refreshes every row rather than only the appended range.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder videoListViewHolder, int i) {
        // The holder gets the whole list and reads the entry at position i itself.
        videoListViewHolder.bind(i, videoListViewHolder.getItemViewType(), videos);
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_item_video,
                viewGroup, false);
        return new VideoListViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    /**
     * The first call creates the adapter's own ArrayList; later calls clear and refill it, so the
     * caller's list object is never kept.
     */
    public void setData(List<VideoBean> bean) {
        if (videos == null) {
            videos = new ArrayList<>();
            videos.addAll(bean);
        } else {
            videos.clear();
            videos.addAll(bean);
        }
        notifyDataSetChanged();
    }

    public static class VideoListViewHolder extends ItemViewHolder<List<VideoBean>> {
        public final Context context;
        @BindView(R.id.iv_recycle_item_pic_video)
        public ImageView mIvPic;
        @BindView(R.id.tv_recycle_item_point_video)
        public TextView mTvPoint;
        @BindView(R.id.tv_recycle_item_videoName_video)
        public TextView mTvVideoName;
        @BindView(R.id.tv_score)
        public TextView mTvScore;

        /**
         * ButterKnife.bind fills the four annotated fields through the ViewBinding class; the
         * context is kept for the no-score string lookup.
         */
        public VideoListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        @Override
        public void bind(int position, int viewType, List<VideoBean> data) {
            VideoBean bean = data.get(position);
            mTvVideoName.setText(bean.getVodName());
            // A missing score, 0 or 10 all show the no-score text; so does a non-numeric score.
            if (noScore(bean.getVodScore())) {
                mTvScore.setText(context.getString(R.string.no_score));
            } else {
                mTvScore.setText(bean.getVodScore());
            }

            // Setting GONE for an empty episode label stops a recycled row from showing the
            // previous item's text.
            if (!TextUtils.isEmpty(bean.getVideoEpisodes())) {
                mTvPoint.setVisibility(View.VISIBLE);
                mTvPoint.setText(bean.getVideoEpisodes());
            } else {
                mTvPoint.setVisibility(View.GONE);
            }

            // The same default image is used while loading and on failure.
            ImageLoader
                    .with(itemView.getContext())
                    .load(bean.getVodPic())
                    .placeholder(R.drawable.bg_video_default_vertical)
                    .transition(ImageOptions.defaultOptions())
                    .error(R.drawable.bg_video_default_vertical)
                    .into(mIvPic);
            // The listener is replaced on every bind, so it always captures this position's bean.
            itemView.setOnClickListener(v -> openVideoDetail(bean, v));


        }

        /**
         * For example, "8.5" gives false and is shown as is, "10.0" parses to 10 and gives true,
         * and "N/A" throws and gives true.
         */
        private static boolean noScore(String score) {
            try {
                return TextUtils.isEmpty(score) || (Double.parseDouble(score) == 0) || (Double.parseDouble(score) == 10);
            } catch (NumberFormatException e) {
                return true;
            }
        }

        /**
         * Both routes pass playChannel "11" and the same entrance text, but under different keys:
         * "entrance" for the short video player and "movieViewEntrance" for the player.
         */
        @SensorsDataInstrumented
        public static void openVideoDetail(VideoBean bean, View v) {
            // Vod type "64" opens the short video player
            if (TextUtils.equals(bean.getVodType(), "64")) {
                ARouter.getInstance()
                        .build("/short/micro/video")
                        .withString("playChannel", "11")
                        .withString("entrance", "筛选结果页")
                        .withString("vodId", bean.getVodId())
                        .withBoolean("isFir", true)
                        .navigation();
            } else {
                LogUtils.info("VideoListAdapter", "mFl Click id== " + bean.getVodId() + " Name == " + bean.getVodName());
                ARouter.getInstance()
                        .build("/player/activity")
                        .withString("playChannel", "11")
                        .withString("vodId", bean.getVodId())
                        .withString("movieViewEntrance", "筛选结果页")
                        .navigation();
            }

            // The click is reported to Sensors Data after navigation has started, on both routes.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
