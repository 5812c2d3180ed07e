/*
 * Binds layout_gyq_tab, a LinearLayout root holding a CustomTabView and a ViewPager2, into final
 * fields. The inflate overloads inflate the layout unattached, optionally add it to a parent, and
 * hand it to bind. bind requires both children and throws, naming the first one it cannot find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.gyq.CustomTabView;

import androidx.viewbinding.ViewBindings;

public final class LayoutGyqTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabView myTabView;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutGyqTabBinding(@NonNull LinearLayout rootView, @NonNull CustomTabView myTabView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.myTabView = myTabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGyqTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGyqTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root instead of parent, which is the
    // view bind needs. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gyq_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGyqTabBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves behind the ID of the missing view, such as
    // R.id.viewPager when only the tab view was found.
    int id;
    missingId: {
      id = R.id.myTabView;
      CustomTabView myTabView = (CustomTabView) ViewBindings.findChildViewById(rootView, id);
      if (myTabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutGyqTabBinding((LinearLayout) rootView, myTabView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
