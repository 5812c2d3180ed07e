/*
 * Bottom-sheet dialog that lists discover categories with pull-to-refresh and load-more paging.
 * The user taps one item, then confirms to open the category-video screen through ARouter.
 * onCreateDialog inflates the layout and calls initViews, which binds views, installs the refresh
 * listener and adapter, and starts the first loadTypes. Every request reads the shared page,
 * pageSize and categoryId fields. When a result arrives, the callbacks read page again to choose
 * between replacing and appending data and to pick which indicator to stop. Requests are kept in
 * disposables and cleared in onDestroy.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import app.media.LogUtils;
import app.media.RxSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.javabean.discover.DiscoveTypeInfoBean;
import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingTypeBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import app.media.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import app.api.ErrorConsumer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import decoration.SpaceItemDecoration;

public class DiscoverTypeListFragment extends BaseDialogFragment implements View.OnClickListener {
    public TextView confirmText, cancelText, titleText;
    public RecyclerView rankingTypeList;
    public com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public DiscoverVideoTypeListAdapter typeAdapter;
    /**
     * One-based page; onLoadMore increments it before requesting and onTypeListError decrements it
     * when a load-more fails.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Sent as the type argument of getDiscoverRanking. It must be set through setCategoryId before
     * the dialog is created, because the first request starts in onCreateDialog.
     */
    public int categoryId = -1;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Item gaps of 0dp horizontally and 10dp vertically, converted with the application context
     * because field initializers run before the fragment is attached.
     */
    public int horizontalSpacing = DensityUtils.dpToPx(TestApp.getAppContext(), 0);
    public int verticalSpacing = DensityUtils.dpToPx(TestApp.getAppContext(), 10);
    /**
     * Index into the adapter data of the chosen item, or -1 when nothing is chosen; reset on every
     * page-1 result.
     */
    public int selectedPosition = -1;

    public static DiscoverTypeListFragment newInstance(boolean cancelable) {
        DiscoverTypeListFragment fragment = new DiscoverTypeListFragment();
        fragment.setCancelable(cancelable);
        return fragment;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The null check skips the call when initViews has not yet bound refreshLayout.
     */
    public void finishRefreshing(boolean isSuccess) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(isSuccess);
        }
    }

    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            // The dialog is dismissed after confirm only when a category was chosen.
            if (selectedPosition == -1) {
                ToastUtils2.showToast("请选择分类");
            } else {
                // Integer.parseInt throws NumberFormatException if getCateId is not a decimal
                // integer, and nothing here catches it.
                DiscoveTypeInfoBean discoveTypeInfoBean = typeAdapter.getData().get(selectedPosition);
                ARouter.getInstance().build("/discovery/morecatevideo/activity")
                        .withInt("pid", Integer.parseInt(discoveTypeInfoBean.getCateId()))
                        .withString("title", discoveTypeInfoBean.getName())
                        .navigation();
                dismiss(); // 关闭对话框
            }
        }
        // Click tracking runs for every click, including cancel and a confirm with no selection.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view is inflated and bound here, so the first request starts while the
        // dialog is being created, before it is shown.
        Dialog dialog = new Dialog(requireActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(STYLE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_cate_list, null);
        initViews(view);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置对话框背景为透明
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window fills the screen, is anchored at the bottom and has a transparent
            // background, so the inflated layout alone decides what the sheet looks like.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.info(this.getClass().getSimpleName(), "unSubscribe  == ");
        // clear disposes every tracked request, so no pending result reaches the views of a
        // destroyed fragment.
        disposables.clear();
    }


    public boolean addDisposable(Disposable disposable) {
        LogUtils.info(this.getClass().getSimpleName(), "addDisposable  == ");
        return disposables.add(disposable);
    }

    public final void loadTypes() {
        // page is read here when the request starts and read again in the callbacks when it ends.
        // A refresh or load-more in between therefore changes which branch the earlier result
        // takes.
        addDisposable(fetchTypes(page, pageSize, categoryId).subscribe(result -> onTypeListLoaded(result), new ErrorConsumer<RuntimeException>(error -> onTypeListError(error))));
    }

    /**
     * Here type carries categoryId, so -1 is sent when no category was set.
     */
    public Observable<DiscoverRankingTypeBean> fetchTypes(int page, int pageSize, int type) {
        return RetrofitHelper.getInstance().getDiscoverRanking(page, pageSize, type)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread());
    }

    private void onTypeListLoaded(DiscoverRankingTypeBean result) throws Exception {
        LogUtils.error("BitmapUtil", "getScreenResult success : ");
        showTypes(result);
        if (page == 1) {
            finishRefreshing(true);
        } else {
            finishLoadMore();
        }
    }

    private void onTypeListError(Throwable error) throws Exception {
        LogUtils.error("BitmapUtil", "getScreenResult Error : " + error.getMessage());
        if (page == 1) {
            finishRefreshing(false);
        } else {
            // A failed refresh leaves page at 1 and keeps the current items. A failed load-more,
            // for example at page 3, drops back to 2 so the next load-more asks for page 3 again.
            page--;
            finishLoadMore();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void initViews(View view) {
        // Turns off BaseDialogFragment's touch and back-key dismissal, leaving the cancel and
        // confirm handlers to close the dialog.
        dismissEnabled = false;
        refreshLayout = view.findViewById(R.id.refresh_layout);
        rankingTypeList = view.findViewById(R.id.rv_ranking_type);
        titleText = view.findViewById(R.id.tv_title);
        cancelText = view.findViewById(R.id.tv_cancel);
        confirmText = view.findViewById(R.id.tv_confirm);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        rankingTypeList.addItemDecoration(new SpaceItemDecoration(horizontalSpacing, verticalSpacing));
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(requireContext()));
        refreshLayout.setRefreshFooter(new CustomRefreshFooter(requireContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. On failure it is rolled back, so the
                // next load-more retries that page.
                page++;
                reload(DiscoverTypeListFragment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reload(DiscoverTypeListFragment.this);
            }
        });
        typeAdapter = new DiscoverVideoTypeListAdapter();
        rankingTypeList.setAdapter(typeAdapter);
        // Taps only mark a selection; navigation waits for the confirm button.
        typeAdapter.setOnItemClickListener((adapter, view1, position) -> onTypeItemSelected(adapter, view1, position));
        loadTypes();
    }

    public static void reload(DiscoverTypeListFragment fragment) {
        fragment.loadTypes();
    }

    public void showTypes(DiscoverRankingTypeBean types) {
        // Page 1 replaces the data and clears the selection, so that an old index cannot point at
        // an item of the new list.
        if (page == 1) {
            titleText.setText(types.getName());
            selectedPosition = -1;
            typeAdapter.setNewData(types.getList());
            // A page shorter than pageSize marks the end. With pageSize 20, a page of 12 items
            // stops any further load-more.
            if (types.getList().size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A later page is always appended, and a short page also disables load-more.
            if (types.getList().size() < pageSize) {
                typeAdapter.addData(types.getList());
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                typeAdapter.addData(types.getList());
            }
        }
    }

    private void onTypeItemSelected(BaseQuickAdapter adapter, View view1, int position) {
        // 更新所有项的选择状态
        List<DiscoveTypeInfoBean> data = adapter.getData();
        // Clears the flag on every loaded item before setting the tapped one, so exactly one item
        // is marked. The whole adapter is then redrawn.
        for (DiscoveTypeInfoBean infoBean : data) {
            infoBean.setSelected(false);
        }
        data.get(position).setSelected(true);
        selectedPosition = position;
        typeAdapter.notifyDataSetChanged();
    }
}
