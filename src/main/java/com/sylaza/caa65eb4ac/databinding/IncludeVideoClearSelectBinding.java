/*
 * Wraps the include_video_clear_select layout, where the RecyclerView is the layout's root, so
 * binding is a cast with no ID search and both fields share one instance.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class IncludeVideoClearSelectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same RecyclerView as rootView.
   */
  @NonNull
  public final RecyclerView bottomTabRecycleView;

  private IncludeVideoClearSelectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomTabRecycleView) {
    this.rootView = rootView;
    this.bottomTabRecycleView = bottomTabRecycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoClearSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the RecyclerView detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoClearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_clear_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoClearSelectBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView makes this cast throw ClassCastException.
    RecyclerView bottomTabRecycleView = (RecyclerView) rootView;

    return new IncludeVideoClearSelectBinding((RecyclerView) rootView, bottomTabRecycleView);
  }
}
