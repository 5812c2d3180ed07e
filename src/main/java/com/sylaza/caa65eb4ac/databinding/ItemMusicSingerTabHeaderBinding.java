/*
 * Gives typed access to the item_music_singer_tab_header layout, a LinearLayout root with two
 * TextView children. inflate turns the layout into views and hands the root to bind. bind finds
 * both children by id and wraps them with the root, throwing if either cannot be found.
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
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicSingerTabHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingerTabAlbum;

  @NonNull
  public final TextView tvSingerTabSong;

  private ItemMusicSingerTabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSingerTabAlbum, @NonNull TextView tvSingerTabSong) {
    this.rootView = rootView;
    this.tvSingerTabAlbum = tvSingerTabAlbum;
    this.tvSingerTabSong = tvSingerTabSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSingerTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false). No parent is involved, so the caller gets a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSingerTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_singer_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSingerTabHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // tv_singer_tab_album is checked before tv_singer_tab_song, so when both are absent the
    // message names the album id.
    missingId: {
      id = R.id.tv_singer_tab_album;
      TextView tvSingerTabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerTabAlbum == null) {
        break missingId;
      }

      id = R.id.tv_singer_tab_song;
      TextView tvSingerTabSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerTabSong == null) {
        break missingId;
      }

      return new ItemMusicSingerTabHeaderBinding((LinearLayout) rootView, tvSingerTabAlbum,
          tvSingerTabSong);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
