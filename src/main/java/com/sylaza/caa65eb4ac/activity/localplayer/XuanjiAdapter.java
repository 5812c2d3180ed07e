/*
 * Binds a list of M3U8DownloadBean items to recycle_item_xuanji rows and highlights one selected
 * row. selectedPosition, where -1 means none, decides each row's text colour, its background and
 * whether the animated loading GIF shows. setSelectedPosition moves the highlight by refreshing
 * only the old row and the new row. Row taps are forwarded, with their position and item, to the
 * optional OnItemClickListener.
 */
package com.sylaza.caa65eb4ac.activity.localplayer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class XuanjiAdapter extends BaseQuickAdapter<M3U8DownloadBean, BaseViewHolder> {
    public OnItemClickListener itemClickListener;
    public Context context;
    public int selectedPosition = -1;

    public XuanjiAdapter(Context context) {
        super(R.layout.recycle_item_xuanji);
        this.context=context;
    }

    @Override
    public void convert(BaseViewHolder helper, M3U8DownloadBean item) {
        // The position is captured when the row is bound, and the click listener reports this
        // captured value rather than looking it up at tap time.
        final int position=helper.getAdapterPosition();
        if(position==selectedPosition) {
            helper.setTextColor(R.id.tv_content,context.getResources().getColor(R.color.color_EEEEEE));
            helper.itemView.setBackgroundResource(R.drawable.select_item_video_bg);
            helper.setGone(R.id.loading_video,true);
            Glide.with(context).asGif().load(R.drawable.video_play_loadinf).into((ImageView) helper.getView(R.id.loading_video));
        }else{
            helper.setTextColor(R.id.tv_content,context.getResources().getColor(R.color.color_848484));
            helper.itemView.setBackgroundResource(R.drawable.unselect_item_video_bg);
            helper.setGone(R.id.loading_video,false);
            // Clearing the Glide request on unselected rows stops a recycled view from keeping the
            // GIF of a row that was selected earlier.
            Glide.with(context).clear((ImageView) helper.getView(R.id.loading_video));
        }
        // Both characters matched by the replaceAll calls become spaces, and the rest of the name
        // is shown as is. getVideoName must not return null.
        helper.setText(R.id.tv_content,item.getVideoName().replaceAll("第"," ").replaceAll("集"," "));
        helper.itemView.setOnClickListener(v -> {
            handleItemClick(position, item, v);
        });
    }

    @SensorsDataInstrumented
    private void handleItemClick(int position, M3U8DownloadBean item, View view) {
        // The listener is optional: with none set, a tap is only reported to the analytics click
        // tracker.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, M3U8DownloadBean item);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedPosition(int pos) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = pos;
        // For example, with row 2 selected, setSelectedPosition(5) refreshes rows 2 and 5. A
        // following setSelectedPosition(-1) refreshes only row 5 and leaves no row highlighted.
        if (oldPosition != -1) {
            this.notifyItemChanged(oldPosition);
        }
        if (this.selectedPosition != -1) {
            this.notifyItemChanged(selectedPosition);
        }
    }
}
