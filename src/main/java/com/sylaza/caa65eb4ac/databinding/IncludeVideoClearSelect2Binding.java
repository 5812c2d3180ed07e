/*
 * Binds the include_video_clear_select2 layout, whose root is itself the RecyclerView, so there
 * are no child lookups and both fields point at one view.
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

public final class IncludeVideoClearSelect2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; getRoot and this field return the same RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewClearView;

  private IncludeVideoClearSelect2Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewClearView) {
    this.rootView = rootView;
    this.recyclerViewClearView = recyclerViewClearView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoClearSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoClearSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_clear_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only casts, so attaching first has no effect on its result.
    return bind(root);
  }

  @NonNull
  public static IncludeVideoClearSelect2Binding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException named rootView before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RecyclerView; no ID is
    // checked.
    RecyclerView recyclerViewClearView = (RecyclerView) rootView;

    return new IncludeVideoClearSelect2Binding((RecyclerView) rootView, recyclerViewClearView);
  }
}
