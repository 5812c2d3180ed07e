package com.solletor.core.activity.videorecommend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.databinding.ItemRecycleColumnVideoBinding;
import com.sylaza.caa65eb4ac.javabean.VideoRecommendBean;

import app.media.ImageLoader;
import me.drakeet.multitype.ItemViewBinder;

/**
 * A recommended entry of a column (an item with a parent id): a wide picture and its title; a tap
 * opens the player on its video.
 */
public class VideoRecommendHorizontalViewBinder extends ItemViewBinder<VideoRecommendBean, VideoRecommendHorizontalViewBinder.ViewHolder> {

    private final boolean showTitle;
    private boolean showMore = true;

    public VideoRecommendHorizontalViewBinder(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /** Whether the entry offers "more"; the column item layout has no "more" view to hide. */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemRecycleColumnVideoBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoRecommendBean item) {
        holder.binding.tvName.setText(showTitle ? item.getTitle() : item.getVodName());
        String pic = item.getPic() != null ? item.getPic() : item.getVodPic();
        ImageLoader.with(holder.itemView.getContext()).load(pic).into(holder.binding.ivCover);
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build("/player/activity")
                .withString("vodId", item.getVodId())
                .navigation());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecycleColumnVideoBinding binding;

        public ViewHolder(ItemRecycleColumnVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
