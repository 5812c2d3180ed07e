package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.VideoSpeedBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The speed list: type 0 is a speed, type 1 the trailing row with the saved long-press speed, type
 * 2 the row that leaves the long-press list. The selected speed is drawn in the theme colour.
 */
public class SpeedAdapter extends BaseMultiItemQuickAdapter<VideoSpeedBean, BaseViewHolder> {

    public Context context;
    /** True while the list offers the long-press speeds. */
    public boolean selectable = false;

    public SpeedAdapter(List<VideoSpeedBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_video_speed_select);
        addItemType(1, R.layout.item_video_speed_select_twox);
        addItemType(2, R.layout.item_video_speed_select_three);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public void convert(BaseViewHolder holder, VideoSpeedBean item) {
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_speed_two, item.getName());
                break;
            case 2:
                holder.setText(R.id.tv_speed_three, item.getName());
                break;
            default:
                holder.setText(R.id.tv_speed, item.getName());
                holder.setTextColor(R.id.tv_speed, ContextCompat.getColor(context,
                        item.isSelected() ? R.color.colorTheme : R.color.color_BDBDBD));
                break;
        }
    }
}
