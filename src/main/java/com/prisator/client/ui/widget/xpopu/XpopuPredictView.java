/*
 * Bottom popup that shows one user's prediction summary and a paged list of predict users for the
 * given type. onCreate builds the views and wires the close, empty-state and
 * pull-to-refresh/load-more handlers, then requests the first page. Every request goes through
 * getData, which reads and advances the shared page counter. Page 1 replaces the adapter data and
 * switches between the list and the empty-state layout, while later pages append and end the
 * load-more. Both height overrides compute the same value, so the sheet opens at a fixed height
 * rather than sizing to its content.
 */
package com.prisator.client.ui.widget.xpopu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import app.media.ImageLoader;
import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.kgq.details.guazi.PredictUserAdapter;
import com.sylaza.caa65eb4ac.javabean.PredictUserInfoModel;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import io.reactivex.functions.Consumer;

import com.gyf.immersionbar.ImmersionBar;

import app.api.ErrorConsumer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 预测用户  --底部弹窗
 */
public class XpopuPredictView extends BottomPopupView {

    private ImageView avatarView;
    private TextView nameView, winRateView, winCountView;
    private Activity activity;
    private RecyclerView recyclerView;
    /**
     * type is fixed per popup and sent with every request; page is the next page to request,
     * starting at 1 and raised after each successful response.
     */
    private int type, page = 1;
    private PredictUserAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout nullDataLayout;
    private LinearLayout contentLayout;

    public XpopuPredictView(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_xpopup_predict;
    }

    @Override
    public int getMaxHeight() {
        // The height is the screen minus 222dp, the status bar and the navigation bar; for
        // example, a 2340px screen at density 3 with 72px and 126px bars gives 2340 - 666 - 72 -
        // 126 = 1476px.
        int height = DensityUtils.dpToPx(activity, 222.0F);
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - height - ImmersionBar.getStatusBarHeight(activity) - ImmersionBar.getNavigationBarHeight(activity);
    }

    @Override
    public int getPopupHeight() {
        int height = DensityUtils.dpToPx(activity, 222.0F);
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - height - ImmersionBar.getStatusBarHeight(activity) - ImmersionBar.getNavigationBarHeight(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        getData();
    }

    public final void initViews() {
        findViewById(R.id.relClose).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter = new PredictUserAdapter();
        contentLayout = findViewById(R.id.linContentView);
        nullDataLayout = findViewById(R.id.relNullData);
        // Tapping the empty-state area closes the popup instead of retrying the request.
        nullDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                XpopuPredictView.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setAdapter(adapter);
        winCountView = findViewById(R.id.tv1);
        winRateView = findViewById(R.id.winRate);
        nameView = findViewById(R.id.name);
        avatarView = findViewById(R.id.img);

        refreshLayout = findViewById(R.id.mRefreshLayout);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(activity));
        refreshLayout.setRefreshFooter(new CustomRefreshFooter(activity));
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout2) {
                // Resetting before the request makes the response take the page-1 branch, so it
                // replaces the list instead of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout2) {
                // The page is not changed here because the last successful response already
                // advanced the counter.
                getData();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getData() {
        RetrofitHelper.getInstance().getPredictUserInfo(type, page).compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                PredictUserInfoModel payInfoModel = (PredictUserInfoModel) o;
                PredictUserInfoModel.UserInfo userInfo = payInfoModel.getUserInfo();
                if (userInfo != null) {
                    ImageLoader.loadImage(activity, avatarView, userInfo.getLevel_avatar());
                    nameView.setText(userInfo.getUsername());
                    winRateView.setText(userInfo.getSuccess_rate());
                    // The count is shown with a WIN suffix; for example, 12 becomes "12WIN".
                    winCountView.setText(userInfo.getSuccess_num() + "WIN");

                    List<PredictUserInfoModel.PredictUserInfoModelItem> list = payInfoModel.getList();
                    if (page == 1) {
                        adapter.setNewData(list);
                        refreshLayout.finishRefresh();
                        if (list == null || list.isEmpty()) {
                            // On an empty first page, the rate from the server is replaced by a
                            // placeholder and the empty-state layout hides the content.
                            winRateView.setText("--%");
                            nullDataLayout.setVisibility(VISIBLE);
                            contentLayout.setVisibility(GONE);
                        } else {
                            nullDataLayout.setVisibility(GONE);
                            contentLayout.setVisibility(VISIBLE);
                        }
                    } else {
                        adapter.addData(list);
                        // An empty later page marks the end of the list, so the footer stops
                        // offering load-more.
                        if (list.isEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                } else {
                    // Without userInfo the list is ignored and load-more is closed for good,
                    // whichever page was requested; a pending pull-to-refresh is not finished in
                    // this branch.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // This runs on every successful response, including the null-userInfo case: the
                // first load leaves page at 2, a load-more then requests 2 and leaves 3, and a
                // refresh sets it back to 1.
                page++;
            }
        }, new ErrorConsumer<RuntimeException>(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors end the refresh or load-more in progress; page is unchanged, so the next
                // refresh or load-more requests the same page again.
                Log.e("getData", "getData throwable->" + throwable.getMessage());
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        }));
    }

}
