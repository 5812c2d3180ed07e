/*
 * Binds the recycle_user_item_notice layout, the largest here, with eleven child views. These are
 * an avatar, a comment Group, a like icon, seven text views and one plain View. inflate builds the
 * tree, attaches it to a parent on request and delegates to bind. bind walks the ids in a fixed
 * order and assigns each to a local. The first null ends the labelled block, and the shared id
 * variable then names the missing view in a NullPointerException. Only a complete set of views
 * produces a binding, and its final fields are set once in the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class RecycleUserItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; the layout must use that
   * class or a subclass for civ_user_head.
   */
  @NonNull
  public final CircleImageView civUserHead;

  /**
   * A ConstraintLayout Group, so its visibility applies to every view it references; toggling it
   * shows or hides the comment views as one unit.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final TextView tvContentNotice;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMyComment;

  @NonNull
  public final TextView tvPublishTimeNotice;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTitleNotice;

  @NonNull
  public final TextView tvTitleNoticeTip;

  /**
   * Declared only as View, so any view class under view_my_message is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View viewMyMessage;

  private RecycleUserItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserHead, @NonNull Group groupComment,
      @NonNull ImageView ivCommentLike, @NonNull TextView tvContentNotice,
      @NonNull TextView tvMe, @NonNull TextView tvMyComment,
      @NonNull TextView tvPublishTimeNotice, @NonNull TextView tvReply,
      @NonNull TextView tvTitleNotice, @NonNull TextView tvTitleNoticeTip,
      @NonNull View viewMyMessage) {
    this.rootView = rootView;
    this.civUserHead = civUserHead;
    this.groupComment = groupComment;
    this.ivCommentLike = ivCommentLike;
    this.tvContentNotice = tvContentNotice;
    this.tvMe = tvMe;
    this.tvMyComment = tvMyComment;
    this.tvPublishTimeNotice = tvPublishTimeNotice;
    this.tvReply = tvReply;
    this.tvTitleNotice = tvTitleNotice;
    this.tvTitleNoticeTip = tvTitleNoticeTip;
    this.viewMyMessage = viewMyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleUserItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleUserItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout root so bind can cast it; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_user_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleUserItemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in declaration order; with the avatar and tv_reply both absent, the
      // exception reports civ_user_head.
      id = R.id.civ_user_head;
      CircleImageView civUserHead = ViewFinder.findChildViewById(rootView, id);
      if (civUserHead == null) {
        break missingId;
      }

      id = R.id.group_comment;
      Group groupComment = ViewFinder.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewFinder.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_content_notice;
      TextView tvContentNotice = ViewFinder.findChildViewById(rootView, id);
      if (tvContentNotice == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewFinder.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_my_comment;
      TextView tvMyComment = ViewFinder.findChildViewById(rootView, id);
      if (tvMyComment == null) {
        break missingId;
      }

      id = R.id.tv_publishTime_notice;
      TextView tvPublishTimeNotice = ViewFinder.findChildViewById(rootView, id);
      if (tvPublishTimeNotice == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewFinder.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_title_notice;
      TextView tvTitleNotice = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleNotice == null) {
        break missingId;
      }

      id = R.id.tv_title_notice_tip;
      TextView tvTitleNoticeTip = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleNoticeTip == null) {
        break missingId;
      }

      // Last of eleven lookups; passing it means every required view was found.
      id = R.id.view_my_message;
      View viewMyMessage = ViewFinder.findChildViewById(rootView, id);
      if (viewMyMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new RecycleUserItemNoticeBinding((ConstraintLayout) rootView, civUserHead, groupComment,
          ivCommentLike, tvContentNotice, tvMe, tvMyComment, tvPublishTimeNotice, tvReply,
          tvTitleNotice, tvTitleNoticeTip, viewMyMessage);
    }
    // Converts the id left by the failed lookup into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
