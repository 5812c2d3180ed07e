/*
 * Binds the item_vip_permission layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the single required ImageView and stores it with the root, or throws naming the
 * missing id.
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

public final class ItemDalroViaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPermission;

  private ItemDalroViaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPermission) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDalroViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDalroViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent, if given, only supplies layout parameters.
    // Attaching is then done explicitly by addView, and the same root is bound either way.
    View root = inflater.inflate(R.layout.item_vip_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDalroViaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_permission;
      ImageView ivPermission = ViewFinder.findChildView(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      return new ItemDalroViaBinding((FrameLayout) rootView, ivPermission);
    }
    // Reached only through the break, so id still holds R.id.iv_permission. getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
