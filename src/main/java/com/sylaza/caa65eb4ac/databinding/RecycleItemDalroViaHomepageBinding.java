/*
 * Wraps an item layout whose root is a single ImageView, so the binding has no child views to look
 * up. inflate builds the view tree and hands its root to bind, which throws if that root is null
 * or is not an ImageView.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class RecycleItemDalroViaHomepageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RecycleItemDalroViaHomepageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDalroViaHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDalroViaHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects;
    // attaching happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_vip_permission_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDalroViaHomepageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecycleItemDalroViaHomepageBinding((ImageView) rootView);
  }
}
