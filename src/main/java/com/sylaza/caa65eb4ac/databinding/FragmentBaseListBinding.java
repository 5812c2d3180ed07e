/*
 * Binds the base list fragment layout, whose root is a LoadingView containing a refresh layout, a
 * RecyclerView, an empty view, a divider, a ConstraintLayout Group, and delete and select-all
 * labels. Both inflate overloads inflate unattached, optionally add the root to the parent, and
 * call bind. bind looks up seven children by id, reuses the root itself as multiStateView, and
 * throws naming the first missing id. The object holds these references unchanged afterwards.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class FragmentBaseListBinding implements ViewBinding {
  /**
   * Same object as multiStateView; bind passes the root cast to LoadingView for both.
   */
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final View dividerCollectionActivity;

  @NonNull
  public final CenterDrawableTextView emptyView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group group;

  /**
   * Not looked up by id: it is the root, so it can never be reported as missing.
   */
  @NonNull
  public final LoadingView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  private FragmentBaseListBinding(@NonNull LoadingView rootView,
      @NonNull View dividerCollectionActivity, @NonNull CenterDrawableTextView emptyView,
      @NonNull Group group, @NonNull LoadingView multiStateView,
      @NonNull RecyclerView recyclerView, @NonNull RefreshLayout smartRefreshLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.dividerCollectionActivity = dividerCollectionActivity;
    this.emptyView = emptyView;
    this.group = group;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the returned view is the LoadingView root, which
    // addView attaches when attachToParent is true and the parent is non-null.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order. A layout missing only tv_selectAll passes six lookups, leaves id at
   * R.id.tv_selectAll and throws with that name.
   */
  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.divider_collection_activity;
      View dividerCollectionActivity = ViewFinder.find(rootView, id);
      if (dividerCollectionActivity == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CenterDrawableTextView emptyView = ViewFinder.find(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewFinder.find(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id check or break applies; the cast
      // throws ClassCastException if the root is not a LoadingView.
      LoadingView multiStateView = (LoadingView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.find(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      RefreshLayout smartRefreshLayout = ViewFinder.find(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewFinder.find(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      TextView tvSelectAll = ViewFinder.find(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast again here, so the first argument and multiStateView end up as the same
      // LoadingView.
      return new FragmentBaseListBinding((LoadingView) rootView, dividerCollectionActivity,
          emptyView, group, multiStateView, recyclerView, smartRefreshLayout, tvDelete, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
