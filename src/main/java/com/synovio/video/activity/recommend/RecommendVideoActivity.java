/*
 * A screen that lists recommended videos in a two-column grid for the id passed in the route's
 * extras. initView reads the extras, configures the views and shows the loading state.
 * initListeners starts the first load, and pull-to-refresh and the loading view's retry request
 * the same vodPid again. The overridden showVideos, setRefreshing, cancelLoadingView and
 * showErrorView update the grid, the refresh header and the loading view. A tapped cell routes to
 * the player with the video's id and the stored playChannel. Every view field is null-checked, so
 * a null one only skips its own setup.
 */
package com.synovio.video.activity.recommend;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.media.app.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylaza.caa65eb4ac.databinding.RecycleItemRecommendVideoBinding;
import com.sylaza.caa65eb4ac.javabean.VideoRecommendBean;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.R;

import java.util.ArrayList;
import java.util.List;

import ui.ActivityStack;

/**
 * Recommendation list: the videos chosen under one parent id (vodPid), in a two-column grid. A tap
 * opens the player with the playChannel the caller passed; the search icon opens search.
 */
@Route(path = "/recommend/activity")
public class RecommendVideoActivity extends BaseActivity<RecommendVideoPresenter> implements ActivityStack {
    public TextView mTvTitle;
    public ImageButton mIbBack;
    public RecyclerView mRecycleView;
    public SmartRefreshLayout mSwipeRefresh;
    public LoadingView mLoadingView;
    public ImageView mIvSearch;

    /**
     * Passed unchanged to the player route in openVideo.
     */
    public String playChannel;
    /**
     * The id every load requests; it is 0 when the intent carries no vodPid extra.
     */
    public int vodPid;
    public String channelName;
    public String title;
    public boolean isVipPage;

    public final VideoAdapter adapter = new VideoAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_video;
    }

    @Override
    public void initView() {
        super.initView();
        // The route's extras (types as in the route table: vodPid int, isVipPage boolean).
        playChannel = getIntent().getStringExtra("playChannel");
        vodPid = getIntent().getIntExtra("vodPid", 0);
        channelName = getIntent().getStringExtra("channelName");
        title = getIntent().getStringExtra("title");
        isVipPage = getIntent().getBooleanExtra("isVipPage", false);
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        if (mIbBack != null) {
            mIbBack.setVisibility(View.VISIBLE);
            mIbBack.setOnClickListener(v -> finish());
        }
        if (mRecycleView != null) {
            // Span count 2 places two cells per row, so positions 0 and 1 share the first row.
            mRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
            mRecycleView.setAdapter(adapter);
        }
        if (mSwipeRefresh != null) {
            // Only pull-to-refresh is enabled, because each load replaces the whole list.
            mSwipeRefresh.setEnableLoadMore(false);
            // The header stays open until setRefreshing(false) calls finishRefresh.
            mSwipeRefresh.setOnRefreshListener(layout -> presenter.loadVideos(vodPid));
        }
        if (mLoadingView != null) {
            mLoadingView.setOnLoadingListener(new LoadingView.OnLoadingListener() {
                @Override
                public void onRetry() {
                    // The spinner returns before the request goes out, so the error state is not
                    // left showing during the retry.
                    mLoadingView.showLoading();
                    presenter.loadVideos(vodPid);
                }

                @Override
                public void onSolve() {
                    // Unlike onRetry, this leaves for the /solve/activity route and starts no
                    // load.
                    ARouter.getInstance().build("/solve/activity").navigation();
                }
            });
            // The loading state is on screen before any result arrives. cancelLoadingView or
            // showErrorView replaces it later.
            mLoadingView.showLoading();
        }
    }

    @Override
    public void initListeners() {
        // Requests the list for the vodPid that initView read from the intent.
        presenter.loadVideos(vodPid);
    }

    public void onViewClick(View view) {
        // Only the toolbar's search icon is handled; clicks on other ids do nothing.
        if (view.getId() == R.id.iv_search_toolbar) {
            ARouter.getInstance().build("/search/activity").navigation();
        }
    }

    @Override
    public void cancelLoadingView() {
        // GONE removes the view from layout, so the grid takes its space. showErrorView makes it
        // VISIBLE again.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only the end of a refresh is acted on; a value of true does nothing here.
        if (mSwipeRefresh != null && !refreshing) {
            mSwipeRefresh.finishRefresh();
        }
    }

    @Override
    public void showErrorView() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showError();
        }
    }

    @Override
    public void showVideos(@NonNull List<? extends VideoRecommendBean> videos) {
        // Replaces the whole grid. An empty list clears it and does not show the error view.
        adapter.setData(videos);
    }

    /** Opens the player for a recommended video. */
    public void openVideo(VideoRecommendBean video) {
        // Only the vod id and playChannel are sent; channelName, title and vodPid do not go to the
        // player.
        ARouter.getInstance().build("/player/activity")
                .withString("vodId", video.getVodId())
                .withString("playChannel", playChannel)
                .navigation();
    }

    /** The grid of recommended videos: cover and title from the bean (vod fields first). */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
        /**
         * setData copies the item references into this list, so later changes to the caller's list
         * do not show until setData runs again.
         */
        public final List<VideoRecommendBean> data = new ArrayList<>();

        public void setData(List<? extends VideoRecommendBean> videos) {
            data.clear();
            data.addAll(videos);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RecycleItemRecommendVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            VideoRecommendBean video = data.get(position);
            // The vod fields win, and title or pic are used only when the vod value is null or
            // empty. For example, vodName "" with title "A" shows "A".
            String name = TextUtils.isEmpty(video.getVodName()) ? video.getTitle() : video.getVodName();
            String pic = TextUtils.isEmpty(video.getVodPic()) ? video.getPic() : video.getVodPic();
            holder.binding.tvMainTitle.setText(name);
            // into() on a reused ImageView replaces that view's earlier request, so a recycled
            // cell does not receive an old cover.
            Glide.with(holder.binding.ivCover).load(pic).into(holder.binding.ivCover);
            // Each bind sets a new listener that captures the bean now shown, so a recycled cell
            // opens its current video.
            holder.itemView.setOnClickListener(v -> openVideo(video));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final RecycleItemRecommendVideoBinding binding;

            public Holder(RecycleItemRecommendVideoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
