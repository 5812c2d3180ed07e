/*
 * Wraps one inflated recycle_item_video_comment layout, exposing sixteen children of a
 * ConstraintLayout root: an avatar CircleImageView, five ImageViews, two LinearLayouts, a nested
 * RecyclerView and seven TextViews. Either inflate overload builds the tree and hands it to bind,
 * which looks up each child by id through ViewFinder and constructs the binding only after every
 * lookup succeeds. The fields are final and set once in the private constructor, so a binding
 * always refers to the tree it was built from; a different tree needs its own bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class RecycleItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatarRecyclerVideoComment;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivCommentReply;

  @NonNull
  public final ImageView ivCommentRubbish;

  @NonNull
  public final ImageView ivCrownRecyclerVideoComment;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutReplyLikeDis;

  /**
   * bind only locates this nested list; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView rvReplay;

  @NonNull
  public final TextView tvAllCommentReply;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentRecyclerVideoComment;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentRubbish;

  @NonNull
  public final TextView tvCommentTimeRecyclerVideoComment;

  @NonNull
  public final TextView tvNicknameRecyclerVideoComment;

  /**
   * Parameter order must match the argument order in bind's constructor call, because many
   * adjacent parameters share a type, five ImageViews and seven TextViews, and a swap would
   * compile yet bind the wrong views.
   */
  private RecycleItemVideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatarRecyclerVideoComment, @NonNull ImageView ivCommentLike,
      @NonNull ImageView ivCommentReply, @NonNull ImageView ivCommentRubbish,
      @NonNull ImageView ivCrownRecyclerVideoComment, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutReply, @NonNull LinearLayout layoutReplyLikeDis,
      @NonNull RecyclerView rvReplay, @NonNull TextView tvAllCommentReply,
      @NonNull TextView tvCommentLike, @NonNull TextView tvCommentRecyclerVideoComment,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentRubbish,
      @NonNull TextView tvCommentTimeRecyclerVideoComment,
      @NonNull TextView tvNicknameRecyclerVideoComment) {
    this.rootView = rootView;
    this.civAvatarRecyclerVideoComment = civAvatarRecyclerVideoComment;
    this.ivCommentLike = ivCommentLike;
    this.ivCommentReply = ivCommentReply;
    this.ivCommentRubbish = ivCommentRubbish;
    this.ivCrownRecyclerVideoComment = ivCrownRecyclerVideoComment;
    this.ivLogo = ivLogo;
    this.layoutReply = layoutReply;
    this.layoutReplyLikeDis = layoutReplyLikeDis;
    this.rvReplay = rvReplay;
    this.tvAllCommentReply = tvAllCommentReply;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentRecyclerVideoComment = tvCommentRecyclerVideoComment;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentRubbish = tvCommentRubbish;
    this.tvCommentTimeRecyclerVideoComment = tvCommentTimeRecyclerVideoComment;
    this.tvNicknameRecyclerVideoComment = tvNicknameRecyclerVideoComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from parent;
    // attaching is a separate step below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id, so when one returns null the break leaves id naming exactly
    // that view. Example: if layout_reply is absent, the six earlier lookups succeed, the seventh
    // breaks out, the message names layout_reply, and the nine later ids are never checked, even
    // if some of them are also missing.
    missingId: {
      id = R.id.civ_avatar_recycler_videoComment;
      CircleImageView civAvatarRecyclerVideoComment = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (civAvatarRecyclerVideoComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_comment_reply;
      ImageView ivCommentReply = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCommentReply == null) {
        break missingId;
      }

      id = R.id.iv_comment_rubbish;
      ImageView ivCommentRubbish = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCommentRubbish == null) {
        break missingId;
      }

      id = R.id.iv_crown_recycler_videoComment;
      ImageView ivCrownRecyclerVideoComment = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCrownRecyclerVideoComment == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_reply_like_dis;
      LinearLayout layoutReplyLikeDis = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutReplyLikeDis == null) {
        break missingId;
      }

      id = R.id.rv_replay;
      // A null result from ViewFinder leads to the missing-id message, but a view with this id of
      // another type makes the cast throw ClassCastException instead.
      RecyclerView rvReplay = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvReplay == null) {
        break missingId;
      }

      id = R.id.tv_all_comment_reply;
      TextView tvAllCommentReply = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAllCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_recycler_videoComment;
      TextView tvCommentRecyclerVideoComment = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentRecyclerVideoComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_rubbish;
      TextView tvCommentRubbish = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentRubbish == null) {
        break missingId;
      }

      id = R.id.tv_commentTime_recycler_videoComment;
      TextView tvCommentTimeRecyclerVideoComment = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentTimeRecyclerVideoComment == null) {
        break missingId;
      }

      id = R.id.tv_nickname_recycler_videoComment;
      TextView tvNicknameRecyclerVideoComment = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNicknameRecyclerVideoComment == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast can still throw
      // ClassCastException if the given view is not a ConstraintLayout.
      return new RecycleItemVideoCommentBinding((ConstraintLayout) rootView,
          civAvatarRecyclerVideoComment, ivCommentLike, ivCommentReply, ivCommentRubbish,
          ivCrownRecyclerVideoComment, ivLogo, layoutReply, layoutReplyLikeDis, rvReplay,
          tvAllCommentReply, tvCommentLike, tvCommentRecyclerVideoComment, tvCommentReply,
          tvCommentRubbish, tvCommentTimeRecyclerVideoComment, tvNicknameRecyclerVideoComment);
    }
    // id holds whichever lookup broke out of the block; getResourceName turns it into the readable
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
