/*
 * Binds the views of the fragment_recommend layout to typed final fields under a FrameLayout root.
 * inflate inflates the layout, using the parent only for layout parameters, optionally attaches
 * it, and passes the root to bind. bind finds nine child views by ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names its resource. The
 * instance is built only once all nine are present, so its fields are never null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.Banner;
import com.sylaza.caa65eb4ac.ui.widget.DraggableImageView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.NonScrollableRecyclerView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import com.solvolix.app.ui.widget.flowlayout.TouchInterceptRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/** ViewBinding for {@code fragment_recommend.xml}. */
public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * The same view bind received, cast to FrameLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appSetBar;

  @NonNull
  public final Banner bannerRecommendFragment;

  @NonNull
  public final CoordinatorLayout clRecommendFragment;

  @NonNull
  public final DraggableImageView draggableImageView;

  /**
   * Unlike the book-list layout, here the LoadingView is a child found by ID, not the root itself.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NonScrollableRecyclerView nonScrollableRecyclerView;

  @NonNull
  public final RefreshLayout refreshRecommendFragment;

  /**
   * The lookup casts to this widget class, so the view under rv_module must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TouchInterceptRecyclerView rvModule;

  @NonNull
  public final RecyclerView rvRecommendFragment;

  /**
   * Private, so bind is the only path to an instance. Its arguments match bind's lookup order.
   */
  private FragmentRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appSetBar, @NonNull Banner bannerRecommendFragment,
      @NonNull CoordinatorLayout clRecommendFragment,
      @NonNull DraggableImageView draggableImageView, @NonNull LoadingView loadingView,
      @NonNull NonScrollableRecyclerView nonScrollableRecyclerView,
      @NonNull RefreshLayout refreshRecommendFragment, @NonNull TouchInterceptRecyclerView rvModule,
      @NonNull RecyclerView rvRecommendFragment) {
    this.rootView = rootView;
    this.appSetBar = appSetBar;
    this.bannerRecommendFragment = bannerRecommendFragment;
    this.clRecommendFragment = clRecommendFragment;
    this.draggableImageView = draggableImageView;
    this.loadingView = loadingView;
    this.nonScrollableRecyclerView = nonScrollableRecyclerView;
    this.refreshRecommendFragment = refreshRecommendFragment;
    this.rvModule = rvModule;
    this.rvRecommendFragment = rvRecommendFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the generated LayoutParams. With attachToRoot false, the inflater
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    // Attaching needs a non-null parent; a null one throws at addView, before any binding is
    // tried.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its ID in id before the lookup, so a null result breaks out with id naming
   * the missing view. Reaching the return means all nine lookups succeeded.
   */
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The R.id names keep the XML spelling, such as draggable_imageView, while the fields use
      // camelCase. Renaming an ID in the layout changes the constant this code must use.
      id = R.id.app_set_bar;
      AppBarLayout appSetBar = ViewBindings.findChildViewById(rootView, id);
      if (appSetBar == null) {
        break missingId;
      }

      id = R.id.banner_recommend_fragment;
      Banner bannerRecommendFragment = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecommendFragment == null) {
        break missingId;
      }

      id = R.id.cl_recommend_fragment;
      CoordinatorLayout clRecommendFragment = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendFragment == null) {
        break missingId;
      }

      id = R.id.draggable_imageView;
      DraggableImageView draggableImageView = ViewBindings.findChildViewById(rootView, id);
      if (draggableImageView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.non_scrollable_recyclerView;
      NonScrollableRecyclerView nonScrollableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nonScrollableRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_recommend_fragment;
      RefreshLayout refreshRecommendFragment = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecommendFragment == null) {
        break missingId;
      }

      id = R.id.rv_module;
      TouchInterceptRecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.rv_recommend_fragment;
      RecyclerView rvRecommendFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendFragment == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails this cast with ClassCastException after
      // all the child lookups have passed.
      return new FragmentRecommendBinding((FrameLayout) rootView, appSetBar, bannerRecommendFragment,
          clRecommendFragment, draggableImageView, loadingView, nonScrollableRecyclerView,
          refreshRecommendFragment, rvModule, rvRecommendFragment);
    }
    // getResourceName gives the package:id/entry form. For example, a missing rv_module produces a
    // message ending in ":id/rv_module".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
