/*
 * Connects a FeedbackActivity to its layout. The constructor finds each view under a root view and
 * assigns most of them to fields of the activity. It also attaches click listeners and text
 * watchers that forward user input to the activity's onClick, onContactChanged and
 * onContentChanged. Every view that gets a listener is also kept in a field of this binding, so
 * unbind can detach exactly those listeners and then clear both the activity's fields and its own.
 * The constructor must run before unbind, and unbind may run only once.
 */
package com.sylaza.caa65eb4ac.activity.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * This and the other View fields below hold views that were given a listener. They are kept only
   * so unbind can remove that listener later.
   */
  private View tab1View;

  private View tab2View;

  private View picView;

  private View contactView;

  private TextWatcher contactTextWatcher;

  private View commitView;

  private View deletePicView;

  private View moreView;

  private View backView;

  private View contentView;

  private TextWatcher contentTextWatcher;

  /**
   * Views are looked up under the window's decor view, so the activity's content layout must
   * already be set when this runs; otherwise the views are not present under that root.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. They call the activity
   * directly, not through this.target, which is why unbind has to detach them rather than rely on
   * nulling that field.
   */
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_feedback_content_count, "field 'mTvCount'", TextView.class);
    target.mRvType = ViewFinder.findRequiredViewAsType(source, R.id.rv_feedback_type, "field 'mRvType'", RecyclerView.class);
    target.tabView1 = ViewFinder.findRequiredViewAsType(source, R.id.tabView1, "field 'tabView1'", RelativeLayout.class);
    target.tabView2 = ViewFinder.findRequiredViewAsType(source, R.id.tabView2, "field 'tabView2'", RelativeLayout.class);
    // For views that take a listener, the lookup is done once as a plain View and then cast for
    // the field. The same object therefore fills the activity's field and receives the listener,
    // and the description string names the handler the view serves.
    view = ViewFinder.findRequiredView(source, R.id.tab1, "method 'onClick'");
    target.tab1 = ViewFinder.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    tab1View = view;
    // Seven clickable views share this pattern and all call the same onClick, so the activity has
    // to tell them apart by the clicked view passed in. The debouncing base class drops repeat
    // clicks that arrive in quick succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tab2, "method 'onClick'");
    target.tab2 = ViewFinder.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_feedback_pic, "method 'onClick'");
    target.mIvPic = ViewFinder.castView(view, R.id.iv_feedback_pic, "field 'mIvPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The contact field is both assigned to mEtContact and given a watcher. The watcher object is
    // kept in a field because removeTextChangedListener needs the same instance that was added.
    view = ViewFinder.findRequiredView(source, R.id.et_feedback_contact, "method 'onContactChanged'");
    target.mEtContact = ViewFinder.castView(view, R.id.et_feedback_contact, "field 'mEtContact'", EditText.class);
    contactView = view;
    // Only onTextChanged forwards anything, and it passes the whole current text rather than the
    // start/before/count range, so the activity sees each edit as the full new contents.
    contactTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        target.onContactChanged(sequence);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable sequence) {
      }
    };
    ((TextView) view).addTextChangedListener(contactTextWatcher);
    target.mNestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_feedback_commit, "method 'onClick'");
    target.mTvCommit = ViewFinder.castView(view, R.id.tv_feedback_commit, "field 'mTvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_delete_pic, "method 'onClick'");
    target.mIvDeletePic = ViewFinder.castView(view, R.id.iv_delete_pic, "field 'mIvDeletePic'", ImageView.class);
    deletePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_search_toolbar, "method 'onClick'");
    target.mIvMore = ViewFinder.castView(view, R.id.iv_search_toolbar, "field 'mIvMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLoadingView1 = ViewFinder.findRequiredViewAsType(source, R.id.loadingView1, "field 'mLoadingView1'", LoadingView.class);
    target.mSwipeRefresh = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    target.mRv = ViewFinder.findRequiredViewAsType(source, R.id.rv_feedback, "field 'mRv'", RecyclerView.class);
    target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    target.mIvNoData = ViewFinder.findRequiredViewAsType(source, R.id.iv_none_feedback, "field 'mIvNoData'", ImageView.class);
    target.rLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
    // The back button and the content field below get no field in the activity. They are found
    // only to attach listeners, so only this binding holds references to them.
    view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Forwards edits of the feedback content to onContentChanged in the same way the contact
    // watcher does. unbind removes it using the same stored instance.
    view = ViewFinder.findRequiredView(source, R.id.et_feedback_content, "method 'onContentChanged'");
    contentView = view;
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        target.onContentChanged(sequence);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable sequence) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // this.target is cleared before anything else, so a second unbind throws here rather than
    // trying to remove listeners from views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbind. The activity
    // must not use these fields once this has run.
    target.mTvCount = null;
    target.mRvType = null;
    target.tabView1 = null;
    target.tabView2 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.mIvPic = null;
    target.mEtContact = null;
    target.mNestedScrollView = null;
    target.mTvCommit = null;
    target.mIvDeletePic = null;
    target.mIvMore = null;
    target.mLoadingView1 = null;
    target.mSwipeRefresh = null;
    target.mRv = null;
    target.mLoadingView = null;
    target.mIvNoData = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;

    // Each listener is detached before its stored view is dropped. The listeners capture the
    // activity, so skipping this would leave the activity reachable from its views.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    picView.setOnClickListener(null);
    picView = null;
    ((TextView) contactView).removeTextChangedListener(contactTextWatcher);
    contactTextWatcher = null;
    contactView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    deletePicView.setOnClickListener(null);
    deletePicView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;
  }
}
