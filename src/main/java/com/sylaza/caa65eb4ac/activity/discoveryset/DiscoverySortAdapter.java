/*
 * Adapter for a vertical list of discovery groups, where each row shows a subcategory title, a
 * count line and a horizontal strip of videos driven by a nested DiscoveryMonthVideoListAdapter.
 * setData replaces the contents and addData appends, and both redraw the whole list. monthMode,
 * set before rows are bound, decides how the row header behaves. In month mode the header is shown
 * or hidden per item; otherwise it is always shown and opens a "more" page for that subcategory.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.media.DensityUtils;
import app.media.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.DiscoveryRecomDIYBean;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import decoration.SpaceItemDecoration;

public class DiscoverySortAdapter extends RecyclerView.Adapter<DiscoverySortAdapter.ViewHolder> {
    /**
     * Stays null until the first setData; until then getItemCount reports 0 and addData drops its
     * input.
     */
    public List<DiscoveryRecomDIYBean> items;
    public boolean monthMode = false;

    /**
     * Only appends after setData has created the list, so the first page must arrive through
     * setData.
     */
    public void addData(List<DiscoveryRecomDIYBean> datas) {
        if (items != null) {
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiscoveryRecomDIYBean item = items.get(position);
        if (monthMode) {
            // No click listener is attached in this branch, and the arrow keeps whatever
            // visibility the layout gives it.
            holder.monthMainV.setVisibility(item.getShowMonth() ? View.VISIBLE : View.GONE);
        } else {
            holder.nextArrowV.setVisibility(View.VISIBLE);
            holder.monthMainV.setVisibility(View.VISIBLE);
            // A new listener is set on every bind and captures this row's item, so a recycled
            // holder opens the page for the row it now shows.
            holder.monthMainV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    LogUtils.e("DiscoverySortAdapter", "onBindViewHolder monthMainV == " + item);
                    // Navigates by route path, passing the subcategory id as an int "pid" and the
                    // subcategory name as "title".
                    ARouter.getInstance().build("/discovery/more/activity")
                            .withInt("pid", Integer.valueOf(item.getSubCategoryId()))
                            .withString("title", item.getSubCategory())
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        holder.monthTitle.setText(item.getSubCategory());
        // With listTotal 12, endCategory "Drama" gives "Drama 12部", while a null or empty
        // endCategory gives "共12部".
        String times = item.getListTotal() + "部";
        String date = "";
        if (!TextUtils.isEmpty(item.getEndCategory())) {
            date = item.getEndCategory() + " " + times;
        } else {
            date = "共" + times;
        }
        holder.monthDateText.setText(date);
        // Hands the row's videos to the holder's own nested adapter, replacing whatever a recycled
        // holder showed before.
        holder.bindVideos(item.getList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params; attachToRoot is false because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_discovery_video, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Does not notify the adapter, so it has to be called before rows are bound to take effect on
     * them.
     */
    public void setMonthMode(boolean monthMode) {
        this.monthMode = monthMode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Items are copied into an adapter-owned list, so later addData calls never modify the
     * caller's list.
     */
    public void setData(List<DiscoveryRecomDIYBean> items1) {
        if (null == items) {
            items = new ArrayList<>();
            items.addAll(items1);
        } else {
            items.clear();
            items.addAll(items1);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.month_main_view)
        public LinearLayout monthMainV;
        @BindView(R.id.month_title)
        public TextView monthTitle;
        @BindView(R.id.month_date)
        public TextView monthDateText;
        @BindView(R.id.next_arrow)
        public ImageView nextArrowV;
        @BindView(R.id.month_video_list_recycler)
        public RecyclerView monthListRecycV;

        public DiscoveryMonthVideoListAdapter videoAdapter;
        public final Context context;

        /**
         * ButterKnife.bind must come before the first use of monthListRecycV. Each holder sets up
         * its layout manager, spacing and nested adapter once, so bindVideos only swaps data.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            monthListRecycV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // A gap of 16.88dp, converted to pixels for this screen, is placed between the
            // horizontal video cards.
            int space = DensityUtils.dp2px(context, 16.88f);
            monthListRecycV.addItemDecoration(new SpaceItemDecoration(space, 0));
            if (videoAdapter == null) {
                videoAdapter = new DiscoveryMonthVideoListAdapter();
            }
            monthListRecycV.setAdapter(videoAdapter);
        }

        public void bindVideos(List<VideoBean> items) {
            if (videoAdapter != null) {
                videoAdapter.setData(items);
            }
        }
    }
}
