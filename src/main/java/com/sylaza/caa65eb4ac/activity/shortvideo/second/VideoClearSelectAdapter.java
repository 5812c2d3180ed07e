/*
 * Binds each VideoClearBean to one row of video_clear_select, writing the bean's name and
 * resolution into the row's two text views.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The resolution list of the short-drama player; the resolution that plays is drawn in the theme
 * colour.
 */
public class VideoClearSelectAdapter extends BaseQuickAdapter<VideoClearBean, BaseViewHolder> {

    /**
     * Used only to resolve colour resources in convert.
     */
    public Context context;

    public VideoClearSelectAdapter(Context context) {
        // Every row uses this single layout; the adapter has no per-item view types.
        super(R.layout.video_clear_select);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, VideoClearBean item) {
        holder.setText(R.id.tv_content, item.getName());
        holder.setText(R.id.tv_name, item.getResolution());
        // Both text views get this one colour, worked out from isSelected, so a selected row is
        // coloured across its whole width.
        int color = ContextCompat.getColor(context, item.isSelected ? R.color.colorTheme : R.color.color_BDBDBD);
        holder.setTextColor(R.id.tv_content, color);
        holder.setTextColor(R.id.tv_name, color);
    }
}
