/*
 * List adapter for episode names that highlights the row at selectedPosition with a light text
 * color, a selected background and an animated loading GIF. Every other row gets gray styling and
 * has its GIF hidden and cleared. setSelectedPosition redraws all rows so the highlight moves.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VideoSelectAdapter extends BaseQuickAdapter<VideoEpisode, BaseViewHolder> {
    /**
     * -1 matches no row, because adapter positions start at 0, so nothing is highlighted at first.
     */
    public int selectedPosition = -1;

    public VideoSelectAdapter(Context context) {
        super(R.layout.video_select);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoEpisode item) {
        Context context = helper.itemView.getContext();
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView loadingView = helper.getView(R.id.loading_video);
        helper.setText(R.id.tv_content, item.name);
        // The row is chosen by its adapter position, not by the episode, so the highlight stays on
        // an index if the data changes.
        if (helper.getAdapterPosition() == selectedPosition) {
            tvContent.setTextColor(context.getResources().getColor(R.color.color_EEEEEE));
            helper.itemView.setBackgroundResource(R.drawable.select_item_video_bg);
            loadingView.setVisibility(View.VISIBLE);
            Glide.with(context).asGif().load(R.drawable.video_play_loadinf).into(loadingView);
        } else {
            tvContent.setTextColor(context.getResources().getColor(R.color.color_848484));
            helper.itemView.setBackgroundResource(R.drawable.unselect_item_video_bg);
            loadingView.setVisibility(View.GONE);
            // A row that is reused after being highlighted stops its GIF load here, so it does not
            // keep animating.
            Glide.with(context).clear(loadingView);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh redraws both the old and the new highlighted rows.
        notifyDataSetChanged();

    }

}
