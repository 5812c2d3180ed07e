/*
 * Builds typed references to the favourite-song selection layout,
 * R.layout.activity_music_favorite_song_select: its song list, three frame containers and two text
 * views. inflate produces the layout root and passes it to bind. bind looks the children up in
 * order and calls the private constructor only if each one was found; otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds references only and sets up
 * no listeners or adapters.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * Created only through bind, so any instance has every field set to a view found under its root.
 */
public final class ActivityMusicFavoriteSongSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutMusicFavoriteCollect;

  @NonNull
  public final FrameLayout layoutMusicFavoriteDone;

  @NonNull
  public final FrameLayout layoutMusicFavoriteSelectAll;

  @NonNull
  public final RecyclerView rvMusicFavoriteSongs;

  @NonNull
  public final TextView tvMusicFavoriteCollect;

  @NonNull
  public final TextView tvMusicFavoriteSelectAll;

  /**
   * Stores references without checking them, so it depends on bind having checked each one for
   * null first.
   */
  private ActivityMusicFavoriteSongSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutMusicFavoriteCollect,
      @NonNull FrameLayout layoutMusicFavoriteDone,
      @NonNull FrameLayout layoutMusicFavoriteSelectAll,
      @NonNull RecyclerView rvMusicFavoriteSongs, @NonNull TextView tvMusicFavoriteCollect,
      @NonNull TextView tvMusicFavoriteSelectAll) {
    this.rootView = rootView;
    this.layoutMusicFavoriteCollect = layoutMusicFavoriteCollect;
    this.layoutMusicFavoriteDone = layoutMusicFavoriteDone;
    this.layoutMusicFavoriteSelectAll = layoutMusicFavoriteSelectAll;
    this.rvMusicFavoriteSongs = rvMusicFavoriteSongs;
    this.tvMusicFavoriteCollect = tvMusicFavoriteCollect;
    this.tvMusicFavoriteSelectAll = tvMusicFavoriteSelectAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicFavoriteSongSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicFavoriteSongSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked, so bind sees the
    // layout root either way. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_music_favorite_song_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicFavoriteSongSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps straight past the return inside the block to the throw below. That throw
    // builds its message from whatever id was assigned last.
    missingId: {
      id = R.id.layout_music_favorite_collect;
      FrameLayout layoutMusicFavoriteCollect = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicFavoriteCollect == null) {
        break missingId;
      }

      // Trace: if layout_music_favorite_collect is found but this view is not, the break leaves id
      // at R.id.layout_music_favorite_done and the message names that entry. The remaining four
      // lookups never run.
      id = R.id.layout_music_favorite_done;
      FrameLayout layoutMusicFavoriteDone = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicFavoriteDone == null) {
        break missingId;
      }

      id = R.id.layout_music_favorite_select_all;
      FrameLayout layoutMusicFavoriteSelectAll = ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicFavoriteSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_music_favorite_songs;
      RecyclerView rvMusicFavoriteSongs = ViewFinder.findChildViewById(rootView, id);
      if (rvMusicFavoriteSongs == null) {
        break missingId;
      }

      id = R.id.tv_music_favorite_collect;
      TextView tvMusicFavoriteCollect = ViewFinder.findChildViewById(rootView, id);
      if (tvMusicFavoriteCollect == null) {
        break missingId;
      }

      id = R.id.tv_music_favorite_select_all;
      TextView tvMusicFavoriteSelectAll = ViewFinder.findChildViewById(rootView, id);
      if (tvMusicFavoriteSelectAll == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after every child was found. A root of another class
      // therefore fails with a ClassCastException, not with the missing-view message.
      return new ActivityMusicFavoriteSongSelectBinding((FrameLayout) rootView,
          layoutMusicFavoriteCollect, layoutMusicFavoriteDone, layoutMusicFavoriteSelectAll,
          rvMusicFavoriteSongs, tvMusicFavoriteCollect, tvMusicFavoriteSelectAll);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
