/*
 * Binds the item_music_album_more layout. It keeps the LinearLayout root, the album cover and card
 * icon images, and the artist and title texts. Callers either inflate through one of the overloads
 * or bind an existing view, and bind returns only when all four children are found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicAlbumMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvAlbumArtist;

  @NonNull
  public final TextView tvAlbumTitle;

  private ItemMusicAlbumMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlbumCover, @NonNull ImageView ivCardIcon,
      @NonNull TextView tvAlbumArtist, @NonNull TextView tvAlbumTitle) {
    this.rootView = rootView;
    this.ivAlbumCover = ivAlbumCover;
    this.ivCardIcon = ivCardIcon;
    this.tvAlbumArtist = tvAlbumArtist;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicAlbumMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicAlbumMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, so that combination
    // needs a parent.
    View root = inflater.inflate(R.layout.item_music_album_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicAlbumMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is cover, icon, artist, title, and the first null one decides the id in the
    // exception. With the icon and the title both absent, the message names iv_card_icon.
    missingId: {
      ImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, R.id.iv_album_cover);
      if (ivAlbumCover == null) {
        id = R.id.iv_album_cover;
        break missingId;
      }

      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, R.id.iv_card_icon);
      if (ivCardIcon == null) {
        id = R.id.iv_card_icon;
        break missingId;
      }

      TextView tvAlbumArtist = ViewBindings.findChildViewById(rootView, R.id.tv_album_artist);
      if (tvAlbumArtist == null) {
        id = R.id.tv_album_artist;
        break missingId;
      }

      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, R.id.tv_album_title);
      if (tvAlbumTitle == null) {
        id = R.id.tv_album_title;
        break missingId;
      }

      return new ItemMusicAlbumMoreBinding((LinearLayout) rootView, ivAlbumCover, ivCardIcon,
          tvAlbumArtist, tvAlbumTitle);
    }
    // getResourceName turns the int id back into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
