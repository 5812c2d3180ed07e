/*
 * Shows the user's notices in a pull-to-refresh list that loads more pages on demand. Each request
 * goes through loadNotices, which tracks the last page that loaded successfully and treats a page
 * shorter than the page size as the end of the list. Refresh, retry and the first load all request
 * page 1, while load-more requests the page after the last one that succeeded. Requests are held
 * in a CompositeDisposable that onDestroy clears, so no result arrives after the screen is gone.
 */
package com.sylaza.caa65eb4ac.activity.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.databinding.RecycleUserItemNoticeBinding;
import com.sylaza.caa65eb4ac.javabean.NoticeBean;
import com.sylaza.caa65eb4ac.network.ListResult;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import app.media.DateUtils;
import app.media.LogUtils;
import app.media.RxSchedulers;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 消息通知：用户的系统消息，下拉刷新、上拉加载更多
 */
@Route(path = "/notice/activity")
public class NoticeActivity extends AppCompatActivity {

    /**
     * A page with fewer rows than this is treated as the last one; with 20, a page of 7 stops
     * further loading.
     */
    private static final int PAGE_SIZE = 20;

    public TextView mTvTitle;
    public ImageButton mIbBack;
    public View mViewRedDot;
    public RecyclerView mRv;
    public SmartRefreshLayout mSwipeRefresh;
    public LoadingView mLoadingView;
    public RelativeLayout rLoadingView;
    public LottieAnimationView videoLoadingView;

    public final NoticeAdapter adapter = new NoticeAdapter();
    /**
     * Updated only when a page loads, so after a failed load-more the next attempt asks for the
     * same page again.
     */
    public int page = 1;
    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // The returned Unbinder is kept so onDestroy can release the binding.
        unbinder = ButterKnife.bind(this);
        mIbBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.notice_title);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        mSwipeRefresh.setOnRefreshListener(layout -> loadNotices(1));
        // For example, after pages 1 and 2 have loaded, page is 2 and this requests page 3.
        mSwipeRefresh.setOnLoadMoreListener(layout -> loadNotices(page + 1));
        mLoadingView.setOnLoadingListener(new LoadingView.OnLoadingListener() {
            @Override
            public void onRetry() {
                // Retry shows the loading state and starts over from page 1, the same way a
                // refresh does.
                mLoadingView.showLoading();
                loadNotices(1);
            }

            @Override
            public void onSolve() {
            }
        });
        loadNotices(1);
    }

    /** Page 1 replaces the list, a later page is added to it; an empty page ends the paging. */
    public void loadNotices(int pageIndex) {
        disposables.add(RetrofitHelper.getInstance().getNoticePage(pageIndex, PAGE_SIZE)
                .compose(RxSchedulers.<ListResult<NoticeBean>>handleResult())
                .compose(RxSchedulers.<ListResult<NoticeBean>>io_main())
                .subscribe(result -> {
                    // A missing list counts as an empty page: it clears the list on page 1 and
                    // ends the paging either way.
                    List<NoticeBean> list = result.getList() == null ? new ArrayList<>() : result.getList();
                    page = pageIndex;
                    mLoadingView.showContent();
                    if (pageIndex == 1) {
                        adapter.setData(list);
                        // Only a page-1 load can come from the refresh gesture, so that is the
                        // only case that ends the refresh.
                        mSwipeRefresh.finishRefresh();
                    } else {
                        adapter.addData(list);
                    }
                    if (list.size() < PAGE_SIZE) {
                        mSwipeRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mSwipeRefresh.finishLoadMore();
                    }
                }, throwable -> {
                    LogUtils.info("NoticeActivity", "getNoticePage error," + throwable.getMessage());
                    // Both gestures are ended as failed, because this callback cannot tell which
                    // one started the request.
                    mSwipeRefresh.finishRefresh(false);
                    mSwipeRefresh.finishLoadMore(false);
                    // When rows are already shown, they are kept and only the gesture fails; the
                    // failed state replaces an empty list only.
                    if (adapter.getItemCount() == 0) {
                        mLoadingView.showFailed();
                    }
                }));
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes of any request still running, so its callback cannot touch views after
        // they are unbound.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** One row per notice: title, content and time. */
    public static class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.Holder> {

        private final List<NoticeBean> data = new ArrayList<>();

        /**
         * Replaces the whole list, as a page-1 load needs.
         */
        public void setData(List<NoticeBean> list) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

        public void addData(List<NoticeBean> list) {
            int start = data.size();
            data.addAll(list);
            // Notifies only the new rows. For example, 20 existing rows plus 7 new ones report an
            // insert of 7 starting at position 20; an empty page reports none.
            notifyItemRangeInserted(start, list.size());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RecycleUserItemNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            NoticeBean bean = data.get(position);
            holder.binding.tvTitleNotice.setText(bean.getTitle());
            holder.binding.tvContentNotice.setText(bean.getContent());
            holder.binding.tvPublishTimeNotice.setText(publishTime(bean.getAddTime()));
            // The comment group in the row layout is hidden for every notice.
            holder.binding.groupComment.setVisibility(View.GONE);
        }

        /** The notice's time, sent in epoch seconds, as a date and time. */
        public static String publishTime(String seconds) {
            try {
                // Seconds are multiplied by 1000 to get the milliseconds the formatter takes; for
                // example, "60" becomes 60000.
                return DateUtils.INSTANCE.format(Long.parseLong(seconds) * 1000L, "yyyy-MM-dd HH:mm");
            } catch (NumberFormatException e) {
                // A value that is null or not a number is shown exactly as it was sent, rather
                // than failing the row.
                return seconds;
            }
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final RecycleUserItemNoticeBinding binding;

            public Holder(RecycleUserItemNoticeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
