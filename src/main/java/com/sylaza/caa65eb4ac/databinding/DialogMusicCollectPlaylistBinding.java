/*
 * Holds typed references to the nine child views of the dialog_music_collect_playlist layout,
 * whose root is a FrameLayout. Both inflate overloads hand the inflated root to bind, which looks
 * the children up by id through ViewFinder in a fixed order and treats a null lookup as absent. On
 * success the private constructor receives all nine, plus the root; otherwise bind throws a
 * NullPointerException that names the first absent id, so no field of a built binding is null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogMusicCollectPlaylistBinding implements ViewBinding {
  /**
   * Returned by getRoot with its FrameLayout type; it is the view given to bind.
   */
  private final FrameLayout rootView;

  public final FrameLayout layoutMusicCollectPlaylistAction;

  public final FrameLayout layoutMusicCollectPlaylistConfirm;

  public final LinearLayout layoutMusicCollectPlaylistNew;

  public final LinearLayout layoutMusicCollectPlaylistPanel;

  /**
   * An androidx RecyclerView, so the layout must declare that class at this id or the cast in bind
   * fails.
   */
  public final RecyclerView rvMusicCollectPlaylists;

  public final TextView tvMusicCollectPlaylistAction;

  public final TextView tvMusicCollectPlaylistConfirm;

  public final TextView tvMusicCollectPlaylistTitle;

  /**
   * Stored as plain View, so any view class at that id is accepted without a cast.
   */
  public final View viewMusicCollectPlaylistMask;

  /**
   * Private: the only caller is bind, once each argument has been found.
   */
  private DialogMusicCollectPlaylistBinding(FrameLayout rootView,
      FrameLayout layoutMusicCollectPlaylistAction,
      FrameLayout layoutMusicCollectPlaylistConfirm,
      LinearLayout layoutMusicCollectPlaylistNew,
      LinearLayout layoutMusicCollectPlaylistPanel,
      RecyclerView rvMusicCollectPlaylists,
      TextView tvMusicCollectPlaylistAction,
      TextView tvMusicCollectPlaylistConfirm, TextView tvMusicCollectPlaylistTitle,
      View viewMusicCollectPlaylistMask) {
    this.rootView = rootView;
    this.layoutMusicCollectPlaylistAction = layoutMusicCollectPlaylistAction;
    this.layoutMusicCollectPlaylistConfirm = layoutMusicCollectPlaylistConfirm;
    this.layoutMusicCollectPlaylistNew = layoutMusicCollectPlaylistNew;
    this.layoutMusicCollectPlaylistPanel = layoutMusicCollectPlaylistPanel;
    this.rvMusicCollectPlaylists = rvMusicCollectPlaylists;
    this.tvMusicCollectPlaylistAction = tvMusicCollectPlaylistAction;
    this.tvMusicCollectPlaylistConfirm = tvMusicCollectPlaylistConfirm;
    this.tvMusicCollectPlaylistTitle = tvMusicCollectPlaylistTitle;
    this.viewMusicCollectPlaylistMask = viewMusicCollectPlaylistMask;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container and leaves the result unattached.
   */
  public static DialogMusicCollectPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  public static DialogMusicCollectPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout root, not the parent; a
    // non-null parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.dialog_music_collect_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout for the cast at the end; the children are checked first, so an
   * absent child is reported even when the root type is also wrong.
   */
  public static DialogMusicCollectPlaylistBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom; with both action and mask ids absent, only
      // layout_music_collect_playlist_action is reported.
      id = R.id.layout_music_collect_playlist_action;
      FrameLayout layoutMusicCollectPlaylistAction = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicCollectPlaylistAction == null) {
        break missingId;
      }

      id = R.id.layout_music_collect_playlist_confirm;
      FrameLayout layoutMusicCollectPlaylistConfirm = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicCollectPlaylistConfirm == null) {
        break missingId;
      }

      id = R.id.layout_music_collect_playlist_new;
      LinearLayout layoutMusicCollectPlaylistNew = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicCollectPlaylistNew == null) {
        break missingId;
      }

      id = R.id.layout_music_collect_playlist_panel;
      LinearLayout layoutMusicCollectPlaylistPanel = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicCollectPlaylistPanel == null) {
        break missingId;
      }

      id = R.id.rv_music_collect_playlists;
      // The cast throws ClassCastException if a view of another class has this id, before any null
      // check.
      RecyclerView rvMusicCollectPlaylists = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvMusicCollectPlaylists == null) {
        break missingId;
      }

      id = R.id.tv_music_collect_playlist_action;
      TextView tvMusicCollectPlaylistAction = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMusicCollectPlaylistAction == null) {
        break missingId;
      }

      id = R.id.tv_music_collect_playlist_confirm;
      TextView tvMusicCollectPlaylistConfirm = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMusicCollectPlaylistConfirm == null) {
        break missingId;
      }

      id = R.id.tv_music_collect_playlist_title;
      TextView tvMusicCollectPlaylistTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMusicCollectPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.view_music_collect_playlist_mask;
      // Checked last, so it is reported only when every earlier id was found.
      View viewMusicCollectPlaylistMask = ViewFinder.findChildViewById(rootView, id);
      if (viewMusicCollectPlaylistMask == null) {
        break missingId;
      }

      // Reached after all nine lookups returned non-null; the root cast is the last check bind
      // makes.
      return new DialogMusicCollectPlaylistBinding((FrameLayout) rootView,
          layoutMusicCollectPlaylistAction, layoutMusicCollectPlaylistConfirm,
          layoutMusicCollectPlaylistNew, layoutMusicCollectPlaylistPanel, rvMusicCollectPlaylists,
          tvMusicCollectPlaylistAction, tvMusicCollectPlaylistConfirm, tvMusicCollectPlaylistTitle,
          viewMusicCollectPlaylistMask);
    }
    // id still holds the value set before the lookup that failed, and its full resource name, in a
    // form like "<package>:id/rv_music_collect_playlists", ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
