/*
 * Binds the fragment_discovery layout, a LinearLayout root holding one required ViewPager. inflate
 * creates the tree and passes it to bind, which constructs the binding only if the ViewPager is
 * found and otherwise throws NullPointerException naming its id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager discoveryViewpage;

  private FragmentDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager discoveryViewpage) {
    this.rootView = rootView;
    this.discoveryViewpage = discoveryViewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.discovery_viewpage;
      ViewPager discoveryViewpage = ViewBindings.findChildViewById(rootView, id);
      if (discoveryViewpage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentDiscoveryBinding((LinearLayout) rootView, discoveryViewpage);
    }
    // Reached only via the break, when discovery_viewpage was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
