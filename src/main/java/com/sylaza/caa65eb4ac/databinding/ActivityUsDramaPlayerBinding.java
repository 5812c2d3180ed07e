/*
 * Binds activity_us_drama_player, a layout whose root is itself a USDramaPlayer, so no child
 * lookup happens. bind checks the root for null, casts it, and stores the same object as both
 * rootView and player.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.USDramaPlayer;

public final class ActivityUsDramaPlayerBinding implements ViewBinding {
  private final USDramaPlayer rootView;

  /**
   * The root view and video player view.
   */
  public final USDramaPlayer player;

  private ActivityUsDramaPlayerBinding(USDramaPlayer rootView, USDramaPlayer player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  public USDramaPlayer getRoot() {
    return rootView;
  }

  public static ActivityUsDramaPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUsDramaPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_us_drama_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings' lookups, a null root throws with the message rootView. A root of
   * another type throws ClassCastException at the cast.
   */
  public static ActivityUsDramaPlayerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    USDramaPlayer playerView = (USDramaPlayer) rootView;
    return new ActivityUsDramaPlayerBinding((USDramaPlayer) rootView, playerView);
  }
}
