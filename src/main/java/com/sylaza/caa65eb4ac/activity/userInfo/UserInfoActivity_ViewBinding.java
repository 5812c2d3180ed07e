/*
 * Binds a user-profile activity to its layout. Clickable views forward taps to the activity's
 * onClick(View), and other views are only stored in activity fields. The constructor finds views
 * under the given root, casts typed fields, and attaches debouncing listeners. unbind() clears the
 * activity's fields and detaches each listener. It throws if called a second time.
 */
package com.sylaza.caa65eb4ac.activity.userInfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, cleared at the start of unbind() so that a repeated call is detected.
   */
  private UserInfoActivity target;

  /**
   * Each private View field refers to a view that got a click listener. unbind() uses these fields
   * to remove the listeners, including from views that are also activity fields.
   */
  private View viewFollowCount;

  private View viewFansCount;

  private View viewAvatar;

  private View viewUserName;

  private View viewCheckBoxFollow;

  private View viewCheckBoxLike;

  private View viewBackToolbar;

  private View viewBackToolbarUserInfo;

  private View viewFollowCountTitle;

  private View viewFansCountTitle;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. This
   * constructor should run after the activity has set its content view, or the layout's views will
   * not be under the decor view yet.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are bound in layout-independent order. Several count and avatar views serve both as
   * activity fields and as click targets forwarding to onClick(v).
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // The like count is only displayed, so it is bound before the shared view local is declared
    // and gets no listener.
    target.mTvLikeCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mTvLikeCount'", NoDefaultPaddingTextView.class);
    View view;
    // Although the description mentions only the method, the same view is cast and stored in
    // mTvFollowCount right after. That is why unbind() nulls that field as well as detaching this
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.tv_follow_count, "method 'onClick'");
    target.mTvFollowCount = ViewFinder.castView(view, R.id.tv_follow_count, "field 'mTvFollowCount'", NoDefaultPaddingTextView.class);
    viewFollowCount = view;
    // The debouncing listener lets through only the first of several rapid taps. The handler
    // receives the tapped view, so one onClick can branch on which control was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_fans_count, "method 'onClick'");
    target.mTvFansCount = ViewFinder.castView(view, R.id.tv_fans_count, "field 'mTvFansCount'", NoDefaultPaddingTextView.class);
    viewFansCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_avatar, "method 'onClick'");
    target.mIvAvatar = ViewFinder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_username, "method 'onClick'");
    target.mTvUserName = ViewFinder.castView(view, R.id.tv_username, "field 'mTvUserName'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.checkbox_follow, "method 'onClick'");
    target.mCheckBoxFollow = ViewFinder.castView(view, R.id.checkbox_follow, "field 'mCheckBoxFollow'", TextView.class);
    viewCheckBoxFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.checkbox_like, "method 'onClick'");
    target.mCheckBoxLike = ViewFinder.castView(view, R.id.checkbox_like, "field 'mCheckBoxLike'", CheckBox.class);
    viewCheckBoxLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGroup = ViewFinder.findRequiredViewAsType(source, R.id.group_operation, "field 'mGroup'", Group.class);
    target.mTvVideoCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    target.mLoadMoreView = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mLoadMoreView'", SmartRefreshLayout.class);
    target.mRvVideo = ViewFinder.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    // Plain findViewById returns null when the layout lacks the id, and there is no check here. So
    // these three fields may be null, unlike the required lookups around them.
    target.mLayoutNetworkError = source.findViewById(R.id.layout_network_error);
    target.mLayoutEmpty = source.findViewById(R.id.tv_empty);
    target.mLayoutLoading = source.findViewById(R.id.layout_loading);
    target.mIvLoading = ViewFinder.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mAppBarLayout = ViewFinder.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = ViewFinder.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", FrameLayout.class);
    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    // The two back buttons and the two count titles are bound only for clicks. Their private
    // fields are the sole references unbind() can use to detach them.
    view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar, "method 'onClick'");
    viewBackToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar_userInfo, "method 'onClick'");
    viewBackToolbarUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_follow_count_title, "method 'onClick'");
    viewFollowCountTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_fans_count_title, "method 'onClick'");
    viewFansCountTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local, then the field is cleared, so the null check makes a
    // second call fail fast.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, including the three optional layouts
    // that may already be null.
    target.mTvLikeCount = null;
    target.mTvFollowCount = null;
    target.mTvFansCount = null;
    target.mIvAvatar = null;
    target.mTvUserName = null;
    target.mCheckBoxFollow = null;
    target.mCheckBoxLike = null;
    target.mGroup = null;
    target.mTvVideoCount = null;
    target.mLoadMoreView = null;
    target.mRvVideo = null;
    target.mLayoutNetworkError = null;
    target.mLayoutEmpty = null;
    target.mLayoutLoading = null;
    target.mIvLoading = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mTvTitle = null;

    // Detaching each listener drops the captured activity reference held by the view tree.
    viewFollowCount.setOnClickListener(null);
    viewFollowCount = null;
    viewFansCount.setOnClickListener(null);
    viewFansCount = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewCheckBoxFollow.setOnClickListener(null);
    viewCheckBoxFollow = null;
    viewCheckBoxLike.setOnClickListener(null);
    viewCheckBoxLike = null;
    viewBackToolbar.setOnClickListener(null);
    viewBackToolbar = null;
    viewBackToolbarUserInfo.setOnClickListener(null);
    viewBackToolbarUserInfo = null;
    viewFollowCountTitle.setOnClickListener(null);
    viewFollowCountTitle = null;
    viewFansCountTitle.setOnClickListener(null);
    viewFansCountTitle = null;
  }
}
