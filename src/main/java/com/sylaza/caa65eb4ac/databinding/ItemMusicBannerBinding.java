/*
 * Binds item_music_banner: a FrameLayout root with one AppCompatImageView, iv_music_banner.
 * inflate always inflates unattached, optionally adds the root to parent, and passes it to bind,
 * which either returns the binding or throws naming the missing image id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMusicBanner;

  private ItemMusicBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivMusicBanner) {
    this.rootView = rootView;
    this.ivMusicBanner = ivMusicBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_music_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single child the labelled block has one exit, which still sends the missing case to
    // the shared throw.
    missingId: {
      AppCompatImageView ivMusicBanner = ViewBindings.findChildViewById(rootView, R.id.iv_music_banner);
      if (ivMusicBanner == null) {
        id = R.id.iv_music_banner;
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemMusicBannerBinding((FrameLayout) rootView, ivMusicBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
