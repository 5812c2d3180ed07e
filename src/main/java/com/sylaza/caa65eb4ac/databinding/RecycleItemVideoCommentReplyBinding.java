/*
 * Wraps recycle_item_video_comment_reply, a LinearLayout root with an avatar CircleImageView and a
 * content TextView as fields. inflate creates the tree and bind resolves both children by id,
 * avatar first, then content; a binding exists only when both are found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class RecycleItemVideoCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civReplyAvatarRecyclerVideoComment;

  @NonNull
  public final TextView tvCommentReplyContent;

  private RecycleItemVideoCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civReplyAvatarRecyclerVideoComment,
      @NonNull TextView tvCommentReplyContent) {
    this.rootView = rootView;
    this.civReplyAvatarRecyclerVideoComment = civReplyAvatarRecyclerVideoComment;
    this.tvCommentReplyContent = tvCommentReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached; addView below
    // does that only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.recycle_item_video_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoCommentReplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If the avatar lookup fails, the content view is never looked up, so the message names
    // civ_reply_avatar_recycler_videoComment even when both are absent.
    missingId: {
      id = R.id.civ_reply_avatar_recycler_videoComment;
      CircleImageView civReplyAvatarRecyclerVideoComment = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (civReplyAvatarRecyclerVideoComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_content;
      TextView tvCommentReplyContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentReplyContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a tree whose root is another type, such as a
      // ConstraintLayout, makes this cast throw ClassCastException after both children were found.
      return new RecycleItemVideoCommentReplyBinding((LinearLayout) rootView,
          civReplyAvatarRecyclerVideoComment, tvCommentReplyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
