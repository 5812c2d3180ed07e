/*
 * Holds references to the views of the item_music_singer_hot_action layout, whose LinearLayout
 * root contains an ImageView, a nested LinearLayout and a TextView. inflate creates the view tree
 * and passes it to bind. bind fetches each child by id in a fixed order and returns a holder whose
 * fields all point into that one tree, or throws on the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicSingerHotActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSingerHotAdd;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout layoutSingerHotAction;

  @NonNull
  public final LinearLayout layoutSingerHotPlay;

  @NonNull
  public final TextView tvSingerHotCount;

  private ItemMusicSingerHotActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSingerHotAdd, @NonNull LinearLayout layoutSingerHotAction,
      @NonNull LinearLayout layoutSingerHotPlay, @NonNull TextView tvSingerHotCount) {
    this.rootView = rootView;
    this.ivSingerHotAdd = ivSingerHotAdd;
    this.layoutSingerHotAction = layoutSingerHotAction;
    this.layoutSingerHotPlay = layoutSingerHotPlay;
    this.tvSingerHotCount = tvSingerHotCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSingerHotActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSingerHotActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_singer_hot_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSingerHotActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Lookups run in the order iv_singer_hot_add, layout_singer_hot_play, tv_singer_hot_count. id
    // always holds the last id tried, so when several children are missing the message names only
    // the first of them.
    missingId: {
      id = R.id.iv_singer_hot_add;
      ImageView ivSingerHotAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerHotAdd == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches below
      // the root and never the root itself. A root that is not a LinearLayout fails here with
      // ClassCastException, before the remaining lookups run.
      LinearLayout layoutSingerHotAction = (LinearLayout) rootView;

      id = R.id.layout_singer_hot_play;
      LinearLayout layoutSingerHotPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerHotPlay == null) {
        break missingId;
      }

      id = R.id.tv_singer_hot_count;
      TextView tvSingerHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerHotCount == null) {
        break missingId;
      }

      return new ItemMusicSingerHotActionBinding((LinearLayout) rootView, ivSingerHotAdd,
          layoutSingerHotAction, layoutSingerHotPlay, tvSingerHotCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
