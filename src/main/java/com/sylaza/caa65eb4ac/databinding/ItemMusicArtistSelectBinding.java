/*
 * Binds item_music_artist_select, whose root is itself a single TextView, so the root and
 * tvMusicArtistSelectItem are the same object.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicArtistSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMusicArtistSelectItem;

  private ItemMusicArtistSelectBinding(@NonNull TextView rootView,
      @NonNull TextView tvMusicArtistSelectItem) {
    this.rootView = rootView;
    this.tvMusicArtistSelectItem = tvMusicArtistSelectItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicArtistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicArtistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_artist_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicArtistSelectBinding bind(@NonNull View rootView) {
    // An explicit null guard is used here because no child lookup runs that would otherwise fail
    // with a named id. The message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup. The root is cast directly, so a root that is not a TextView throws
    // ClassCastException.
    TextView tvMusicArtistSelectItem = (TextView) rootView;

    return new ItemMusicArtistSelectBinding((TextView) rootView, tvMusicArtistSelectItem);
  }
}
