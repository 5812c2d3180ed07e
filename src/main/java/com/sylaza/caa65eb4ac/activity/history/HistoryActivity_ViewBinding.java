/*
 * Binds thirteen views of the history screen onto activity fields, and hooks four of them (select
 * all, delete, back and edit button) to the activity's single viewOnClick through debouncing
 * listeners. The constructor does all lookups and listener setup, and unbind undoes both, once
 * only. The four clickable views are also kept in fields of this binding, so their listeners can
 * still be removed after the activity's own fields are cleared.
 */
package com.sylaza.caa65eb4ac.activity.history;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;
    /**
     * This field and the three below keep their own reference to each clickable view, so unbind
     * can reach the view to detach its listener even though the matching activity field has
     * already been nulled.
     */
    private View viewSelectAll;
    private View viewDelete;
    private View viewBack;
    private View viewEditBtn;

    public HistoryActivity_ViewBinding(HistoryActivity historyActivity) {
      // Lookups run under the window's decor view, so the activity's content view must be set
      // before this binding is created.
      this(historyActivity, historyActivity.getWindow().getDecorView());
   }

    @Override // butterknife.Unbinder
    public void unbind() {
        HistoryActivity historyActivity = this.target;
        if (historyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any later unbind call fail at the check above rather than
        // touching the cleared fields again.
        this.target = null;
        historyActivity.mRvHistory = null;
        historyActivity.mRefreshLayout = null;
        historyActivity.mTvSelectAll = null;
        historyActivity.mTvDelete = null;
        historyActivity.mGroup = null;
        historyActivity.mTvNoHistory = null;
        historyActivity.mTvTitle = null;
        historyActivity.mIbBack = null;
        historyActivity.mTvEditBtn = null;
        historyActivity.mLoadingView = null;
        historyActivity.topImg = null;
        historyActivity.rLoadingView = null;
        historyActivity.videoLoadingView = null;
        // Each listener is an anonymous class that captures the activity, so removing them cuts
        // the views' link back to the activity; this works after the field clearing above because
        // it uses this binding's own view fields.
        this.viewSelectAll.setOnClickListener(null);
        this.viewSelectAll = null;
        this.viewDelete.setOnClickListener(null);
        this.viewDelete = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewEditBtn.setOnClickListener(null);
        this.viewEditBtn = null;
    }

    /**
     * The activity parameter is final so the anonymous listeners below can capture it and call
     * viewOnClick on it.
     */
    public HistoryActivity_ViewBinding(final HistoryActivity historyActivity2, View view) {
        this.target = historyActivity2;
        historyActivity2.mRvHistory = ViewFinder.findRequiredViewAsType(view, R.id.rv_history_activity, "field 'mRvHistory'", RecyclerView.class);
        historyActivity2.mRefreshLayout = ViewFinder.findRequiredViewAsType(view, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The view is found once as a plain View and then cast, so the same instance gets both the
        // typed activity field and the click listener; the description text names both uses.
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.tv_selectAll_history_activity, "field 'mTvSelectAll' and method 'viewOnClick'");
        historyActivity2.mTvSelectAll = ViewFinder.castView(findRequiredView, R.id.tv_selectAll_history_activity, "field 'mTvSelectAll'", TextView.class);
        this.viewSelectAll = findRequiredView;
        // A debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap reaches doClick only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                // All four clickable views call this same method with the clicked view, so the
                // activity must tell them apart by that view, for example by its id.
                historyActivity2.viewOnClick(view2);
            }
        });
        View findRequiredView2 = ViewFinder.findRequiredView(view, R.id.tv_delete_history_activity, "field 'mTvDelete' and method 'viewOnClick'");
        historyActivity2.mTvDelete = ViewFinder.castView(findRequiredView2, R.id.tv_delete_history_activity, "field 'mTvDelete'", TextView.class);
        this.viewDelete = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                historyActivity2.viewOnClick(view2);
            }
        });
        // This is a ConstraintLayout Group, through which the activity can set the visibility of
        // all the views it references at once.
        historyActivity2.mGroup = ViewFinder.findRequiredViewAsType(view, R.id.group_bottom_history_activity, "field 'mGroup'", Group.class);
        historyActivity2.mTvNoHistory = ViewFinder.findRequiredViewAsType(view, R.id.tv_background_noHistory_history, "field 'mTvNoHistory'", TextView.class);
        historyActivity2.mTvTitle = ViewFinder.findRequiredViewAsType(view, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
        View findRequiredView3 = ViewFinder.findRequiredView(view, R.id.ib_back_toolbar, "field 'mIbBack' and method 'viewOnClick'");
        historyActivity2.mIbBack = ViewFinder.castView(findRequiredView3, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
        this.viewBack = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                historyActivity2.viewOnClick(view2);
            }
        });
        View findRequiredView4 = ViewFinder.findRequiredView(view, R.id.tv_editBtn_toolbar, "field 'mTvEditBtn' and method 'viewOnClick'");
        historyActivity2.mTvEditBtn = ViewFinder.castView(findRequiredView4, R.id.tv_editBtn_toolbar, "field 'mTvEditBtn'", TextView.class);
        this.viewEditBtn = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // DebouncingOnClickListener
            public void doClick(View view2) {
                historyActivity2.viewOnClick(view2);
            }
        });
        // These last four lookups take no listener, so only the typed field is set for each.
        historyActivity2.mLoadingView = ViewFinder.findRequiredViewAsType(view, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
        historyActivity2.topImg = ViewFinder.findRequiredViewAsType(view, R.id.topImg, "field 'topImg'", ImageView.class);
        historyActivity2.rLoadingView = ViewFinder.findRequiredViewAsType(view, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
        historyActivity2.videoLoadingView = ViewFinder.findRequiredViewAsType(view, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
    }
}
