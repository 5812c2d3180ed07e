/*
 * Binds the activity_move_list layout to typed fields: empty and loading views, a list inside a
 * refresh layout, and a top background image. The inflate overloads create the tree and pass its
 * root to bind, which looks up each required child and constructs the binding only when none is
 * missing. The root LinearLayout is exposed twice, as rootView and as multiStateView.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

public final class ActivityMoveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterDrawableTextView emptyView;

  @NonNull
  public final LoadingView mLoadingView;

  /**
   * Same object as rootView; bind assigns it from the root without an ID lookup.
   */
  @NonNull
  public final LinearLayout multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView topBg;

  private ActivityMoveListBinding(@NonNull LinearLayout rootView,
      @NonNull CenterDrawableTextView emptyView, @NonNull LoadingView mLoadingView,
      @NonNull LinearLayout multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull RefreshLayout smartRefreshLayout, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mLoadingView = mLoadingView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters. Attaching is done below, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_move_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoveListBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order emptyView, mLoadingView, recyclerView, smartRefreshLayout,
    // topBg. id is updated before each search so that a break reports the first one missing.
    missingId: {
      id = R.id.emptyView;
      CenterDrawableTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      // No ID is set for this step, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout multiStateView = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      RefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // rootView and multiStateView receive the same root, cast twice.
      return new ActivityMoveListBinding((LinearLayout) rootView, emptyView, mLoadingView,
          multiStateView, recyclerView, smartRefreshLayout, topBg);
    }
    // Converts the stored ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
