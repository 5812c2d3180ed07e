/*
 * Binds the recycle_item_collection_video layout, whose ConstraintLayout root holds a CheckBox, a
 * Group, an image of type CircleRoundImageView, an ImageView, three TextViews and a plain View.
 * Both inflate overloads build the tree and pass it to bind. bind resolves nine children by id,
 * reuses the root itself for a tenth field, and passes everything to the private constructor.
 * Callers then use the public fields directly. A missing id makes bind throw a
 * NullPointerException whose message names that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemCollectionVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRecycleItemCollection;

  @NonNull
  public final Group groupRecycleItemCollection;

  @NonNull
  public final CircleRoundImageView ivRecycleItemVideoPicCollection;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ConstraintLayout llRecycleItemVideoModule;

  @NonNull
  public final TextView tvRecycleItemPointVideo;

  @NonNull
  public final TextView tvRecycleItemVideoNameCollection;

  @NonNull
  public final TextView tvRecycleItemVideoNameCollection2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewBackgroundVideoPicCollection;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private RecycleItemCollectionVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRecycleItemCollection, @NonNull Group groupRecycleItemCollection,
      @NonNull CircleRoundImageView ivRecycleItemVideoPicCollection, @NonNull ImageView ivShadow,
      @NonNull ConstraintLayout llRecycleItemVideoModule, @NonNull TextView tvRecycleItemPointVideo,
      @NonNull TextView tvRecycleItemVideoNameCollection,
      @NonNull TextView tvRecycleItemVideoNameCollection2, @NonNull TextView tvScore,
      @NonNull View viewBackgroundVideoPicCollection) {
    this.rootView = rootView;
    this.cbRecycleItemCollection = cbRecycleItemCollection;
    this.groupRecycleItemCollection = groupRecycleItemCollection;
    this.ivRecycleItemVideoPicCollection = ivRecycleItemVideoPicCollection;
    this.ivShadow = ivShadow;
    this.llRecycleItemVideoModule = llRecycleItemVideoModule;
    this.tvRecycleItemPointVideo = tvRecycleItemPointVideo;
    this.tvRecycleItemVideoNameCollection = tvRecycleItemVideoNameCollection;
    this.tvRecycleItemVideoNameCollection2 = tvRecycleItemVideoNameCollection2;
    this.tvScore = tvScore;
    this.viewBackgroundVideoPicCollection = viewBackgroundVideoPicCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attach stays false here. addView runs only on
    // request, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.recycle_item_collection_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCollectionVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the view that failed, so the code after the block names it.
    // Example: if tv_score is absent, the seven earlier lookups succeed and id ends as
    // R.id.tv_score.
    missingId: {
      id = R.id.cb_recycle_item_collection;
      CheckBox cbRecycleItemCollection = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRecycleItemCollection == null) {
        break missingId;
      }

      id = R.id.group_recycle_item_collection;
      Group groupRecycleItemCollection = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRecycleItemCollection == null) {
        break missingId;
      }

      id = R.id.iv_recycle_item_videoPic_collection;
      CircleRoundImageView ivRecycleItemVideoPicCollection = (CircleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecycleItemVideoPicCollection == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      // No lookup or null check: the root itself fills this field. id keeps R.id.iv_shadow, which
      // has no effect because the next step sets it again before any break.
      ConstraintLayout llRecycleItemVideoModule = (ConstraintLayout) rootView;

      id = R.id.tv_recycle_item_point_video;
      TextView tvRecycleItemPointVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleItemPointVideo == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_videoName_collection;
      TextView tvRecycleItemVideoNameCollection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleItemVideoNameCollection == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_videoName_collection2;
      TextView tvRecycleItemVideoNameCollection2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleItemVideoNameCollection2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_background_videoPic_collection;
      // The result is kept as a View with no cast, so any view type with this id is accepted.
      View viewBackgroundVideoPicCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundVideoPicCollection == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llRecycleItemVideoModule. Both casts require
      // a ConstraintLayout root.
      return new RecycleItemCollectionVideoBinding((ConstraintLayout) rootView,
          cbRecycleItemCollection, groupRecycleItemCollection, ivRecycleItemVideoPicCollection,
          ivShadow, llRecycleItemVideoModule, tvRecycleItemPointVideo,
          tvRecycleItemVideoNameCollection, tvRecycleItemVideoNameCollection2, tvScore,
          viewBackgroundVideoPicCollection);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
