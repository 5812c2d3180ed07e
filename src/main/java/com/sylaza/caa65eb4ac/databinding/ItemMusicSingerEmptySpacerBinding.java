/*
 * Binds the views of the item_music_singer_empty_spacer layout, which has a FrameLayout root and
 * one TextView child. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up the child by id
 * and builds the holder, or throws when the child is missing.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicSingerEmptySpacerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. bind takes it by casting the root, because the child
   * lookup searches below the root and never matches the root itself.
   */
  @NonNull
  public final FrameLayout layoutSingerEmptySpacer;

  @NonNull
  public final TextView tvSingerEmptyText;

  private ItemMusicSingerEmptySpacerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutSingerEmptySpacer, @NonNull TextView tvSingerEmptyText) {
    this.rootView = rootView;
    this.layoutSingerEmptySpacer = layoutSingerEmptySpacer;
    this.tvSingerEmptyText = tvSingerEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSingerEmptySpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSingerEmptySpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can create layout params for it. Attaching stays
    // false here and is done by the next step, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_music_singer_empty_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSingerEmptySpacerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    FrameLayout layoutSingerEmptySpacer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_singer_empty_text;
      TextView tvSingerEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerEmptyText == null) {
        break missingId;
      }

      return new ItemMusicSingerEmptySpacerBinding((FrameLayout) rootView,
          layoutSingerEmptySpacer, tvSingerEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
