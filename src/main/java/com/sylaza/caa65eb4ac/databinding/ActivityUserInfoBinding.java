/*
 * Binds the activity_user_info layout, whose root is a CoordinatorLayout, to twenty-five typed
 * final fields: app bar, toolbar buttons, avatar images, a CheckBox, a Group, count and title
 * labels, loading and network-error panels, a refresh layout and a RecyclerView. inflate creates
 * the layout and forwards its root to bind, which also accepts a root inflated elsewhere. bind
 * looks the children up one by one and reaches the private constructor only when every one is
 * found; otherwise it throws.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private, so each public field is set
 * once and is never null.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as TextView, so bind casts the found view to TextView and the layout's view with this
   * id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView checkboxFollow;

  @NonNull
  public final CheckBox checkboxLike;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references.
   */
  @NonNull
  public final Group groupOperation;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageButton ibBackToolbarUserInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatarBg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutNetworkError;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final NoDefaultPaddingTextView tvFansCount;

  @NonNull
  public final NoDefaultPaddingTextView tvFansCountTitle;

  @NonNull
  public final NoDefaultPaddingTextView tvFollowCount;

  @NonNull
  public final NoDefaultPaddingTextView tvFollowCountTitle;

  @NonNull
  public final NoDefaultPaddingTextView tvLikeCount;

  @NonNull
  public final NoDefaultPaddingTextView tvLikeCountTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvUploadVideoTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Parameter order must match the argument list in bind's new call exactly; many parameters share
   * TextView or NoDefaultPaddingTextView, so a swap still compiles and wires the wrong view to a
   * field.
   */
  private ActivityUserInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView checkboxFollow,
      @NonNull CheckBox checkboxLike, @NonNull Group groupOperation,
      @NonNull ImageButton ibBackToolbar, @NonNull ImageButton ibBackToolbarUserInfo,
      @NonNull ImageView ivAvatar, @NonNull CircleImageView ivAvatarBg, @NonNull ImageView ivLoading,
      @NonNull FrameLayout layoutLoading, @NonNull LinearLayout layoutNetworkError,
      @NonNull FrameLayout layoutToolbar, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvEmpty,
      @NonNull NoDefaultPaddingTextView tvFansCount,
      @NonNull NoDefaultPaddingTextView tvFansCountTitle,
      @NonNull NoDefaultPaddingTextView tvFollowCount,
      @NonNull NoDefaultPaddingTextView tvFollowCountTitle,
      @NonNull NoDefaultPaddingTextView tvLikeCount,
      @NonNull NoDefaultPaddingTextView tvLikeCountTitle, @NonNull TextView tvTitleToolbar,
      @NonNull TextView tvUploadVideoTitle, @NonNull TextView tvUsername,
      @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkboxFollow = checkboxFollow;
    this.checkboxLike = checkboxLike;
    this.groupOperation = groupOperation;
    this.ibBackToolbar = ibBackToolbar;
    this.ibBackToolbarUserInfo = ibBackToolbarUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivLoading = ivLoading;
    this.layoutLoading = layoutLoading;
    this.layoutNetworkError = layoutNetworkError;
    this.layoutToolbar = layoutToolbar;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.tvEmpty = tvEmpty;
    this.tvFansCount = tvFansCount;
    this.tvFansCountTitle = tvFansCountTitle;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowCountTitle = tvFollowCountTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeCountTitle = tvLikeCountTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvUploadVideoTitle = tvUploadVideoTitle;
    this.tvUsername = tvUsername;
    this.tvVideoCount = tvVideoCount;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not turned into layout params until some container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate matching layout params; false stops the inflater from
    // attaching, leaving that to attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every failed check breaks out of this labeled block to the throw below; only passing all
    // twenty-five lookups reaches the return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkbox_follow;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment; a view of the wrong class throws ClassCastException instead of being reported
      // as missing.
      TextView checkboxFollow = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFollow == null) {
        break missingId;
      }

      id = R.id.checkbox_like;
      CheckBox checkboxLike = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLike == null) {
        break missingId;
      }

      id = R.id.group_operation;
      Group groupOperation = ViewBindings.findChildViewById(rootView, id);
      if (groupOperation == null) {
        break missingId;
      }

      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      // Both back-button ids are required, so the layout must contain two separate ImageButtons
      // for bind to succeed.
      id = R.id.ib_back_toolbar_userInfo;
      ImageButton ibBackToolbarUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbarUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      CircleImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Visibility plays no part in the lookup: a panel set to gone in the layout is still found
      // and bound.
      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_network_error;
      LinearLayout layoutNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkError == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Order decides which id is reported: if tv_fans_count and tv_like_count are both absent,
      // the error names tv_fans_count because it is checked first and the block is left at once.
      id = R.id.tv_fans_count;
      NoDefaultPaddingTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count_title;
      NoDefaultPaddingTextView tvFansCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      NoDefaultPaddingTextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count_title;
      NoDefaultPaddingTextView tvFollowCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      NoDefaultPaddingTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count_title;
      NoDefaultPaddingTextView tvLikeCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_title;
      TextView tvUploadVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a CoordinatorLayout; the arguments must
      // stay in the constructor's parameter order.
      return new ActivityUserInfoBinding((CoordinatorLayout) rootView, appBarLayout, checkboxFollow,
          checkboxLike, groupOperation, ibBackToolbar, ibBackToolbarUserInfo, ivAvatar, ivAvatarBg,
          ivLoading, layoutLoading, layoutNetworkError, layoutToolbar, refreshLayout, rvVideo,
          tvEmpty, tvFansCount, tvFansCountTitle, tvFollowCount, tvFollowCountTitle, tvLikeCount,
          tvLikeCountTitle, tvTitleToolbar, tvUploadVideoTitle, tvUsername, tvVideoCount);
    }
    // getResourceName returns package:type/entry, so a missing tv_video_count yields "Missing
    // required view with ID: <package>:id/tv_video_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
