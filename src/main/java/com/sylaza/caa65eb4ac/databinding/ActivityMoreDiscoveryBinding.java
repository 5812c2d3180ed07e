/*
 * Binds the views of the activity_more_discovery layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by ID, wraps the included title bar in its own binding, and hands
 * everything to the private constructor, after which the fields never change. If any required
 * child is absent, bind throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import com.sylaza.caa65eb4ac.ui.widget.ResizableImageView;

public final class ActivityMoreDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenVideoActivity;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ResizableImageView requestPiece;

  @NonNull
  public final RecyclerView rvScreenVideoActivity;

  @NonNull
  public final IncludeToolbarTransparentBinding titleBarMain;

  private ActivityMoreDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenVideoActivity, @NonNull RefreshLayout refreshLayout,
      @NonNull ResizableImageView requestPiece, @NonNull RecyclerView rvScreenVideoActivity,
      @NonNull IncludeToolbarTransparentBinding titleBarMain) {
    this.rootView = rootView;
    this.clScreenVideoActivity = clScreenVideoActivity;
    this.refreshLayout = refreshLayout;
    this.requestPiece = requestPiece;
    this.rvScreenVideoActivity = rvScreenVideoActivity;
    this.titleBarMain = titleBarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters here. Attaching happens separately
    // below so that bind always gets the inflated root, not the parent. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // view not found. For example, if refresh_layout and request_piece are both missing, only
    // refresh_layout is reported.
    missingId: {
      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout clScreenVideoActivity = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.request_piece;
      ResizableImageView requestPiece = ViewBindings.findChildViewById(rootView, id);
      if (requestPiece == null) {
        break missingId;
      }

      id = R.id.rv_screenVideo_activity;
      RecyclerView rvScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.title_bar_main;
      View titleBarMain = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMain == null) {
        break missingId;
      }
      IncludeToolbarTransparentBinding binding_titleBarMain = IncludeToolbarTransparentBinding.bind(titleBarMain);

      return new ActivityMoreDiscoveryBinding((ConstraintLayout) rootView, clScreenVideoActivity,
          refreshLayout, requestPiece, rvScreenVideoActivity, binding_titleBarMain);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
