/*
 * Wraps the include_episode_recycle_view layout, whose root is itself the RecyclerView, so bind
 * does no child lookups and has no missing-ID case.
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

public final class IncludeEpisodeRecycleViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because bind casts the one root for both fields.
   */
  @NonNull
  public final RecyclerView recyclerViewEpisodeView;

  private IncludeEpisodeRecycleViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewEpisodeView) {
    this.rootView = rootView;
    this.recyclerViewEpisodeView = recyclerViewEpisodeView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEpisodeRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEpisodeRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_episode_recycle_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEpisodeRecycleViewBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerViewEpisodeView = (RecyclerView) rootView;

    return new IncludeEpisodeRecycleViewBinding((RecyclerView) rootView, recyclerViewEpisodeView);
  }
}
