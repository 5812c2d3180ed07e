/*
 * Wraps recycle_item_video_comment_reply_info: a ConstraintLayout root with eleven children, an
 * avatar CircleImageView, four ImageViews and six TextViews, exposed as final fields. It looks up
 * the same ids as RecycleItemVideoCommentBinding minus iv_logo, layout_reply,
 * layout_reply_like_dis, rv_replay and tv_all_comment_reply, in the same relative order. inflate
 * builds the tree and passes it to bind, which finds every child through ViewFinder before
 * constructing the binding.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class RecycleItemVideoCommentReplyInfoBinding implements ViewBinding {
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
   * Parameter order must match the argument order in bind's constructor call; the four ImageViews
   * and six TextViews share types, so a swap would compile yet wire the wrong views.
   */
  private RecycleItemVideoCommentReplyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatarRecyclerVideoComment, @NonNull ImageView ivCommentLike,
      @NonNull ImageView ivCommentReply, @NonNull ImageView ivCommentRubbish,
      @NonNull ImageView ivCrownRecyclerVideoComment, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentRecyclerVideoComment, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentRubbish, @NonNull TextView tvCommentTimeRecyclerVideoComment,
      @NonNull TextView tvNicknameRecyclerVideoComment) {
    this.rootView = rootView;
    this.civAvatarRecyclerVideoComment = civAvatarRecyclerVideoComment;
    this.ivCommentLike = ivCommentLike;
    this.ivCommentReply = ivCommentReply;
    this.ivCommentRubbish = ivCommentRubbish;
    this.ivCrownRecyclerVideoComment = ivCrownRecyclerVideoComment;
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
  public static RecycleItemVideoCommentReplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoCommentReplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but left detached; addView below attaches
    // it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_video_comment_reply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoCommentReplyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Ids are stored before each lookup so a break leaves id naming the view that failed. Example:
    // if both iv_comment_rubbish and tv_comment_rubbish are absent, the image lookup comes first,
    // breaks out, and the message names only iv_comment_rubbish; the six later ids are never
    // checked.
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

      // Reached only when all eleven lookups returned non-null; the root cast still throws
      // ClassCastException when the given view is not a ConstraintLayout.
      return new RecycleItemVideoCommentReplyInfoBinding((ConstraintLayout) rootView,
          civAvatarRecyclerVideoComment, ivCommentLike, ivCommentReply, ivCommentRubbish,
          ivCrownRecyclerVideoComment, tvCommentLike, tvCommentRecyclerVideoComment, tvCommentReply,
          tvCommentRubbish, tvCommentTimeRecyclerVideoComment, tvNicknameRecyclerVideoComment);
    }
    // getResourceName turns the id that broke out into its package:type/entry form, and throws
    // Resources.NotFoundException itself if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
