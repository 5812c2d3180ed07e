/*
 * Builds typed references to the views of the album list layout,
 * R.layout.activity_music_album_more. inflate creates it and passes the root to bind. bind finds
 * each child by id and builds the binding only when all of them are present. A missing view makes
 * bind throw a NullPointerException naming the first absent id, and the root must be a
 * FrameLayout.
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
import com.sylaza.caa65eb4ac.ui.widget.MusicFloatingPlayerView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityMusicAlbumMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout layoutBack;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvAlbumMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MusicFloatingPlayerView viewAlbumMoreFloatingPlayer;

  private ActivityMusicAlbumMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull FrameLayout layoutBack, @NonNull RefreshLayout layoutRefresh,
      @NonNull RecyclerView rvAlbumMore, @NonNull TextView tvTitle,
      @NonNull MusicFloatingPlayerView viewAlbumMoreFloatingPlayer) {
    this.rootView = rootView;
    this.empty = empty;
    this.layoutBack = layoutBack;
    this.layoutRefresh = layoutRefresh;
    this.rvAlbumMore = rvAlbumMore;
    this.tvTitle = tvTitle;
    this.viewAlbumMoreFloatingPlayer = viewAlbumMoreFloatingPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicAlbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always receives the layout root. Calling
    // with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_music_album_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicAlbumMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from the platform's android.R, not from the app's R. The layout must give
      // this text view the framework id, because a view using an app-defined id would have a
      // different value and would not be found.
      id = android.R.id.empty;
      TextView empty = ViewFinder.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.layout_back;
      FrameLayout layoutBack = ViewFinder.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      // RefreshLayout is an app widget. bind only requires a view under this id that the
      // assignment accepts as a RefreshLayout.
      RefreshLayout layoutRefresh = ViewFinder.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rv_album_more;
      RecyclerView rvAlbumMore = ViewFinder.findChildViewById(rootView, id);
      if (rvAlbumMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_album_more_floating_player;
      MusicFloatingPlayerView viewAlbumMoreFloatingPlayer = ViewFinder.findChildViewById(rootView, id);
      if (viewAlbumMoreFloatingPlayer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups have succeeded.
      return new ActivityMusicAlbumMoreBinding((FrameLayout) rootView, empty, layoutBack,
          layoutRefresh, rvAlbumMore, tvTitle, viewAlbumMoreFloatingPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
