/*
 * Binds item_music_card, a LinearLayout root that contains an artwork card, an icon, an artwork
 * image, an overlay view, and title and subtitle texts. inflate feeds bind, which finds six
 * children by id in order and reuses the root itself as layoutCardRoot. It either returns a fully
 * populated binding or throws naming the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMusicCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardArtwork;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView layoutArtworkContent;

  /**
   * This is the same object as the root returned by getRoot. bind takes it from the root rather
   * than through an id lookup.
   */
  @NonNull
  public final LinearLayout layoutCardRoot;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * The field is typed as a plain View, so any view class under view_artwork_overlay can bind.
   */
  @NonNull
  public final View viewArtworkOverlay;

  private ItemMusicCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardArtwork, @NonNull ImageView ivCardIcon,
      @NonNull AppCompatImageView layoutArtworkContent, @NonNull LinearLayout layoutCardRoot,
      @NonNull TextView tvCardSubtitle, @NonNull TextView tvCardTitle,
      @NonNull View viewArtworkOverlay) {
    this.rootView = rootView;
    this.cardArtwork = cardArtwork;
    this.ivCardIcon = ivCardIcon;
    this.layoutArtworkContent = layoutArtworkContent;
    this.layoutCardRoot = layoutCardRoot;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
    this.viewArtworkOverlay = viewArtworkOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached first, so addView below decides attachment, not the
    // inflater. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, except layoutCardRoot, which is cast from the root between the
    // third and fourth lookups. If cardArtwork and tvCardTitle are both missing, only card_artwork
    // is named.
    missingId: {
      MaterialCardView cardArtwork = ViewBindings.findChildViewById(rootView, R.id.card_artwork);
      if (cardArtwork == null) {
        id = R.id.card_artwork;
        break missingId;
      }

      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, R.id.iv_card_icon);
      if (ivCardIcon == null) {
        id = R.id.iv_card_icon;
        break missingId;
      }

      AppCompatImageView layoutArtworkContent = ViewBindings.findChildViewById(rootView, R.id.layout_artwork_content);
      if (layoutArtworkContent == null) {
        id = R.id.layout_artwork_content;
        break missingId;
      }

      // No null check is needed here, since rootView is the root itself. A root that is not a
      // LinearLayout throws ClassCastException at this point, after the first three lookups have
      // already passed.
      LinearLayout layoutCardRoot = (LinearLayout) rootView;

      TextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_card_subtitle);
      if (tvCardSubtitle == null) {
        id = R.id.tv_card_subtitle;
        break missingId;
      }

      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, R.id.tv_card_title);
      if (tvCardTitle == null) {
        id = R.id.tv_card_title;
        break missingId;
      }

      View viewArtworkOverlay = ViewBindings.findChildViewById(rootView, R.id.view_artwork_overlay);
      if (viewArtworkOverlay == null) {
        id = R.id.view_artwork_overlay;
        break missingId;
      }

      // The root and layoutCardRoot both receive the same LinearLayout.
      return new ItemMusicCardBinding((LinearLayout) rootView, cardArtwork, ivCardIcon,
          layoutArtworkContent, layoutCardRoot, tvCardSubtitle, tvCardTitle, viewArtworkOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
