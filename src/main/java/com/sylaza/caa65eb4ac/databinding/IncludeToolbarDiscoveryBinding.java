/*
 * Binds the include_toolbar_discovery layout, a FrameLayout with an ImageView and a tab layout. It
 * uses the app's own ui.widget SlidingTabLayout rather than the com.flyco class imported by the
 * video-select bindings. bind resolves both children by ID, image first, and builds the binding
 * only if both exist.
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
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

public final class IncludeToolbarDiscoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView discoveryBandIv;

  /**
   * Must be the ui.widget SlidingTabLayout; a com.flyco tab layout under this ID would fail the
   * cast in bind.
   */
  @NonNull
  public final SlidingTabLayout tabLayoutDiscoveryToolbar;

  private IncludeToolbarDiscoveryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView discoveryBandIv, @NonNull SlidingTabLayout tabLayoutDiscoveryToolbar) {
    this.rootView = rootView;
    this.discoveryBandIv = discoveryBandIv;
    this.tabLayoutDiscoveryToolbar = tabLayoutDiscoveryToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_discovery, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discovery_band_iv;
      ImageView discoveryBandIv = ViewBindings.findChildViewById(rootView, id);
      if (discoveryBandIv == null) {
        break missingId;
      }

      id = R.id.tabLayout_discovery_toolbar;
      SlidingTabLayout tabLayoutDiscoveryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDiscoveryToolbar == null) {
        break missingId;
      }

      // Both children were found, but the root cast to FrameLayout can still throw
      // ClassCastException.
      return new IncludeToolbarDiscoveryBinding((FrameLayout) rootView, discoveryBandIv,
          tabLayoutDiscoveryToolbar);
    }
    // Reached only through a break. E.g. with the tab layout missing, id holds
    // R.id.tabLayout_discovery_toolbar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
