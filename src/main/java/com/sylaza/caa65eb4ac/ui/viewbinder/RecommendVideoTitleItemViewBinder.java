/*
 * Renders a recommended video column title row: onCreateViewHolder inflates the layout and its
 * holder binds the text, image and divider views. Then onBindViewHolder shows the item's type as
 * text and loads its type picture into the image.
 */
package com.sylaza.caa65eb4ac.ui.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean;

import me.drakeet.multitype.ItemViewBinder;

public class RecommendVideoTitleItemViewBinder extends ItemViewBinder<VideoTitleBean, RecommendVideoTitleItemViewBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(RecommendVideoTitleItemViewBinder.ViewHolder holder, VideoTitleBean item) {
        // Binding is skipped when the title view is null, so the image is left unchanged as well.
        if (holder.mTvTitle != null) {
            holder.mTvTitle.setText(item.getType());
            // Uses the row's own context for the image loader, so no activity reference is needed
            // here.
            app.media.ImageLoader.with(holder.itemView.getContext()).load(item.getTypePic()).into(holder.mIvTitlePic);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.recycle_video_column_recommend, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_video_column_recommend)
        public TextView mTvTitle;
        @BindView(R.id.iv_title_video_column_recommend)
        public ImageView mIvTitlePic;
        @BindView(R.id.divider)
        public View dividerTop;

        public ViewHolder(View view) {
            super(view);
            // Must fill the fields before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }


}
