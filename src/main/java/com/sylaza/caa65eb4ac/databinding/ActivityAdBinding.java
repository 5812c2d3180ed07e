/*
 * Binds the views of the activity_ad layout, whose root is a ConstraintLayout, into six public
 * fields. The inflate overloads build the layout without attaching it through the inflater and
 * then call bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one that is absent. A successful
 * bind returns an immutable holder whose getRoot is the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAdBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the given view to ConstraintLayout after every child lookup
   * has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gifLaunchImageView;

  /**
   * A Group is a ConstraintLayout helper, but bind finds it by ID like any other child, so it must
   * be present in the layout.
   */
  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageView guazi;

  @NonNull
  public final ImageView ivAdSplash;

  @NonNull
  public final LinearLayout llSkipBgCount;

  @NonNull
  public final TextView tvSkipSplashCount;

  private ActivityAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gifLaunchImageView, @NonNull Group groupTop, @NonNull ImageView guazi,
      @NonNull ImageView ivAdSplash, @NonNull LinearLayout llSkipBgCount,
      @NonNull TextView tvSkipSplashCount) {
    this.rootView = rootView;
    this.gifLaunchImageView = gifLaunchImageView;
    this.groupTop = groupTop;
    this.guazi = guazi;
    this.ivAdSplash = ivAdSplash;
    this.llSkipBgCount = llSkipBgCount;
    this.tvSkipSplashCount = tvSkipSplashCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which is what bind expects; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is gif_launch_imageView first and tv_skip_splash_count last, and the thrown
    // message names whichever ID is missing first in that order.
    missingId: {
      id = R.id.gif_launch_imageView;
      ImageView gifLaunchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifLaunchImageView == null) {
        break missingId;
      }

      id = R.id.group_top;
      Group groupTop = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.guazi;
      // Only the presence and the ImageView class of guazi are checked here.
      ImageView guazi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guazi == null) {
        break missingId;
      }

      id = R.id.iv_ad_splash;
      ImageView ivAdSplash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdSplash == null) {
        break missingId;
      }

      id = R.id.ll_skip_bg_count;
      // Cast to LinearLayout, so that ID must belong to a LinearLayout (or a subclass) in the
      // layout.
      LinearLayout llSkipBgCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSkipBgCount == null) {
        break missingId;
      }

      id = R.id.tv_skip_splash_count;
      TextView tvSkipSplashCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkipSplashCount == null) {
        break missingId;
      }

      return new ActivityAdBinding((ConstraintLayout) rootView, gifLaunchImageView, groupTop, guazi,
          ivAdSplash, llSkipBgCount, tvSkipSplashCount);
    }
    // Reached only by a break, when id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
