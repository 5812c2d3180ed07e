/*
 * Wraps the playlist edit dialog layout in an object with typed references to its views, so
 * callers reach the two text inputs, their rows, the count labels and the cancel, done and title
 * labels without searching the tree again. Both inflate overloads lead to bind, which looks up
 * each required child by id. The constructor only stores what bind found. After that the binding
 * holds nothing else and never changes, so each instance stays tied to one inflated tree.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogMusicPlaylistEditBinding implements ViewBinding {
  /**
   * Top-level view of the tree, returned by getRoot; every bound view below lives inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPlaylistEditName;

  @NonNull
  public final EditText etPlaylistEditSubtitle;

  @NonNull
  public final LinearLayout layoutPlaylistEditNameRow;

  @NonNull
  public final LinearLayout layoutPlaylistEditSubtitleRow;

  @NonNull
  public final TextView tvPlaylistEditCancel;

  @NonNull
  public final TextView tvPlaylistEditDone;

  @NonNull
  public final TextView tvPlaylistEditNameCount;

  @NonNull
  public final TextView tvPlaylistEditSubtitleCount;

  @NonNull
  public final TextView tvPlaylistEditTitle;

  /**
   * Private, so instances come only from bind, and only after all nine lookups have returned
   * non-null views.
   */
  private DialogMusicPlaylistEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlaylistEditName, @NonNull EditText etPlaylistEditSubtitle,
      @NonNull LinearLayout layoutPlaylistEditNameRow,
      @NonNull LinearLayout layoutPlaylistEditSubtitleRow,
      @NonNull TextView tvPlaylistEditCancel, @NonNull TextView tvPlaylistEditDone,
      @NonNull TextView tvPlaylistEditNameCount, @NonNull TextView tvPlaylistEditSubtitleCount,
      @NonNull TextView tvPlaylistEditTitle) {
    this.rootView = rootView;
    this.etPlaylistEditName = etPlaylistEditName;
    this.etPlaylistEditSubtitle = etPlaylistEditSubtitle;
    this.layoutPlaylistEditNameRow = layoutPlaylistEditNameRow;
    this.layoutPlaylistEditSubtitleRow = layoutPlaylistEditSubtitleRow;
    this.tvPlaylistEditCancel = tvPlaylistEditCancel;
    this.tvPlaylistEditDone = tvPlaylistEditDone;
    this.tvPlaylistEditNameCount = tvPlaylistEditNameCount;
    this.tvPlaylistEditSubtitleCount = tvPlaylistEditSubtitleCount;
    this.tvPlaylistEditTitle = tvPlaylistEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must place getRoot()
   * somewhere itself.
   */
  @NonNull
  public static DialogMusicPlaylistEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlaylistEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and root stays the layout's own top view, which bind needs; inflating attached would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_music_playlist_edit, parent, false);
    // With attachToParent true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine children in field order and returns a binding only if every one is present.
   * For example, if the done label is missing, id holds R.id.tv_playlist_edit_done when the break
   * runs, and the last three lookups are skipped.
   */
  @NonNull
  public static DialogMusicPlaylistEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.et_playlist_edit_name;
      EditText etPlaylistEditName = ViewFinder.find(rootView, id);
      if (etPlaylistEditName == null) {
        break missingId;
      }

      id = R.id.et_playlist_edit_subtitle;
      EditText etPlaylistEditSubtitle = ViewFinder.find(rootView, id);
      if (etPlaylistEditSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_playlist_edit_name_row;
      LinearLayout layoutPlaylistEditNameRow = ViewFinder.find(rootView, id);
      if (layoutPlaylistEditNameRow == null) {
        break missingId;
      }

      id = R.id.layout_playlist_edit_subtitle_row;
      LinearLayout layoutPlaylistEditSubtitleRow = ViewFinder.find(rootView, id);
      if (layoutPlaylistEditSubtitleRow == null) {
        break missingId;
      }

      id = R.id.tv_playlist_edit_cancel;
      TextView tvPlaylistEditCancel = ViewFinder.find(rootView, id);
      if (tvPlaylistEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_playlist_edit_done;
      TextView tvPlaylistEditDone = ViewFinder.find(rootView, id);
      if (tvPlaylistEditDone == null) {
        break missingId;
      }

      id = R.id.tv_playlist_edit_name_count;
      TextView tvPlaylistEditNameCount = ViewFinder.find(rootView, id);
      if (tvPlaylistEditNameCount == null) {
        break missingId;
      }

      id = R.id.tv_playlist_edit_subtitle_count;
      TextView tvPlaylistEditSubtitleCount = ViewFinder.find(rootView, id);
      if (tvPlaylistEditSubtitleCount == null) {
        break missingId;
      }

      id = R.id.tv_playlist_edit_title;
      TextView tvPlaylistEditTitle = ViewFinder.find(rootView, id);
      if (tvPlaylistEditTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogMusicPlaylistEditBinding((LinearLayout) rootView, etPlaylistEditName,
          etPlaylistEditSubtitle, layoutPlaylistEditNameRow, layoutPlaylistEditSubtitleRow,
          tvPlaylistEditCancel, tvPlaylistEditDone, tvPlaylistEditNameCount,
          tvPlaylistEditSubtitleCount, tvPlaylistEditTitle);
    }
    // Reached only through a break, so id always names the lookup that failed; getResourceName
    // turns that int into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
