/*
 * Stores the view found under the id player in the activity's mPlayer field and nulls it on
 * unbind. A second unbind throws because target is already null.
 */
package com.lorrarex.app.activity.us_drama;

import android.view.View;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.USDramaPlayer;

import views.ViewFinder;

/**
 * Binds the player field of USDramaPlayerActivity (the class ButterKnife's processor makes).
 */
public final class USDramaPlayerActivity_ViewBinding implements Unbinder {
  private USDramaPlayerActivity target;

  public USDramaPlayerActivity_ViewBinding(USDramaPlayerActivity target) {
    // With no source given, the lookup starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public USDramaPlayerActivity_ViewBinding(USDramaPlayerActivity target, View source) {
    this.target = target;

    target.mPlayer = ViewFinder.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", USDramaPlayer.class);
  }

  @Override
  public void unbind() {
    USDramaPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayer = null;
  }
}
