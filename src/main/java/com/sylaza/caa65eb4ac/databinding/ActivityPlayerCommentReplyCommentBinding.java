/*
 * Binds R.layout.activity_player_comment_reply_comment: a submit button, a text field, an image
 * view and the root layout. bind looks up the first three by id in order and throws a
 * NullPointerException naming the first one missing. It uses the root RelativeLayout itself for
 * layoutReplyComment. inflate builds the tree and passes its root to bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ActivityPlayerCommentReplyCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitReplyComment;

  @NonNull
  public final EditText etCommentReply;

  @NonNull
  public final ImageView ivWindowCommentReplyCommentFinish;

  /**
   * Same object as rootView: bind fills it with the root rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout layoutReplyComment;

  private ActivityPlayerCommentReplyCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitReplyComment, @NonNull EditText etCommentReply,
      @NonNull ImageView ivWindowCommentReplyCommentFinish,
      @NonNull RelativeLayout layoutReplyComment) {
    this.rootView = rootView;
    this.btnSubmitReplyComment = btnSubmitReplyComment;
    this.etCommentReply = etCommentReply;
    this.ivWindowCommentReplyCommentFinish = ivWindowCommentReplyCommentFinish;
    this.layoutReplyComment = layoutReplyComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerCommentReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerCommentReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent; attaching,
    // when requested, is done with addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_comment_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerCommentReplyCommentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the missing view, so the constructor
    // is skipped and the exception below reports that view; later ids are not checked.
    missingId: {
      id = R.id.btn_submit_reply_comment;
      Button btnSubmitReplyComment = (Button) ViewFinder.findChildViewById(rootView, id);
      if (btnSubmitReplyComment == null) {
        break missingId;
      }

      id = R.id.et_comment_reply;
      EditText etCommentReply = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etCommentReply == null) {
        break missingId;
      }

      id = R.id.iv_window_comment_reply_comment_finish;
      ImageView ivWindowCommentReplyCommentFinish = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivWindowCommentReplyCommentFinish == null) {
        break missingId;
      }

      // The root doubles as layoutReplyComment, so there is no lookup or null check; a root that
      // is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout layoutReplyComment = (RelativeLayout) rootView;

      return new ActivityPlayerCommentReplyCommentBinding((RelativeLayout) rootView,
          btnSubmitReplyComment, etCommentReply, ivWindowCommentReplyCommentFinish,
          layoutReplyComment);
    }
    // Resolves the failing id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
