/*
 * Binds the include_toolbar_discover_ranking layout, a FrameLayout holding a back ImageButton, a
 * search ImageView, a more TextView and a title TextView. inflate creates the tree and passes the
 * root to bind. bind finds the four children by ID in that order and returns a binding only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class IncludeToolbarDiscoverRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageButton, unlike the search control's ImageView. The layout's view must match each
   * declared class or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageView ivSearchToolbar;

  @NonNull
  public final TextView tvMoreToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  private IncludeToolbarDiscoverRankingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibBackToolbar, @NonNull ImageView ivSearchToolbar,
      @NonNull TextView tvMoreToolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ibBackToolbar = ibBackToolbar;
    this.ivSearchToolbar = ivSearchToolbar;
    this.tvMoreToolbar = tvMoreToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarDiscoverRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarDiscoverRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_discover_ranking, parent, false);
    // Attaching needs a non-null parent. The inflate overload without a parent passes false, so it
    // never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarDiscoverRankingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that failed, and the code after the block turns it into a
    // name.
    missingId: {
      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_search_toolbar;
      ImageView ivSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      id = R.id.tv_more_toolbar;
      TextView tvMoreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a layout whose root is some other ViewGroup
      // fails here with ClassCastException.
      return new IncludeToolbarDiscoverRankingBinding((FrameLayout) rootView, ibBackToolbar,
          ivSearchToolbar, tvMoreToolbar, tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
