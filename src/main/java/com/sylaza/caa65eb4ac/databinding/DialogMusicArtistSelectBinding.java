/*
 * Binds the dialog_music_artist_select layout, a LinearLayout root holding a container layout and
 * a title TextView. Both inflate overloads pass the inflated root to bind, which looks both
 * children up by id and builds the binding, or throws a NullPointerException naming the first one
 * absent.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogMusicArtistSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutMusicArtistSelectItems;

  public final TextView tvMusicArtistSelectTitle;

  private DialogMusicArtistSelectBinding(LinearLayout rootView,
      LinearLayout layoutMusicArtistSelectItems,
      TextView tvMusicArtistSelectTitle) {
    this.rootView = rootView;
    this.layoutMusicArtistSelectItems = layoutMusicArtistSelectItems;
    this.tvMusicArtistSelectTitle = tvMusicArtistSelectTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMusicArtistSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it.
   */
  public static DialogMusicArtistSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root that bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_music_artist_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMusicArtistSelectBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if both ids are absent the message names
      // layout_music_artist_select_items.
      id = R.id.layout_music_artist_select_items;
      LinearLayout layoutMusicArtistSelectItems = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutMusicArtistSelectItems == null) {
        break missingId;
      }

      id = R.id.tv_music_artist_select_title;
      TextView tvMusicArtistSelectTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMusicArtistSelectTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogMusicArtistSelectBinding((LinearLayout) rootView,
          layoutMusicArtistSelectItems, tvMusicArtistSelectTitle);
    }
    // id is the one whose lookup returned null; its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
