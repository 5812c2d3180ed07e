/*
 * Inflates or wraps the layout_football_match_info layout, binding only its LinearLayout root and
 * no child views.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class LayoutFootballMatchInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutFootballMatchInfoBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFootballMatchInfoBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static LayoutFootballMatchInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_football_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFootballMatchInfoBinding bind(View rootView) {
    // The explicit null check is the only validation, since no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutFootballMatchInfoBinding((LinearLayout) rootView);
  }
}
