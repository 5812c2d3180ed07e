/*
 * Binds the recycle_item_collection_topic layout: a ConstraintLayout root with a CheckBox, an
 * ImageView and two TextViews. The inflate overloads create the tree and pass its root to bind,
 * which resolves each child by id in a fixed order and hands all four to the private constructor.
 * The resulting object gives direct field access to these views, or bind throws as soon as one id
 * is not found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemCollectionTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView ivTopicCover;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicVideoCount;

  /**
   * Private, so only bind creates instances, and only after all four views have been checked as
   * non-null.
   */
  private RecycleItemCollectionTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ImageView ivTopicCover,
      @NonNull TextView tvTopicName, @NonNull TextView tvTopicVideoCount) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.ivTopicCover = ivTopicCover;
    this.tvTopicName = tvTopicName;
    this.tvTopicVideoCount = tvTopicVideoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCollectionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root is left detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCollectionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params are built; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_collection_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCollectionTopicBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Checks run in the order checkbox_select, iv_topic_cover, tv_topic_name,
    // tv_topic_video_count. The first one not found breaks out with id set to it, and the checks
    // after it are skipped.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.iv_topic_cover;
      ImageView ivTopicCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCover == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_video_count;
      TextView tvTopicVideoCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws a ClassCastException
      // after all the lookups have succeeded.
      return new RecycleItemCollectionTopicBinding((ConstraintLayout) rootView, checkboxSelect,
          ivTopicCover, tvTopicName, tvTopicVideoCount);
    }
    // The id still holds the value of the lookup that failed, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
