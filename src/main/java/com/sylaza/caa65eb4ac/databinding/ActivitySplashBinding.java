/*
 * Binds the activity_splash layout to a typed holder: inflate builds the view tree and hands its
 * root to bind, which looks up the single required image view and either returns the holder or
 * throws a NullPointerException naming the missing ID. The root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView gifLaunchImageView;

  private ActivitySplashBinding(ConstraintLayout rootView, ImageView gifLaunchImageView) {
    this.rootView = rootView;
    this.gifLaunchImageView = gifLaunchImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so it only supplies layout parameters. Attaching
   * is a separate addView call, so passing attachToParent true with a null parent throws
   * NullPointerException.
   */
  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    int viewId;
    // viewId holds the ID being looked up when the block is left, so the exception below names
    // exactly that view.
    missingId: {
      viewId = R.id.gif_launch_imageView;
      ImageView gifLaunchImageView = ViewFinder.findChildViewById(rootView, viewId);
      if (gifLaunchImageView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, gifLaunchImageView);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
