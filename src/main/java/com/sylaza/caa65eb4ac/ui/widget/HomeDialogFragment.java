/*
 * A home-screen dialog that shows one picture from a HomeDialogBean and reports taps on it to the
 * listener field it inherits. newInstance stores the bean on the new instance. bindViews looks up
 * the close and picture views, attaches the click handler and loads the bean's picture with
 * rounded corners.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.view.View;
import android.widget.ImageView;

import app.media.ImageLoader;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.HomeDialogBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HomeDialogFragment extends BaseHomeDialogFragment {
    public ImageView picView;

    public static HomeDialogFragment newInstance(HomeDialogBean bean){
        HomeDialogFragment dialogFragment = new HomeDialogFragment();
        dialogFragment.homeDialogBean = bean;

        return dialogFragment;
    }

    @Override
    public void bindViews(View view) {
        closeView = view.findViewById(R.id.iv_close_home_dialog);
        picView = view.findViewById(R.id.iv_pic_home_dialog);
        picView.setOnClickListener(this::onPicClick);

        if (homeDialogBean != null){
            ImageLoader.loadRounded(getContext(), picView, homeDialogBean.getPic(), 16);
        }
    }

    @SensorsDataInstrumented
    private void onPicClick(View v) {
        // A tap is forwarded only when both a listener and a bean are present, together with this
        // dialog so the receiver can act on it. The analytics call runs in every case.
        if (listener != null && homeDialogBean != null) {
            listener.onDialogClick(homeDialogBean, this);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home;
    }
}
