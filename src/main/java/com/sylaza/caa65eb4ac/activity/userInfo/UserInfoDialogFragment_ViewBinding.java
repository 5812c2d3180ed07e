/*
 * Binds a user-info dialog fragment to its layout. Most views are stored directly in fragment
 * fields. Only the close button and the content area forward clicks to the fragment's
 * onClick(View) through debouncing listeners. unbind() nulls the fragment fields and detaches both
 * listeners, and it throws if the bindings were already cleared.
 */
package com.sylaza.caa65eb4ac.activity.userInfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class UserInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Dialog fragment being bound; a null value means unbind() has already run.
   */
  private UserInfoDialogFragment target;

  /**
   * These two fields are the only clickable views. They are not stored in the fragment, so these
   * fields are the only references left for removing their listeners.
   */
  private View viewClose;

  private View viewContent;

  public UserInfoDialogFragment_ViewBinding(final UserInfoDialogFragment target, View source) {
    this.target = target;

    // All display fields are bound before any listener is attached, and none of them receive
    // clicks in this binding.
    target.mTvLikeCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mTvLikeCount'", NoDefaultPaddingTextView.class);
    target.mTvFollowCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", NoDefaultPaddingTextView.class);
    target.mTvFansCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", NoDefaultPaddingTextView.class);
    target.mIvAvatar = ViewFinder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvUserName = ViewFinder.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserName'", TextView.class);
    target.mCheckBoxFollow = ViewFinder.findRequiredViewAsType(source, R.id.checkbox_follow, "field 'mCheckBoxFollow'", CheckBox.class);
    target.mCheckBoxLike = ViewFinder.findRequiredViewAsType(source, R.id.checkbox_like, "field 'mCheckBoxLike'", CheckBox.class);
    target.mGroup = ViewFinder.findRequiredViewAsType(source, R.id.group_operation, "field 'mGroup'", Group.class);
    target.mTvVideoCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    target.mLoadMoreView = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mLoadMoreView'", SmartRefreshLayout.class);
    target.mRvVideo = ViewFinder.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    // findViewById gives null if the id is missing from the layout. These three fields are not
    // checked, so the fragment must allow for them being absent.
    target.mLayoutNetworkError = source.findViewById(R.id.layout_network_error);
    target.mLayoutEmpty = source.findViewById(R.id.tv_empty);
    target.mLayoutLoading = source.findViewById(R.id.layout_loading);
    target.mIvLoading = ViewFinder.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mTvMore = ViewFinder.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    // Debouncing drops rapid repeat taps, so one tap on close reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The content container also forwards to onClick. A tap on the content area and a tap on close
    // reach the same handler and are told apart by the view passed in.
    view = ViewFinder.findRequiredView(source, R.id.layout_content, "method 'onClick'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a second call throw at the null check rather
    // than null the fields again.
    UserInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mTvMore = null;

    // Removing the listeners drops the captured fragment reference from the views, which may
    // outlive the fragment.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
