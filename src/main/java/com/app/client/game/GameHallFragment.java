/*
 * Shows recommended game modules in a five-column grid with pull-to-refresh and an empty state
 * with a refresh button. In initView the fragment builds the adapter and asks the presenter to
 * start loading. The presenter then calls back showData, showContent, showEmpty and finishRefresh.
 * The show methods post their visibility changes to the empty view's queue, so they run on the UI
 * thread after the current work. The list and empty view are swapped so that only one is visible.
 * A type of 1, passed to newInstance, adds a toolbar whose back arrow switches the app to tab 0.
 */
package com.app.client.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;
import com.media.app.ui.base.BaseFragment;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.sylaza.caa65eb4ac.ui.widget.RecyclerViewEmptySupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model.ShowTabEvent;

import contract.GameHallView;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the page title that Sensors analytics records for this fragment.
 */
@SensorsDataFragmentTitle(title = "游戏页")
@SuppressLint("NonConstantResourceId")
public class GameHallFragment extends BaseFragment<GameHallPresenter> implements GameHallView {
    @BindView(R.id.srl_recommend)
    public SmartRefreshLayout layout;
    @BindView(R.id.rv_recommend2)
    public RecyclerViewEmptySupport list;
    @BindView(R.id.ll_empty)
    public View mEmptyView;
    @BindView(R.id.tv_empty_hint)
    public TextView mEmptyHint;
    @BindView(R.id.btn_empty_refresh)
    public Button btnRefresh;
    @BindView(R.id.btn_empty_watch_downloaded)
    public Button btnWatchDownloaded;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    public TextView mTitle;
    @BindView(R.id.toolbar_back)
    public ImageView toolbar_back;
    public GameHallAdapter adapter;

    public int argType;

    /**
     * The type is read back in initView under the same "args" key; 1 shows the toolbar.
     */
    public static GameHallFragment newInstance(int  type) {
        Bundle args = new Bundle();
        args.putInt("args",type);
        GameHallFragment fragment = new GameHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showContent() {
        mEmptyView.post(this::showListView);

    }

    private void showListView() {
        mEmptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        mEmptyView.post(this::showEmptyView);

    }

    @Override
    public void showData(List<RecommendModuleBean> data) {
        mEmptyView.post(() -> setListData(data));

    }

    /**
     * A null or empty list shows the empty view; the list is still passed to the adapter, which
     * clears the grid.
     */
    private void setListData(List<RecommendModuleBean> listBean) {
        if (listBean == null || listBean.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(listBean);
    }

    /**
     * Also reveals the refresh button, which finishRefresh hides.
     */
    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        btnRefresh.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall;
    }

    @Override
    public void initView() {
        // Expects arguments set by newInstance.
        argType = getArguments().getInt("args");
        if (argType==1){
            mToolbar.setVisibility(View.VISIBLE);
            toolbar_back.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    ShowTabEvent showTabEvent = new ShowTabEvent();
                    showTabEvent.setTab(0);
                    // Another component subscribed on the default bus switches to tab 0.
                    EventBus.getDefault().post(showTabEvent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            mToolbar.setVisibility(View.GONE);
        }

        layout.setRefreshHeader(new CustomRefreshHeader(context));
        layout.setOnRefreshListener(this::onRefresh);
        adapter = new GameHallAdapter(context);
        // Each row of the grid holds five modules.
        list.setLayoutManager(new GridLayoutManager(context, 5));
        list.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so the first result has somewhere to
        // go.
        presenter.start();
    }

    /**
     * Pull-to-refresh and the empty-state button both reload through the presenter.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void finishRefresh() {
        // Ends the pull-to-refresh animation; the presenter calls this when each request ends.
        layout.finishRefresh();
        // Hides the empty view and its buttons; showEmpty called later shows the empty view and
        // its refresh button again.
        mEmptyView.setVisibility(View.GONE);
        // These changes run at once, unlike the posted show methods, so a posted result applied
        // later sets the final state.
        btnWatchDownloaded.setVisibility(View.GONE);
        btnRefresh.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_empty_refresh)
    public void onViewClicked(View view) {
        // Only the refresh button is bound to this handler, but the id is checked before
        // reloading.
        if (view.getId() == R.id.btn_empty_refresh) {
            presenter.refresh();
        }
    }

}
