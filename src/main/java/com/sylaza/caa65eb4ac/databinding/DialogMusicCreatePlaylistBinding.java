/*
 * Binds the dialog_music_create_playlist layout, a LinearLayout root holding one EditText and
 * three TextViews. Both inflate overloads pass the inflated root to bind, which looks up the four
 * children by id in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogMusicCreatePlaylistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etMusicCreatePlaylistName;

  public final TextView tvMusicCreatePlaylistCancel;

  public final TextView tvMusicCreatePlaylistCount;

  public final TextView tvMusicCreatePlaylistDone;

  /**
   * Private, so instances exist only through bind, where every argument has passed its null check.
   */
  private DialogMusicCreatePlaylistBinding(LinearLayout rootView,
      EditText etMusicCreatePlaylistName,
      TextView tvMusicCreatePlaylistCancel, TextView tvMusicCreatePlaylistCount,
      TextView tvMusicCreatePlaylistDone) {
    this.rootView = rootView;
    this.etMusicCreatePlaylistName = etMusicCreatePlaylistName;
    this.tvMusicCreatePlaylistCancel = tvMusicCreatePlaylistCancel;
    this.tvMusicCreatePlaylistCount = tvMusicCreatePlaylistCount;
    this.tvMusicCreatePlaylistDone = tvMusicCreatePlaylistDone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached.
   */
  public static DialogMusicCreatePlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is called on it.
   */
  public static DialogMusicCreatePlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_music_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast; a root of another type throws
   * ClassCastException after the four lookups succeed.
   */
  public static DialogMusicCreatePlaylistBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so when the EditText and the done TextView are both absent the message
      // names et_music_create_playlist_name.
      id = R.id.et_music_create_playlist_name;
      EditText etMusicCreatePlaylistName = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etMusicCreatePlaylistName == null) {
        break missingId;
      }

      id = R.id.tv_music_create_playlist_cancel;
      TextView tvMusicCreatePlaylistCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMusicCreatePlaylistCancel == null) {
        break missingId;
      }

      id = R.id.tv_music_create_playlist_count;
      TextView tvMusicCreatePlaylistCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMusicCreatePlaylistCount == null) {
        break missingId;
      }

      id = R.id.tv_music_create_playlist_done;
      TextView tvMusicCreatePlaylistDone = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMusicCreatePlaylistDone == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new DialogMusicCreatePlaylistBinding((LinearLayout) rootView,
          etMusicCreatePlaylistName, tvMusicCreatePlaylistCancel, tvMusicCreatePlaylistCount,
          tvMusicCreatePlaylistDone);
    }
    // id is the one whose lookup failed; its full resource name, in a form like
    // "<package>:id/tv_music_create_playlist_done", ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
