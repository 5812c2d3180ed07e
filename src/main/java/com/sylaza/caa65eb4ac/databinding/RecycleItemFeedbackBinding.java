/*
 * Binds recycle_item_feedback: a ConstraintLayout root holding a ConstraintLayout Group and ten
 * TextViews for the content, type, time, reply and reply-time values and their titles. inflate
 * builds the tree and hands it to bind. bind looks up all eleven children by id in a fixed order.
 * It returns an instance only when every one is found, and otherwise throws with the resource name
 * of the first missing id. The root is not exposed as a public field and is reached only through
 * getRoot.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

@SuppressWarnings("all")
public final class RecycleItemFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts it to ConstraintLayout only after every lookup
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility setting to the views it references. Which
   * views those are is set in the layout, not in this class.
   */
  @NonNull
  public final Group groupReply;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackContentTitle;

  @NonNull
  public final TextView tvFeedbackReply;

  @NonNull
  public final TextView tvFeedbackReplyTime;

  @NonNull
  public final TextView tvFeedbackReplyTimeTitle;

  @NonNull
  public final TextView tvFeedbackReplyTitle;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvFeedbackTimeTitle;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvFeedbackTypeTitle;

  private RecycleItemFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupReply, @NonNull TextView tvFeedbackContent,
      @NonNull TextView tvFeedbackContentTitle, @NonNull TextView tvFeedbackReply,
      @NonNull TextView tvFeedbackReplyTime, @NonNull TextView tvFeedbackReplyTimeTitle,
      @NonNull TextView tvFeedbackReplyTitle, @NonNull TextView tvFeedbackTime,
      @NonNull TextView tvFeedbackTimeTitle, @NonNull TextView tvFeedbackType,
      @NonNull TextView tvFeedbackTypeTitle) {
    this.rootView = rootView;
    this.groupReply = groupReply;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackContentTitle = tvFeedbackContentTitle;
    this.tvFeedbackReply = tvFeedbackReply;
    this.tvFeedbackReplyTime = tvFeedbackReplyTime;
    this.tvFeedbackReplyTimeTitle = tvFeedbackReplyTimeTitle;
    this.tvFeedbackReplyTitle = tvFeedbackReplyTitle;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvFeedbackTimeTitle = tvFeedbackTimeTitle;
    this.tvFeedbackType = tvFeedbackType;
    this.tvFeedbackTypeTitle = tvFeedbackTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching is
    // handled by the flag below.
    View root = inflater.inflate(R.layout.recycle_item_feedback, parent, false);
    // A true flag with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can name it.
    int id;
    // Any null lookup breaks to the throw after this block. Lookup order decides what is reported:
    // if both tv_feedback_reply and tv_feedback_type are missing, the message names
    // tv_feedback_reply because it is looked up first.
    missingId: {
      // The Group is looked up like any other child, so a layout without group_reply fails even if
      // every TextView is present.
      id = R.id.group_reply;
      Group groupReply = ViewFinder.find(rootView, id);
      if (groupReply == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewFinder.find(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content_title;
      TextView tvFeedbackContentTitle = ViewFinder.find(rootView, id);
      if (tvFeedbackContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_reply;
      TextView tvFeedbackReply = ViewFinder.find(rootView, id);
      if (tvFeedbackReply == null) {
        break missingId;
      }

      id = R.id.tv_feedback_reply_time;
      TextView tvFeedbackReplyTime = ViewFinder.find(rootView, id);
      if (tvFeedbackReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_reply_time_title;
      TextView tvFeedbackReplyTimeTitle = ViewFinder.find(rootView, id);
      if (tvFeedbackReplyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_reply_title;
      TextView tvFeedbackReplyTitle = ViewFinder.find(rootView, id);
      if (tvFeedbackReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewFinder.find(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time_title;
      TextView tvFeedbackTimeTitle = ViewFinder.find(rootView, id);
      if (tvFeedbackTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = ViewFinder.find(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type_title;
      TextView tvFeedbackTypeTitle = ViewFinder.find(rootView, id);
      if (tvFeedbackTypeTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point, not earlier.
      return new RecycleItemFeedbackBinding((ConstraintLayout) rootView, groupReply,
          tvFeedbackContent, tvFeedbackContentTitle, tvFeedbackReply, tvFeedbackReplyTime,
          tvFeedbackReplyTimeTitle, tvFeedbackReplyTitle, tvFeedbackTime, tvFeedbackTimeTitle,
          tvFeedbackType, tvFeedbackTypeTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
