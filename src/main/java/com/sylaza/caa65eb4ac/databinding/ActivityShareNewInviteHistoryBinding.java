/*
 * Binds the activity_share_new_invite_history layout, exposing a RecyclerView, the app's
 * RefreshLayout, the root LinearLayout under a second name, and the nested binding of an included
 * title view. inflate builds the tree and calls bind. bind checks mRecyclerView, mRefreshLayout
 * and titleView in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

public final class ActivityShareNewInviteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RefreshLayout mRefreshLayout;

  /**
   * Refers to the same object as rootView and getRoot, because bind takes it from the root instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LayoutNewShareTitleBinding titleView;

  private ActivityShareNewInviteHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RefreshLayout mRefreshLayout,
      @NonNull LinearLayout main, @NonNull LayoutNewShareTitleBinding titleView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.main = main;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareNewInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNewInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the inflater is given false so that the
    // root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_share_new_invite_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareNewInviteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      RefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // No lookup or null check is done for main; the root is reused directly, so this step can
      // fail only through the LinearLayout cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleView;
      // Found as a plain View, checked after the two views above, and then wrapped by
      // LayoutNewShareTitleBinding.bind.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutNewShareTitleBinding binding_titleView = LayoutNewShareTitleBinding.bind(titleView);

      return new ActivityShareNewInviteHistoryBinding((LinearLayout) rootView, mRecyclerView,
          mRefreshLayout, main, binding_titleView);
    }
    // Reached only through a break, so id holds whichever of the three ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
