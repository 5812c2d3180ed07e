/*
 * Binds the item_music_album_detail_song layout: a LinearLayout root holding an action icon, three
 * frame containers and a title text. inflate always inflates unattached, optionally adds the root
 * to the parent, then hands it to bind. bind resolves the five children in declaration order and
 * either builds the binding with all of them or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicAlbumDetailSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbumDetailSongAction;

  @NonNull
  public final FrameLayout layoutAlbumDetailSongAdd;

  @NonNull
  public final FrameLayout layoutAlbumDetailSongMain;

  @NonNull
  public final FrameLayout layoutAlbumDetailSongPlay;

  @NonNull
  public final TextView tvAlbumDetailSongTitle;

  /**
   * The constructor is private, so instances come only from bind, which first checks that every
   * argument was found. The fields are final and are never reassigned.
   */
  private ItemMusicAlbumDetailSongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlbumDetailSongAction, @NonNull FrameLayout layoutAlbumDetailSongAdd,
      @NonNull FrameLayout layoutAlbumDetailSongMain, @NonNull FrameLayout layoutAlbumDetailSongPlay,
      @NonNull TextView tvAlbumDetailSongTitle) {
    this.rootView = rootView;
    this.ivAlbumDetailSongAction = ivAlbumDetailSongAction;
    this.layoutAlbumDetailSongAdd = layoutAlbumDetailSongAdd;
    this.layoutAlbumDetailSongMain = layoutAlbumDetailSongMain;
    this.layoutAlbumDetailSongPlay = layoutAlbumDetailSongPlay;
    this.tvAlbumDetailSongTitle = tvAlbumDetailSongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicAlbumDetailSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout params for the root
   * from parent without adding it there. Passing true requires a non-null parent, because addView
   * is then called on it.
   */
  @NonNull
  public static ItemMusicAlbumDetailSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_album_detail_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicAlbumDetailSongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup stores its id and breaks out of this labelled block, which skips the
    // constructor and falls through to the throw below. For example, if only
    // layout_album_detail_song_play is absent, the first three lookups succeed and the message
    // names that id.
    missingId: {
      ImageView ivAlbumDetailSongAction = ViewBindings.findChildViewById(rootView, R.id.iv_album_detail_song_action);
      if (ivAlbumDetailSongAction == null) {
        id = R.id.iv_album_detail_song_action;
        break missingId;
      }

      FrameLayout layoutAlbumDetailSongAdd = ViewBindings.findChildViewById(rootView, R.id.layout_album_detail_song_add);
      if (layoutAlbumDetailSongAdd == null) {
        id = R.id.layout_album_detail_song_add;
        break missingId;
      }

      FrameLayout layoutAlbumDetailSongMain = ViewBindings.findChildViewById(rootView, R.id.layout_album_detail_song_main);
      if (layoutAlbumDetailSongMain == null) {
        id = R.id.layout_album_detail_song_main;
        break missingId;
      }

      FrameLayout layoutAlbumDetailSongPlay = ViewBindings.findChildViewById(rootView, R.id.layout_album_detail_song_play);
      if (layoutAlbumDetailSongPlay == null) {
        id = R.id.layout_album_detail_song_play;
        break missingId;
      }

      TextView tvAlbumDetailSongTitle = ViewBindings.findChildViewById(rootView, R.id.tv_album_detail_song_title);
      if (tvAlbumDetailSongTitle == null) {
        id = R.id.tv_album_detail_song_title;
        break missingId;
      }

      // Because of this cast, the layout root must be a LinearLayout, or the call throws
      // ClassCastException.
      return new ItemMusicAlbumDetailSongBinding((LinearLayout) rootView, ivAlbumDetailSongAction,
          layoutAlbumDetailSongAdd, layoutAlbumDetailSongMain, layoutAlbumDetailSongPlay,
          tvAlbumDetailSongTitle);
    }
    // This line is reached only through a break, so id has always been assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
