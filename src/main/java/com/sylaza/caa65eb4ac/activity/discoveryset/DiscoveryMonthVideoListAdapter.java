/*
 * RecyclerView adapter that shows VideoBean items as poster cards. setData copies the given list
 * into the adapter's own list and redraws, and onCreateViewHolder inflates a card.
 * onBindViewHolder hands the whole list and the position to VideoListViewHolder.bind, which fills
 * the name, score, episode label and poster. bind also sets a click listener that opens either a
 * short-video page or the player through ARouter, then reports the click to the Sensors analytics
 * helper.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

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

import app.media.ImageLoader;
import common.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import imagestyle.ImageOptions;

public class DiscoveryMonthVideoListAdapter extends RecyclerView.Adapter<DiscoveryMonthVideoListAdapter.VideoListViewHolder> {

    /**
     * Null until the first setData; getItemCount treats null as zero items.
     */
    List<VideoBean> videoList;


    @Override
    public DiscoveryMonthVideoListAdapter.VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_video_discovery, parent, false);

        return new DiscoveryMonthVideoListAdapter.VideoListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DiscoveryMonthVideoListAdapter.VideoListViewHolder holder, int position) {
        // The holder gets the full list and picks its own item by position, so the list must still
        // hold at least position + 1 entries.
        holder.bind(position, holder.getItemViewType(), videoList);
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    /**
     * Copies the elements, so later changes to dataList do not reach the adapter, and a null
     * dataList makes addAll throw NullPointerException. notifyDataSetChanged then redraws every
     * visible row.
     */
    public void setData(List<VideoBean> dataList) {
        if (videoList == null) {
            videoList = new ArrayList<>();
            videoList.addAll(dataList);
        } else {
            videoList.clear();
            videoList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public static class VideoListViewHolder extends ItemViewHolder<List<VideoBean>> {
        @BindView(R.id.iv_recycle_item_pic_video)
        ImageView mIvPic;
        @BindView(R.id.tv_recycle_item_point_video)
        TextView mTvPoint;
        @BindView(R.id.tv_recycle_item_videoName_video)
        TextView mTvVideoName;
        @BindView(R.id.tv_score)
        TextView mTvScore;
        /**
         * Cached from the item view for the no-score string lookup in bind.
         */
        private final Context context;

        public VideoListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        @Override
        public void bind(int position, int viewType, List<VideoBean> item) {
            VideoBean data = item.get(position);
            mTvVideoName.setText(data.getVodName());
            // A blank score, or a score of exactly 0 or 10, shows the no-score text; so does a
            // string that is not a number.
            if (hasScore(data.getVodScore())) {
                mTvScore.setText(data.getVodScore());
            } else {
                mTvScore.setText(context.getString(R.string.no_score));
            }
            // Visibility is set on both branches because holders are recycled; a GONE left over
            // from one item would otherwise hide another item's episodes.
            if (!TextUtils.isEmpty(data.getVideoEpisodes())) {
                mTvPoint.setVisibility(View.VISIBLE);
                mTvPoint.setText(data.getVideoEpisodes());
            }else {
                mTvPoint.setVisibility(View.GONE);
            }
            ImageLoader.with(itemView.getContext()).load(data.getVodPic()).placeholder(R.drawable.bg_video_default_vertical).transition(ImageOptions.defaultOptions()).error(R.drawable.bg_video_default_vertical).into(mIvPic);

            // The listener is replaced on each bind, so a recycled card opens the item it now
            // shows.
            itemView.setOnClickListener(v -> onVideoClick(data, v));
        }

        /**
         * Worked cases: "8.5" parses to 8.5 and returns true; "10.0" parses to 10 and is rejected
         * like "10"; "0.0" is rejected like "0".
         */
        private static boolean hasScore(String score) {
            if (TextUtils.isEmpty(score)) {
                return false;
            }
            try {
                double value = Double.parseDouble(score);
                return value != 0d && value != 10d;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        @SensorsDataInstrumented
        static void onVideoClick(VideoBean data, View v) {
            LogUtils.info("DiscoveryMonthVideoListAdapter", "mFl Click id== " + data.getVodId() + " Name == " + data.getVodName());
            if (TextUtils.equals(data.getVodType(),"64")) {
                ARouter.getInstance().build("/short/micro/video")
                        .withString("entrance", "发现页")
                        .withString("vodId", data.getVodId()).withBoolean("isFir", true).navigation();
            } else {
                ARouter.getInstance().build("/player/activity")
                        .withString("vodId", data.getVodId())
                        .withString("playChannel", "2")
                        .withString("movieViewEntrance", "发现页").navigation();
            }
            // The click is reported after navigation has been started, whichever page was chosen.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
