/*
 * Wraps the item_music_singer_song layout: a RelativeLayout root holding a title TextView plus two
 * FrameLayout containers and two ImageViews. Both inflate overloads build the tree and defer to
 * bind. bind is therefore the single place that resolves the five child ids and decides between
 * returning a filled holder and throwing. The holder keeps no state beyond these final view
 * references, which stay tied to the tree they were found in.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicSingerSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSingerSongAdd;

  @NonNull
  public final ImageView ivSingerSongPlay;

  @NonNull
  public final FrameLayout layoutSingerSongAdd;

  @NonNull
  public final FrameLayout layoutSingerSongPlay;

  @NonNull
  public final TextView tvSingerSongTitle;

  private ItemMusicSingerSongBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSingerSongAdd, @NonNull ImageView ivSingerSongPlay,
      @NonNull FrameLayout layoutSingerSongAdd, @NonNull FrameLayout layoutSingerSongPlay,
      @NonNull TextView tvSingerSongTitle) {
    this.rootView = rootView;
    this.ivSingerSongAdd = ivSingerSongAdd;
    this.ivSingerSongPlay = ivSingerSongPlay;
    this.layoutSingerSongAdd = layoutSingerSongAdd;
    this.layoutSingerSongPlay = layoutSingerSongPlay;
    this.tvSingerSongTitle = tvSingerSongTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ItemMusicSingerSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSingerSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_singer_song, parent, false);
    // Adding the root after inflation, rather than letting the inflater attach it, keeps the
    // layout root as the value handed to bind. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSingerSongBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Each of the five ids is looked up in turn, and the block is left at the first null. Because
    // id is reassigned before every lookup, the exception reports exactly that id; for example, it
    // names tv_singer_song_title when only the title is absent.
    missingId: {
      id = R.id.iv_singer_song_add;
      ImageView ivSingerSongAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerSongAdd == null) {
        break missingId;
      }

      id = R.id.iv_singer_song_play;
      ImageView ivSingerSongPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerSongPlay == null) {
        break missingId;
      }

      id = R.id.layout_singer_song_add;
      FrameLayout layoutSingerSongAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerSongAdd == null) {
        break missingId;
      }

      id = R.id.layout_singer_song_play;
      FrameLayout layoutSingerSongPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerSongPlay == null) {
        break missingId;
      }

      id = R.id.tv_singer_song_title;
      TextView tvSingerSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerSongTitle == null) {
        break missingId;
      }

      return new ItemMusicSingerSongBinding((RelativeLayout) rootView, ivSingerSongAdd,
          ivSingerSongPlay, layoutSingerSongAdd, layoutSingerSongPlay, tvSingerSongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
