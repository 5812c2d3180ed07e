/*
 * Renders one ranked video (DiscoveryRankBean) as a row in a multitype list. onCreateViewHolder
 * inflates the row, and the ViewHolder captures its Context and binds its views through
 * ButterKnife. onBindViewHolder then fills in the title, score, credits, rank badge and cover
 * image, and attaches the click target. Rows are recycled, so each bind sets every view it uses:
 * it shows one of the top-three icon or the numeric rank and hides the other, and it clears the
 * episodes label when there is no text. A click routes through ARouter to either the micro-video
 * page or the player, depending on the item's vod type.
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

import app.media.LogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;

import app.media.ImageLoader;

import imagestyle.ImageOptions;

import me.drakeet.multitype.ItemViewBinder;

public class RankItemViewBinder extends ItemViewBinder<DiscoveryRankBean, RankItemViewBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is only used to
        // supply layout params.
        return new ViewHolder(inflater.inflate(R.layout.recycle_item_rank_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DiscoveryRankBean item) {
        holder.mMovieTitle.setText(item.getVod_name());
        // A score of 0 or 10 is shown as "no score"
        if (noScore(item.getScore())){
            holder.mTvScore.setText(holder.context.getString(R.string.no_score));
            holder.mScoreInfo.setText(holder.context.getString(R.string.no_score));
        }else {
            // Both score views get the same raw string, so "8.5" shows as "8.5" in each.
            holder.mTvScore.setText(String.valueOf(item.getScore()));
            holder.mScoreInfo.setText(String.valueOf(item.getScore()));
        }

        // Each label is a format resource with the item's value substituted into it.
        holder.mDirectorName.setText(holder.context.getResources().getString(R.string.video_director, item.getVod_directed()));
        holder.mActorsName.setText(holder.context.getResources().getString(R.string.video_starring, item.getVod_starring()));
        holder.mHotInfo.setText(holder.context.getResources().getString(R.string.video_hot_pot,item.getVod_hot()));

        holder.mHotInfo.setText(holder.context.getResources().getString(R.string.video_hot_pot,item.getVod_hot()));
        holder.mAreaInfo.setText(holder.context.getResources().getString(R.string.video_area,item.getVod_area()));
        holder.mUpdateTime.setText(holder.context.getResources().getString(R.string.video_update_time, item.getVod_time()));


        holder.mOnlineDate.setText(holder.context.getResources().getString(R.string.video_film_time, item.getVod_filmtime()));

        // Integer.valueOf throws NumberFormatException out of the bind if sort is not an integer
        // string. Ranks 4 and above take the numeric branch.
        if(Integer.valueOf(item.getSort())>3){
            holder.mTopThree.setVisibility(View.GONE);
            holder.mNormalRankT.setVisibility(View.VISIBLE);
            // Single-digit ranks are padded with a leading zero, so "4" becomes "04", while "12"
            // stays "12".
            holder.mNormalRankT.setText(item.getSort().length()>1?item.getSort():"0"+item.getSort());
        }else {
            holder.mTopThree.setVisibility(View.VISIBLE);
            holder.mNormalRankT.setVisibility(View.GONE);
            // Ranks of 3 or below get an icon: 1 and 2 have their own, and every other value, such
            // as 3 or "0", gets the third icon.
            int position = Integer.valueOf(item.getSort());
            if(position ==1){
                holder.mTopThree.setImageResource(R.drawable.rank_icon_no_one);
            }else if(position ==2){
                holder.mTopThree.setImageResource(R.drawable.rank_icon_no_two);
            }else {
                holder.mTopThree.setImageResource(R.drawable.rank_icon_no_three);
            }
        }

        // With no episodes text the label is cleared so a recycled row shows no earlier text.
        if (!TextUtils.isEmpty(item.getVideoEpisodes())) {
            holder.mTvPoint.setText(item.getVideoEpisodes());
        } else {
            holder.mTvPoint.setText("");
        }
        // The same default drawable shows while the cover loads and also if the load fails.
        ImageLoader.with(holder.context)
                .load(item.getVod_pic())
                .placeholder(R.drawable.bg_video_default_vertical)
                .transition(ImageOptions.defaultOptions())
                .error(R.drawable.bg_video_default_vertical)
                .into(holder.mIvPic);

        // The listener is replaced on every bind and captures this item, so a recycled row opens
        // the video it currently shows.
        holder.itemView.setOnClickListener(v -> {
            LogUtils.info("DiscoveryItemViewBinder","mFl Click id== " + item.getVod_id() + " Name == "+item.getVod_name());
            // Type 64 opens the short micro-video page, everything else the player
            if (TextUtils.equals(item.getVodType(), "64")) {
                // The micro-video route takes the entrance label, the vod id and the isFir flag
                // set to true.
                ARouter.getInstance().build("/short/micro/video")
                        .withString("entrance","发现页")
                        .withString("vodId", item.getVod_id())
                        .withBoolean("isFir", true)
                        .navigation();
            } else {
                // The player route takes the vod id, play channel "3" and the entrance label.
                ARouter.getInstance().build("/player/activity")
                        .withString("vodId", item.getVod_id())
                        .withString("playChannel","3")
                        .withString( "movieViewEntrance", "发现页")
                        .navigation();
            }
        });
    }

    /** A blank score, 0 or 10 shows "no score"; so does a score that is not a number. */
    private static boolean noScore(String score) {
        try {
            // The comparison is on the parsed double, so "10.0" also counts as no score, while
            // "9.9" is shown. A null score is caught by isEmpty before any parsing.
            return TextUtils.isEmpty(score) || (Double.parseDouble(score) ==0 ) || (Double.parseDouble(score) ==10);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Taken from the row's view and used for string resources and image loading during bind.
         */
        public final Context context;
        @BindView(R.id.movie_lead_actor_name)
        public TextView mActorsName;
        @BindView(R.id.movie_director_name)
        public TextView mDirectorName;
        @BindView(R.id.iv_hot_data_info)
        public TextView mHotInfo;
        @BindView(R.id.movie_title)
        public TextView mMovieTitle;
        @BindView(R.id.movie_online_date)
        public TextView mOnlineDate;
        @BindView(R.id.score_info)
        public TextView mScoreInfo;
        @BindView(R.id.movie_update_time)
        public TextView mUpdateTime;
        @BindView(R.id.iv_recycle_item_pic_video)
        public ImageView mIvPic;
        @BindView(R.id.tv_recycle_item_point_video)
        public TextView mTvPoint;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        @BindView(R.id.top_three_iv)
        public ImageView mTopThree;
        @BindView(R.id.normal_rank_iv)
        public TextView  mNormalRankT;
        @BindView(R.id.area_info_data)
        public TextView mAreaInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // Runs the generated binding for this holder, which sets every @BindView field before
            // the holder is returned to the list.
            ButterKnife.bind(this, itemView);
        }
    }
}
