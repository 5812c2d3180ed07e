/*
 * Screen that lists videos for a category and narrows them with up to seven rows of filter chips.
 * beforeSetContentView injects the route extras and registers for bus events, and initView wires
 * pull-to-refresh, load-more and the loading view's retry. loadFilters asks the presenter for the
 * rows of the current tid, and the answer arrives in setFilters. setFilters picks default
 * selections into the shared value fields and starts a refresh. Each refresh or chip tap ends in
 * loadVideoList, whose results come back through setVideos or appendVideos. setupAdapters must
 * have run before setFilters, because setFilters fills the adapters that setupAdapters creates.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.media.ClickThrottle;
import app.media.DensityUtils;
import app.media.LogUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.ScreenItemBean;
import com.sylaza.caa65eb4ac.javabean.ScreenNewBean;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.javabean.event.NetworkChangeEvent;
import com.media.app.ui.base.BaseShowRechargeDialogActivity;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshFooter;
import com.sylaza.caa65eb4ac.ui.widget.CustomRefreshHeader;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import decoration.SpaceItemDecoration;

import mvp.ScreenVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/screenVideo/activity")
public class ScreenVideoActivity extends BaseShowRechargeDialogActivity<ScreenVideoPresenter>
        implements ScreenVideoView {

    /**
     * One adapter per filter row. Each is created in setupAdapters but attached to its
     * RecyclerView only when setFilters receives a non-empty list for that row.
     */
    public ScreenCommonAdapter areaAdapter;
    public ScreenCommonAdapter yearAdapter;

    public ScreenCommonAdapter typeAdapter;

    public ScreenCommonAdapter sortAdapter;
    public ScreenCommonAdapter langAdapter;
    public ScreenCommonAdapter allAdapter;
    public ScreenCommonAdapter subAdapter;
    /**
     * Result grid: setVideos replaces its contents and appendVideos extends them.
     */
    public ScreenVideoListAdapter videoAdapter;

    @BindView(R.id.tv_title_toolbar)
    public TextView mTvTitle;
    @BindView(R.id.ib_back_toolbar)
    public ImageButton mIbBack;
    @BindView(R.id.rv_area_screenVideo_activity)
    public RecyclerView mRvArea;
    @BindView(R.id.rv_type_screenVideo_activity)
    public RecyclerView mRvType;
    @BindView(R.id.rv_year_screenVideo_activity)
    public RecyclerView mRvYear;
    @BindView(R.id.rv_update_screenVideo_activity)
    public RecyclerView mRvSort;
    @BindView(R.id.rv_sub_screenVideo_activity)
    public RecyclerView mRvSub;
    @BindView(R.id.rv_all_screenVideo_activity)
    public RecyclerView mRvAll;
    @BindView(R.id.rv_language_screenVideo_activity)
    public RecyclerView mRvLang;
    @BindView(R.id.rv_screenVideo_activity)
    public RecyclerView mRvVideos;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Category id, first taken from the route. setFilters overwrites it with the first column
     * entry, and selectAll overwrites it on a column tap. It is sent as "tid" with every video
     * request and passed to requestFilters.
     */
    @Autowired
    public String tid;
    @Autowired
    public String title;
    @BindView(R.id.iv_search_toolbar)
    public ImageView mIvSearch;
    @BindView(R.id.loadingView)
    public LoadingView mLoadingView;

    /**
     * Display names of the current selection in each row, set next to the matching value fields
     * below; null while that row is hidden.
     */
    public String typeName;
    public String yearName;
    public String langName;
    public String areaName;
    public String allName;
    public String sortName;
    public String subName;
    @Autowired
    public String tag;
    /**
     * When non-null, setFilters uses it to choose which type option starts selected instead of the
     * first one.
     */
    @Autowired
    public String tagName;

    @Autowired
    public String channelName = "";

    /**
     * Selected filter values used as query parameters. A null value means the row is hidden or
     * absent, and loadVideoList then leaves its key out of the request.
     */
    public String type;
    public String year;
    public String lang;
    public String area;
    public String sort;
    public String sub;
    /**
     * page is the last page merged into the list, starting at 1. pageSize is both the request size
     * and the threshold below which appendVideos treats a batch as the final page.
     */
    public int page = 1;
    public final int pageSize = 30;


    /**
     * A refresh resets the current page at once; a load-more asks for page + 1, e.g. page 2 → 3,
     * and the current page only advances once that page has arrived.
     */
    public final void loadVideoList(int page) {
        if (page == 1) this.page = page;
        LogUtils.i("ScreenVideoActivity", "loadVideoList : videoPid : " + tid +
                " mArea : " + area +
                " mType : " + type +
                " mYear : " + year +
                " mSort : " + sort);
        // Only filters that hold a value are added. For example, on page 2 with only type "1" and
        // sort "hits" set, the map is {class=1, sort=hits, page=2, pageSize=30, tid=…}.
        Map<String, Object> map = new HashMap<>();
        if (sub != null) {
            map.put("sub", sub);
        }
        if (type != null) {
            // The type filter is sent under the key "class", not "type".
            map.put("class", type);
        }
        if (sort != null) {
            map.put("sort", sort);
        }
        if (lang != null) {
            map.put("lang", lang);
        }
        if (area != null) {
            map.put("area", area);
        }
        if (year != null) {
            map.put("year", year);
        }
        map.put("page", page);
        map.put("pageSize", pageSize);
        // tid is put unconditionally, so a null tid goes into the map as a null value.
        map.put("tid", tid);
        // The first page replaces the list, later pages are appended
        if (page == 1) {
            presenter.requestVideos(map);
        } else {
            presenter.requestMoreVideos(map);
        }
    }

    /**
     * Each select* method runs when its adapter reports a tap. It stores the chosen value and name
     * and resets page to 1. autoRefresh then fires onRefresh → loadVideoList(1), so the list
     * reloads from the first page under the new filters.
     */
    private void selectArea(String name, String value) {
        page = 1;
        this.area = value;
        this.areaName = name;
        mRefreshLayout.autoRefresh();
    }

    private void selectAll(String name, String value) {
        page = 1;
        // Changing tid switches the category used by the video request; the filter rows themselves
        // are not re-requested here.
        this.tid = value;
        this.allName = name;
        mRefreshLayout.autoRefresh();
    }

    private void selectYear(String name, String value) {
        page = 1;
        this.year = value;
        this.yearName = name;
        mRefreshLayout.autoRefresh();
    }

    private void selectType(String name, String value) {
        page = 1;
        this.type = value;
        this.typeName = name;
        mRefreshLayout.autoRefresh();
    }

    private void selectSort(String name, String value) {
        page = 1;
        this.sort = value;
        this.sortName = name;
        mRefreshLayout.autoRefresh();
    }

    private void selectLang(String name, String value) {
        page = 1;
        this.lang = value;
        this.langName = name;
        mRefreshLayout.autoRefresh();
    }

    private void selectSub(String name, String value) {
        page = 1;
        this.sub = value;
        this.subName = name;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setupAdapters() {
        allAdapter = new ScreenCommonAdapter();
        areaAdapter = new ScreenCommonAdapter();
        yearAdapter = new ScreenCommonAdapter();
        typeAdapter = new ScreenCommonAdapter();
        sortAdapter = new ScreenCommonAdapter();
        langAdapter = new ScreenCommonAdapter();
        subAdapter = new ScreenCommonAdapter();

        videoAdapter = new ScreenVideoListAdapter();

        int space = DensityUtils.dp2px(this, 3.0F);
        mRvVideos.setAdapter(videoAdapter);
        mRvVideos.addItemDecoration(new SpaceItemDecoration(0, space));


        bindFilterCallbacks();
    }

    @Override
    public void loadFilters() {
        // Requests the filter rows for the current tid; the presenter answers through setFilters.
        presenter.requestFilters(this.tid);
    }

    @Override
    public void finishRefresh(boolean success) {
        // The null checks cover presenter callbacks that arrive after unbind has cleared the bound
        // views.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Injection fills tid, title, tag, tagName and channelName before the views and presenter
        // read them. Registering lets onHandleNetworkChangeEvent receive events, and onDestroy
        // undoes it.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void showNoMoreData() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void appendVideos(List<VideoBean> videoList) {
        // page advances only here, once the requested page has arrived. A batch shorter than
        // pageSize (e.g. 12 of 30) switches the footer to no-more-data so further load-more
        // gestures stop.
        page++;
        if (videoList.size() < pageSize) {
            videoAdapter.appendData(videoList);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            videoAdapter.appendData(videoList);
        }
    }

    @Override
    public void setVideos(List<VideoBean> videoList) {
        // Replaces the whole list with the first page; page was already reset to 1 in
        // loadVideoList.
        videoAdapter.setData(videoList);
    }


    @Override
    public void initView() {
        super.initView();
        mRefreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new CustomRefreshFooter(this));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtils.i("ScreenVideoActivity", "onLoadMore  pid == " + tid + " tag == " + tag + " tagName == " + tagName + " page == " + page);
                loadVideoList(page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads from page 1 with the current filter values.
                loadVideoList(1);
            }
        });
        mLoadingView.setOnLoadingListener(new LoadingView.OnLoadingListener() {
            @Override
            public void onRetry() {
                // Retry shows the loading state, restarts the list refresh and re-requests the
                // filter rows. If those rows arrive, setFilters triggers a further autoRefresh
                // with its default selections.
                mLoadingView.showLoading();
                mRefreshLayout.autoRefresh();
                presenter.requestFilters(tid);
            }

            @Override
            public void onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation();
            }
        });
    }

    /**
     * Routes each adapter's selection to its select* method. It is called from setupAdapters and
     * again at the end of setFilters, each time replacing the listeners with equivalent ones.
     */
    public final void bindFilterCallbacks() {
        areaAdapter.setOnItemSelectListener(this::selectArea);
        allAdapter.setOnItemSelectListener(this::selectAll);
        yearAdapter.setOnItemSelectListener(this::selectYear);
        typeAdapter.setOnItemSelectListener(this::selectType);
        sortAdapter.setOnItemSelectListener(this::selectSort);
        langAdapter.setOnItemSelectListener(this::selectLang);
        subAdapter.setOnItemSelectListener(this::selectSub);
    }

    @Override
    public void setFilters(ScreenNewBean filters) {
        if (filters != null) {
            if (filters.getColumn() != null && filters.getColumn().size() > 0) {
                mRvAll.setVisibility(View.VISIBLE);
                mRvAll.setAdapter(allAdapter);
                allAdapter.setData(filters.getColumn());
                allAdapter.setSelectedPosition(0);

                ScreenItemBean item = filters.getColumn().get(0);
                // The first column entry replaces the route's tid, so the first video request uses
                // that column's value.
                this.tid = item.getValue();
                this.allName = item.getName();
            } else {
                // With no columns, tid keeps its route value; only the display name is cleared.
                mRvAll.setVisibility(View.GONE);
                this.allName = null;
            }

            if (filters.getArea() != null && filters.getArea().size() > 0) {
                mRvArea.setVisibility(View.VISIBLE);
                areaAdapter.setData(filters.getArea());
                areaAdapter.setSelectedPosition(0);

                ScreenItemBean item = filters.getArea().get(0);
                this.area = item.getValue();
                this.areaName = item.getName();
                mRvArea.setAdapter(areaAdapter);
            } else {
                this.area = null;
                this.areaName = null;
                mRvArea.setVisibility(View.GONE);
            }

            if (filters.getSort() != null && filters.getSort().size() > 0) {
                mRvSort.setVisibility(View.VISIBLE);
                sortAdapter.setData(filters.getSort());
                sortAdapter.setSelectedPosition(0);

                ScreenItemBean item = filters.getSort().get(0);
                this.sort = item.getValue();
                this.sortName = item.getName();
                mRvSort.setAdapter(sortAdapter);
            } else {
                this.sort = null;
                this.sortName = null;
                mRvSort.setVisibility(View.GONE);
            }


            if (filters.getType() != null && filters.getType().size() > 0) {
                mRvType.setVisibility(View.VISIBLE);
                typeAdapter.setData(filters.getType());
                mRvType.setAdapter(typeAdapter);

                // Preselect the type whose name matches the tag passed in the route
                if (tagName != null) {
                    List<ScreenItemBean> list = filters.getType();
                    for (ScreenItemBean bean : list) {
                        if (bean.getName().equals(tagName)) {
                            int index = list.indexOf(bean);
                            this.type = bean.getValue();
                            this.typeName = bean.getName();
                            typeAdapter.setSelectedPosition(index);
                        }
                    }
                } else {
                    ScreenItemBean item = filters.getType().get(0);
                    this.type = item.getValue();
                    this.typeName = item.getName();
                    typeAdapter.setSelectedPosition(0);
                }
            } else {
                this.type = null;
                this.typeName = null;
                mRvType.setVisibility(View.GONE);
            }

            if (filters.getYear() != null && filters.getYear().size() > 0) {
                mRvYear.setVisibility(View.VISIBLE);
                yearAdapter.setData(filters.getYear());
                yearAdapter.setSelectedPosition(0);

                ScreenItemBean item = filters.getYear().get(0);
                this.year = item.getValue();
                this.yearName = item.getName();
                mRvYear.setAdapter(yearAdapter);
            } else {
                this.year = null;
                this.yearName = null;
                mRvYear.setVisibility(View.GONE);
            }

            if (filters.getLang() != null && filters.getLang().size() > 0) {
                mRvLang.setVisibility(View.VISIBLE);
                langAdapter.setData(filters.getLang());
                langAdapter.setSelectedPosition(0);

                ScreenItemBean item = filters.getLang().get(0);
                this.lang = item.getValue();
                this.langName = item.getName();
                mRvLang.setAdapter(langAdapter);
            } else {
                this.lang = null;
                this.langName = null;
                mRvLang.setVisibility(View.GONE);
            }

            if (filters.getSub() != null && filters.getSub().size() > 0) {
                mRvSub.setVisibility(View.VISIBLE);
                subAdapter.setData(filters.getSub());
                subAdapter.setSelectedPosition(0);

                ScreenItemBean item = filters.getSub().get(0);
                this.sub = item.getValue();
                this.subName = item.getName();
                mRvSub.setAdapter(subAdapter);
            } else {
                this.sub = null;
                this.subName = null;
                mRvSub.setVisibility(View.GONE);
            }
        }
        // Listeners are rebound, then autoRefresh loads page 1 with the default selections chosen
        // above.
        bindFilterCallbacks();
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in beforeSetContentView so the bus no longer delivers to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_video;
    }

    @OnClick(R.id.iv_search_toolbar)
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped here, on top of the DebouncingOnClickListener installed
        // by the view binding.
        if (ClickThrottle.Companion.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_search_toolbar:
                // Opens search with a fixed searchEntrance label as its only extra.
                ARouter.getInstance().build("/search/activity")
                        .withString("searchEntrance", "全部搜索")
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleNetworkChangeEvent(NetworkChangeEvent event) {
        // Only type 0 switches the loading view to its error state; any other type is ignored.
        if (event.getType() == 0) {
            mLoadingView.showError();
        }
    }

    @Override
    public void showError() {
        mLoadingView.showError();
    }

    @Override
    public void setTitle() {
        // Returns early when the toolbar views are not bound, such as after unbind. A null or
        // empty route title falls back to the toolbar_screen string.
        if (mIbBack == null || mTvTitle == null) return;
        if (title != null && !TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        } else {
            mTvTitle.setText(R.string.toolbar_screen);
        }
        mIbBack.setVisibility(View.VISIBLE);
    }
}
