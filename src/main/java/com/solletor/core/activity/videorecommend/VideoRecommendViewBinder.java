/*
 * Binds one VideoBean into the video item layout for a MultiType adapter: name, episode note,
 * score, an optional title colour and the cover loaded through ImageLoader. Every setting is held
 * binder-wide, so all rows of one adapter look alike. A tap goes to the supplied listener when
 * there is one; otherwise it routes to /player/activity with the video's vodId and the binder's
 * playChannel.
 */
package com.solletor.core.activity.videorecommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.databinding.RecycleItemVideoBinding;
import com.sylaza.caa65eb4ac.javabean.VideoBean;

import app.media.ImageLoader;
import me.drakeet.multitype.ItemViewBinder;

/**
 * One video of a column: cover, name, score and the episode note; a tap opens the player.
 */
public class VideoRecommendViewBinder extends ItemViewBinder<VideoBean, VideoRecommendViewBinder.ViewHolder> {

    /**
     * Fixed at construction; each bind sets the score view to VISIBLE or GONE from it.
     */
    private final boolean showScore;
    /**
     * Sent to the player as the "playChannel" extra; it is null when the binder was built by the
     * two-argument or the listener constructor.
     */
    private final String playChannel;
    /**
     * A colour resource id, not a colour value: it is resolved through ContextCompat.getColor at
     * bind time, and 0 means the layout's own colour stays.
     */
    private int titleColor;
    /**
     * When set, a tap calls it and the router is not used at all.
     */
    private OnVideoClickListener listener;

    /** What a tap on a video does in place of opening the player. */
    public interface OnVideoClickListener {
        void onVideoClick(VideoBean video);
    }

    /**
     * The (String) cast picks the playChannel overload, since a bare null would match both
     * three-argument constructors.
     */
    public VideoRecommendViewBinder(boolean landscape, boolean showScore) {
        this(landscape, showScore, (String) null);
    }

    /**
     * landscape is taken for the callers' sake: this item has one (portrait cover) form.
     */
    public VideoRecommendViewBinder(boolean landscape, boolean showScore, String playChannel) {
        this.showScore = showScore;
        this.playChannel = playChannel;
    }

    /**
     * Chains with a null channel, so a row from this binder never carries playChannel, even when
     * the listener is cleared.
     */
    public VideoRecommendViewBinder(boolean landscape, boolean showScore, OnVideoClickListener listener) {
        this(landscape, showScore, (String) null);
        this.listener = listener;
    }

    /**
     * Only rows bound after this call get the colour; rows already on screen keep theirs until
     * they are rebound.
     */
    public void setTitleColor(int colorRes) {
        this.titleColor = colorRes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(RecycleItemVideoBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoBean item) {
        RecycleItemVideoBinding b = holder.binding;
        b.tvRecycleItemVideoNameVideo.setText(item.getVodName());
        b.tvRecycleItemPointVideo.setText(item.getVodContinue());
        b.tvScore.setText(item.getVodScore());
        b.tvScore.setVisibility(showScore ? View.VISIBLE : View.GONE);
        if (titleColor != 0) {
            b.tvRecycleItemVideoNameVideo.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), titleColor));
        }
        ImageLoader.with(holder.itemView.getContext()).load(item.getVodPic()).into(b.ivRecycleItemPicVideo);
        // The listener field is read when the tap happens, not when the row is bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoClick(item);
                return;
            }
            ARouter.getInstance()
                .build("/player/activity")
                .withString("playChannel", playChannel)
                .withString("vodId", item.getVodId())
                .navigation();
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RecycleItemVideoBinding binding;

        public ViewHolder(RecycleItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
