/*
 * Holds direct references to the views of the recycle_item_bean_topic layout: a ConstraintLayout
 * root with one ImageView, one RelativeLayout and three TextViews. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id once and hands them to the
 * private constructor, so callers read fields instead of repeating lookups. If the layout lacks
 * any of the five ids, both paths throw.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemBeanTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopicPicTopic;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TextView tvTopicContentTopic;

  @NonNull
  public final TextView tvTopicNameTopic;

  @NonNull
  public final TextView tvTopicNumTopic;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private RecycleItemBeanTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopicPicTopic, @NonNull RelativeLayout rlTopic,
      @NonNull TextView tvTopicContentTopic, @NonNull TextView tvTopicNameTopic,
      @NonNull TextView tvTopicNumTopic) {
    this.rootView = rootView;
    this.ivTopicPicTopic = ivTopicPicTopic;
    this.rlTopic = rlTopic;
    this.tvTopicContentTopic = tvTopicContentTopic;
    this.tvTopicNameTopic = tvTopicNameTopic;
    this.tvTopicNumTopic = tvTopicNumTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBeanTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBeanTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. addView then runs only when asked. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.recycle_item_bean_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBeanTopicBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id.
    // Reaching the return inside the block skips the throw below. Example: if rl_topic is absent,
    // the block exits with id equal to R.id.rl_topic.
    missingId: {
      id = R.id.iv_topicPic_topic;
      ImageView ivTopicPicTopic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPicTopic == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.tv_topicContent_topic;
      TextView tvTopicContentTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContentTopic == null) {
        break missingId;
      }

      id = R.id.tv_topicName_topic;
      TextView tvTopicNameTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNameTopic == null) {
        break missingId;
      }

      id = R.id.tv_topicNum_topic;
      TextView tvTopicNumTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNumTopic == null) {
        break missingId;
      }

      return new RecycleItemBeanTopicBinding((ConstraintLayout) rootView, ivTopicPicTopic, rlTopic,
          tvTopicContentTopic, tvTopicNameTopic, tvTopicNumTopic);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
