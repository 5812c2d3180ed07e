/*
 * Binds item_music_collect_playlist, whose RelativeLayout root holds a selection image, a count
 * text, a name text and a cover image. bind looks up the four children by id in that order. It
 * builds the binding only when all four are present, and otherwise throws a NullPointerException
 * with the resource name of the first one missing.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicCollectPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMusicCollectPlaylistSelected;

  @NonNull
  public final TextView tvMusicCollectPlaylistCount;

  @NonNull
  public final TextView tvMusicCollectPlaylistName;

  @NonNull
  public final AppCompatImageView viewMusicCollectPlaylistCover;

  private ItemMusicCollectPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMusicCollectPlaylistSelected,
      @NonNull TextView tvMusicCollectPlaylistCount, @NonNull TextView tvMusicCollectPlaylistName,
      @NonNull AppCompatImageView viewMusicCollectPlaylistCover) {
    this.rootView = rootView;
    this.ivMusicCollectPlaylistSelected = ivMusicCollectPlaylistSelected;
    this.tvMusicCollectPlaylistCount = tvMusicCollectPlaylistCount;
    this.tvMusicCollectPlaylistName = tvMusicCollectPlaylistName;
    this.viewMusicCollectPlaylistCover = viewMusicCollectPlaylistCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCollectPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCollectPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // item root itself. Passing true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_music_collect_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCollectPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each miss assigns id and breaks out here. For example, a missing count text means the name
    // and cover lookups never run, and the message names tv_music_collect_playlist_count.
    missingId: {
      AppCompatImageView ivMusicCollectPlaylistSelected = ViewBindings.findChildViewById(rootView, R.id.iv_music_collect_playlist_selected);
      if (ivMusicCollectPlaylistSelected == null) {
        id = R.id.iv_music_collect_playlist_selected;
        break missingId;
      }

      TextView tvMusicCollectPlaylistCount = ViewBindings.findChildViewById(rootView, R.id.tv_music_collect_playlist_count);
      if (tvMusicCollectPlaylistCount == null) {
        id = R.id.tv_music_collect_playlist_count;
        break missingId;
      }

      TextView tvMusicCollectPlaylistName = ViewBindings.findChildViewById(rootView, R.id.tv_music_collect_playlist_name);
      if (tvMusicCollectPlaylistName == null) {
        id = R.id.tv_music_collect_playlist_name;
        break missingId;
      }

      // The result is assigned to an AppCompatImageView, so the view under
      // view_music_collect_playlist_cover must be one, or bind throws ClassCastException.
      AppCompatImageView viewMusicCollectPlaylistCover = ViewBindings.findChildViewById(rootView, R.id.view_music_collect_playlist_cover);
      if (viewMusicCollectPlaylistCover == null) {
        id = R.id.view_music_collect_playlist_cover;
        break missingId;
      }

      // Because of the RelativeLayout cast, the layout root must be of that type.
      return new ItemMusicCollectPlaylistBinding((RelativeLayout) rootView,
          ivMusicCollectPlaylistSelected, tvMusicCollectPlaylistCount, tvMusicCollectPlaylistName,
          viewMusicCollectPlaylistCover);
    }
    // This line is reached only through a break, so id is always set before getResourceName reads
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
