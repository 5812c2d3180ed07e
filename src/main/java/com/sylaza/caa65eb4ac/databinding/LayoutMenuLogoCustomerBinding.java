/*
 * Binds the FrameLayout root of layout_menu_logo_customer and its logo ImageView. inflate builds
 * the view tree, and bind returns a binding or throws when logo cannot be found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class LayoutMenuLogoCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logo;

  private LayoutMenuLogoCustomerBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuLogoCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuLogoCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent; the
    // following addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_menu_logo_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuLogoCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // With a single lookup, any exit through break means logo was missing, and id still holds its
    // ID for the message.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view handed to bind is not a FrameLayout.
      return new LayoutMenuLogoCustomerBinding((FrameLayout) rootView, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
