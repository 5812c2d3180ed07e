/*
 * Renders a Discover section title row in a MultiType list: onCreateViewHolder inflates the row
 * and the holder binds its views, then onBindViewHolder sets the title text, divider visibility,
 * divider spacing and the icons. Only a title marked first may show a navigation icon, and only
 * when the host is a HomepageActivity with navigation entries; tapping it asks that activity to
 * show navigation. The search icon is hidden in both branches but still gets a click handler that
 * routes to search, and both clicks are reported to analytics.
 */
package com.sylaza.caa65eb4ac.ui.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverTitleBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.drakeet.multitype.ItemViewBinder;

public class DiscoverTitleItemViewBinder extends ItemViewBinder<HomeDiscoverTitleBean, DiscoverTitleItemViewBinder.ViewHolder> {
    /**
     * Divider height in pixels: 6 dp converted once per binder instance using the app context.
     */
    public final int spacing = DensityUtils.dp2px(TestApp.getAppContext(), 6F);


    /**
     * Host activity; only a HomepageActivity enables the navigation icon and a working navigation
     * click.
     */
    public Activity activity;

    public DiscoverTitleItemViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(DiscoverTitleItemViewBinder.ViewHolder holder, HomeDiscoverTitleBean item) {
        // Binding is skipped when the title view is null, as when no views were bound to this
        // holder.
        if (holder.mTvTitle != null) {
            int layoutPosition = holder.getLayoutPosition();
            // The row at position 0 hides the top two dividers, and other rows show all three.
            if (layoutPosition == 0) {
                holder.mDivider.setVisibility(View.GONE);
                holder.mDivider2.setVisibility(View.GONE);
                holder.mDivider3.setVisibility(View.VISIBLE);
            } else {
                holder.mDivider.setVisibility(View.VISIBLE);
                holder.mDivider2.setVisibility(View.VISIBLE);
                holder.mDivider3.setVisibility(View.VISIBLE);
            }
            holder.mTvTitle.setText(item.getType());

            // The first divider's existing params are reused so that only their height changes
            // below.
            ViewGroup.LayoutParams layoutParams = holder.mDivider.getLayoutParams();
            // isFirst picks the row that may carry the navigation icon; the search icon stays
            // hidden either way.
            if (item.isFirst()) {
                holder.mIvTitleSearch.setVisibility(View.GONE);
                if (activity instanceof HomepageActivity) {
                    // Shown only when the host reports at least one navigation entry.
                    holder.mIvNavigation.setVisibility(((HomepageActivity)activity).navigationEntryCount > 0 ? View.VISIBLE : View.GONE);
                    app.media.ImageLoader.with(activity).load(R.mipmap.icon_daohang).into(holder.mIvNavigation);
                }
            } else {
                holder.mIvTitleSearch.setVisibility(View.GONE);
                holder.mIvNavigation.setVisibility(View.GONE);
            }
            // The first divider gets the fixed spacing height in both branches.
            layoutParams.height = spacing;
            holder.mDivider.setLayoutParams(layoutParams);
            // Listeners are set again on each bind, replacing those left by an earlier item on
            // this recycled holder.
            holder.mIvTitleSearch.setOnClickListener(view -> onSearchClick(view));
            holder.mIvNavigation.setOnClickListener(view -> {
                onNavigationClick(view);
            });
            // Runs last, so the item's flag overrides the position-based visibility set for the
            // first divider above.
            holder.mDivider.setVisibility(item.isShowDivider() ? View.VISIBLE : View.GONE);
        }
    }

    @SensorsDataInstrumented
    public static void onSearchClick(View view) {
        // Static, so it needs no activity: it opens the search route with a fixed entrance label,
        // then records the click.
        ARouter.getInstance().build("/search/activity")
                .withString("searchEntrance", "发现搜索")
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNavigationClick(View view) {
        // Other hosts get no navigation, but the click is still tracked.
        if (activity instanceof HomepageActivity) {
            ((HomepageActivity)activity).showNavigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = inflater.inflate(R.layout.recycle_discover_title, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_video_column)
        public TextView mTvTitle;

        @BindView(R.id.iv_title_video_column)
        public ImageView mIvTitlePic;

        @BindView(R.id.divider)
        public View mDivider;
        @BindView(R.id.divider2)
        public View mDivider2;
        @BindView(R.id.divider3)
        public View mDivider3;

        @BindView(R.id.iv_title_search)
        public ImageView mIvTitleSearch;
        @BindView(R.id.iv_navigation)
        public ImageView mIvNavigation;


        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; this must happen before any bind reads
            // them.
            ButterKnife.bind(this, view);
        }
    }


}
