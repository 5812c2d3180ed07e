/*
 * Fills a grid with recommended modules, one cell each, showing the module's name and an icon with
 * rounded corners. A click on a cell logs the module name to Firebase and the in-house tracker. It
 * then hands the item to the shared ad click handler, which receives the adapter's context.
 */
package com.app.client.game;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.media.AdClickHelper;
import app.media.DensityUtils;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.Analytics;

import app.media.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class GameHallAdapter extends BaseQuickAdapter<RecommendModuleBean, BaseViewHolder> {

    public GameHallAdapter(Context context) {
        // Each row inflates this layout; the context is kept for image loading and the click
        // handler.
        super(R.layout.recycle_item_game_hall);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendModuleBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // Rounds corners by 6 dp converted to pixels, e.g. 18 px on a density of 3.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(DensityUtils.dp2px(TestApp.getAppContext(), 6.0F)));
        ImageLoader.with(mContext)
                .load(item.getPic())
                .placeholder(R.drawable.pic_function_default)
                .error(R.drawable.pic_function_default)
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_icon));
        // Rows are recycled, so every bind replaces the listener so that it captures the item now
        // shown.
        helper.itemView.setOnClickListener(v -> onItemClick(item,v));
    }

    @SensorsDataInstrumented
    private void onItemClick(RecommendModuleBean item,View v) {
        // The Firebase event is named after the module, so it is skipped when the name is null.
        String s = item.getName();
        if (s!=null){
            trackEvent(item.getName());
        }
        // A null name is reported as an empty id, so the click below is still dispatched.
        Analytics.tracker.trackAdClick("首页ICON", s != null ? s : "");
        Log.e("clicktype","clickType--》dddddd");
        AdClickHelper.actions.handleAdClick("8", item,mContext,"");
        // Reports the click to Sensors auto-tracking after the app's own handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Logs an event named after the given string with no parameters.
     */
    public final void trackEvent(String name) {
        FirebaseAnalytics.getInstance(TestApp.getAppContext()).logEvent(name, null);
    }

}
