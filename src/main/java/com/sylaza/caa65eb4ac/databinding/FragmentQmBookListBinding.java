/*
 * Binds the views of the fragment_qm_book_list layout, whose root is a LoadingView, to typed final
 * fields. inflate inflates the layout and passes its root to bind. bind looks up the empty view,
 * recycler view and refresh layout by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

/**
 * Instances come only from bind, and every public field is non-null once construction returns.
 */
public final class FragmentQmBookListBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final CenterDrawableTextView emptyView;

  /**
   * This field and rootView refer to the same LoadingView object, so they can be used
   * interchangeably.
   */
  @NonNull
  public final LoadingView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout smartRefreshLayout;

  private FragmentQmBookListBinding(@NonNull LoadingView rootView,
      @NonNull CenterDrawableTextView emptyView, @NonNull LoadingView multiStateView,
      @NonNull RecyclerView recyclerView, @NonNull RefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQmBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQmBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent is used only to
    // generate LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_qm_book_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQmBookListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      CenterDrawableTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself is used here, cast rather than looked up, so it needs no null check. A
      // root that is not a LoadingView throws ClassCastException at this line.
      LoadingView multiStateView = (LoadingView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      RefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentQmBookListBinding((LoadingView) rootView, emptyView, multiStateView,
          recyclerView, smartRefreshLayout);
    }
    // id still holds the ID of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
