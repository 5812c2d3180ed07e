/*
 * Holds typed references to the views of the activity_more_cate_discovery layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind takes
 * clScreenVideoActivity from the root itself and looks up three ids in order. It wraps the
 * title_bar_main view in its own IncludeToolbarTransparentBinding. A missing id ends bind with a
 * NullPointerException naming that id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityMoreCateDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenVideoActivity;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvScreenVideoActivity;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under
   * title_bar_main.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding titleBarMain;

  private ActivityMoreCateDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenVideoActivity, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvScreenVideoActivity,
      @NonNull IncludeToolbarTransparentBinding titleBarMain) {
    this.rootView = rootView;
    this.clScreenVideoActivity = clScreenVideoActivity;
    this.refreshLayout = refreshLayout;
    this.rvScreenVideoActivity = rvScreenVideoActivity;
    this.titleBarMain = titleBarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCateDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCateDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_more_cate_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCateDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as clScreenVideoActivity, so this field and getRoot() return the same
      // view. This cast throws if the root is not a ConstraintLayout.
      ConstraintLayout clScreenVideoActivity = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_screenVideo_activity;
      RecyclerView rvScreenVideoActivity = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.title_bar_main;
      // Left as a plain View because it is only handed to IncludeToolbarTransparentBinding.bind,
      // which builds the nested binding from it.
      View titleBarMain = ViewFinder.findChildViewById(rootView, id);
      if (titleBarMain == null) {
        break missingId;
      }
      IncludeToolbarTransparentBinding binding_titleBarMain = IncludeToolbarTransparentBinding.bind(titleBarMain);

      return new ActivityMoreCateDiscoveryBinding((ConstraintLayout) rootView,
          clScreenVideoActivity, refreshLayout, rvScreenVideoActivity, binding_titleBarMain);
    }
    // Reached only through a break, with id set to the lookup that failed; for example,
    // rv_screenVideo_activity is named when refresh_layout was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
