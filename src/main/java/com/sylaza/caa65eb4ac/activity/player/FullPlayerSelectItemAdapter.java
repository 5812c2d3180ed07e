/*
 * Binds UrlBean items as selectable tiles. convert styles each row by comparing its title with
 * selectedItem. A click on a different title stores that item, tells the OnItemSelectListener and
 * rebinds every row so the highlight moves. selectIndex picks the selection by position in the
 * list given to setData, which is held apart from the base adapter's own data.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.DensityUtils;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FullPlayerSelectItemAdapter extends BaseQuickAdapter<UrlBean, BaseViewHolder> {

    /**
     * Read only by selectIndex; the rows themselves come from the data held by the base adapter.
     */
    public List<UrlBean> items;
    /**
     * Must be non-null before any row binds or is clicked, since its title is read there. Matching
     * is by title, so rows sharing a title all show as selected.
     */
    public UrlBean selectedItem;
    public String layoutStyle = "-1"; // 默认样式

    public OnItemSelectListener selectListener = null;

    public interface OnItemSelectListener {
        void onItemSelected(UrlBean item);
    }

    public FullPlayerSelectItemAdapter(Context context) {
        super(R.layout.video_select);
    }

    @Override
    public void convert(BaseViewHolder holder, UrlBean item) {
        Context context = holder.itemView.getContext();
        TextView contentTextView = holder.getView(R.id.tv_content);
        ImageView vipImageView = holder.getView(R.id.loading_video);

        // Every 第 and 集 in the title becomes a space before display.
        String title = item.getTitle().replaceAll("第", " ").replaceAll("集", " ");
        contentTextView.setText(title);

        // 设置布局尺寸
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Style "3" gives a 96x40 dp tile; any other value, including the default "-1", gives a
        // 60x60 dp square.
        if (this.layoutStyle.equals("3")) {
            layoutParams.height = DensityUtils.dp2px(TestApp.getAppContext(), 40.0F);
            layoutParams.width = DensityUtils.dp2px(TestApp.getAppContext(), 96.0F);
        } else {
            layoutParams.height = DensityUtils.dp2px(TestApp.getAppContext(), 60.0F);
            layoutParams.width = DensityUtils.dp2px(TestApp.getAppContext(), 60.0F);
        }
        holder.itemView.setLayoutParams(layoutParams);

        // 设置选中状态
        if (selectedItem.getTitle().equals(item.getTitle())) {
            contentTextView.setTextColor(context.getResources().getColor(R.color.color_EEEEEE));
            holder.itemView.setBackgroundResource(R.drawable.select_item_video_bg);
            vipImageView.setVisibility(View.VISIBLE);
            // The selected tile shows an animated GIF. Unselected tiles clear the load so recycled
            // views don't keep the animation.
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.video_play_loadinf)
                    .into(vipImageView);
        } else {
            contentTextView.setTextColor(context.getResources().getColor(R.color.color_848484));
            holder.itemView.setBackgroundResource(R.drawable.unselect_item_video_bg);
            vipImageView.setVisibility(View.GONE);
            Glide.with(context).clear(vipImageView);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @SensorsDataInstrumented
    private void onItemClick(UrlBean item, View view) {
        // Clicking the title that is already selected only records the click: no callback and no
        // rebind.
        if (this.selectedItem.getTitle().equals(item.getTitle())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        this.selectedItem = item;
        if (selectListener != null) {
            selectListener.onItemSelected(item);
        }
        // A full rebind, because both the old and the new selected rows need restyling.
        notifyDataSetChanged();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void selectIndex(int epsroty_index) {
        // Indices out of range are ignored, and setData must have been called first. Nothing is
        // rebound here, so the list must be refreshed elsewhere for the new highlight to show.
        if (epsroty_index >= 0)
            if (epsroty_index < items.size())
                selectedItem = items.get(epsroty_index);
    }

    public void setSelectListener(OnItemSelectListener listener) {
        this.selectListener = listener;
    }

    public void setLayoutStyle(String layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    // 设置数据集
    public void setData(List<UrlBean> items) {
        this.items = items;
    }
}
