/*
 * Holds typed references to the views of the activity_player_comment_reply_info layout, so callers
 * skip repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and stops at the first one that is absent. It then hands
 * them all to the private constructor. Every instance therefore has all sixteen public view fields
 * filled, and none of them changes after construction.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPlayerCommentReplyInfoBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot. bind passes the same object as
   * layoutReplyInfo, so the two fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatarReplyInfo;

  @NonNull
  public final ImageView ivCommentLikeInfo;

  @NonNull
  public final ImageView ivCommentReplyInfo;

  @NonNull
  public final ImageView ivCommentRubbishInfo;

  @NonNull
  public final ImageView ivCrownReplyInfo;

  @NonNull
  public final ImageView ivWindowCommentReplyFinish;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the outer LinearLayout and
   * not a child of it.
   */
  @NonNull
  public final LinearLayout layoutReplyInfo;

  @NonNull
  public final RefreshLayout refreshLayoutReplyInfoReoly;

  @NonNull
  public final RecyclerView rvReplyInfo;

  @NonNull
  public final TextView tvCommentLikeInfo;

  @NonNull
  public final TextView tvCommentReplyInfo;

  @NonNull
  public final TextView tvCommentRubbishInfo;

  @NonNull
  public final TextView tvNicknameReply;

  @NonNull
  public final TextView tvReplyContentInfo;

  @NonNull
  public final TextView tvReplyInfoAllCount;

  @NonNull
  public final TextView tvReplyTimeInfo;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityPlayerCommentReplyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatarReplyInfo, @NonNull ImageView ivCommentLikeInfo,
      @NonNull ImageView ivCommentReplyInfo, @NonNull ImageView ivCommentRubbishInfo,
      @NonNull ImageView ivCrownReplyInfo, @NonNull ImageView ivWindowCommentReplyFinish,
      @NonNull LinearLayout layoutReplyInfo,
      @NonNull RefreshLayout refreshLayoutReplyInfoReoly, @NonNull RecyclerView rvReplyInfo,
      @NonNull TextView tvCommentLikeInfo, @NonNull TextView tvCommentReplyInfo,
      @NonNull TextView tvCommentRubbishInfo, @NonNull TextView tvNicknameReply,
      @NonNull TextView tvReplyContentInfo, @NonNull TextView tvReplyInfoAllCount,
      @NonNull TextView tvReplyTimeInfo) {
    this.rootView = rootView;
    this.civAvatarReplyInfo = civAvatarReplyInfo;
    this.ivCommentLikeInfo = ivCommentLikeInfo;
    this.ivCommentReplyInfo = ivCommentReplyInfo;
    this.ivCommentRubbishInfo = ivCommentRubbishInfo;
    this.ivCrownReplyInfo = ivCrownReplyInfo;
    this.ivWindowCommentReplyFinish = ivWindowCommentReplyFinish;
    this.layoutReplyInfo = layoutReplyInfo;
    this.refreshLayoutReplyInfoReoly = refreshLayoutReplyInfoReoly;
    this.rvReplyInfo = rvReplyInfo;
    this.tvCommentLikeInfo = tvCommentLikeInfo;
    this.tvCommentReplyInfo = tvCommentReplyInfo;
    this.tvCommentRubbishInfo = tvCommentRubbishInfo;
    this.tvNicknameReply = tvNicknameReply;
    this.tvReplyContentInfo = tvReplyContentInfo;
    this.tvReplyInfoAllCount = tvReplyInfoAllCount;
    this.tvReplyTimeInfo = tvReplyTimeInfo;
  }

  /**
   * Returns the outermost view of the layout. The LinearLayout return type narrows the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerCommentReplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerCommentReplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, and bind runs on that root. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_player_comment_reply_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerCommentReplyInfoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.civ_avatar_reply_info;
      CircleImageView civAvatarReplyInfo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civAvatarReplyInfo == null) {
        break missingId;
      }

      id = R.id.iv_comment_like_info;
      ImageView ivCommentLikeInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLikeInfo == null) {
        break missingId;
      }

      id = R.id.iv_comment_reply_info;
      ImageView ivCommentReplyInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReplyInfo == null) {
        break missingId;
      }

      id = R.id.iv_comment_rubbish_info;
      ImageView ivCommentRubbishInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentRubbishInfo == null) {
        break missingId;
      }

      id = R.id.iv_crown_reply_info;
      ImageView ivCrownReplyInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrownReplyInfo == null) {
        break missingId;
      }

      id = R.id.iv_window_comment_reply_finish;
      ImageView ivWindowCommentReplyFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWindowCommentReplyFinish == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast requires the
      // layout's root to be a LinearLayout.
      LinearLayout layoutReplyInfo = (LinearLayout) rootView;

      id = R.id.refreshLayout_reply_info_reoly;
      RefreshLayout refreshLayoutReplyInfoReoly = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutReplyInfoReoly == null) {
        break missingId;
      }

      id = R.id.rv_reply_info;
      RecyclerView rvReplyInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_like_info;
      TextView tvCommentLikeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLikeInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_info;
      TextView tvCommentReplyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_rubbish_info;
      TextView tvCommentRubbishInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRubbishInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname_reply;
      TextView tvNicknameReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_content_info;
      TextView tvReplyContentInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContentInfo == null) {
        break missingId;
      }

      id = R.id.tv_reply_info_all_count;
      TextView tvReplyInfoAllCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyInfoAllCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_time_info;
      TextView tvReplyTimeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTimeInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityPlayerCommentReplyInfoBinding((LinearLayout) rootView, civAvatarReplyInfo,
          ivCommentLikeInfo, ivCommentReplyInfo, ivCommentRubbishInfo, ivCrownReplyInfo,
          ivWindowCommentReplyFinish, layoutReplyInfo, refreshLayoutReplyInfoReoly, rvReplyInfo,
          tvCommentLikeInfo, tvCommentReplyInfo, tvCommentRubbishInfo, tvNicknameReply,
          tvReplyContentInfo, tvReplyInfoAllCount, tvReplyTimeInfo);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message. For
    // example, if rv_reply_info is absent, the message ends in id/rv_reply_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
