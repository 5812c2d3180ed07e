/*
 * Binds the activity_screen_video layout and exposes a LinearLayout found by id, a loading view, a
 * refresh layout and eight RecyclerViews as final fields. Both inflate overloads end in bind,
 * which checks each required id in a fixed order and throws on the first missing one. Unlike the
 * other views, clScreenVideoActivity is not looked up by id. bind reuses the root itself for it,
 * so that field and getRoot() refer to the same object.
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
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

public final class ActivityScreenVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id appBay_screenVideo_activity. It is the first id checked, so a tree
   * missing it fails before any other view is examined.
   */
  @NonNull
  public final LinearLayout appBayScreenVideoActivity;

  /**
   * Holds the root view itself, not a child. bind fills it by casting rootView, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout clScreenVideoActivity;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllScreenVideoActivity;

  @NonNull
  public final RecyclerView rvAreaScreenVideoActivity;

  @NonNull
  public final RecyclerView rvLanguageScreenVideoActivity;

  @NonNull
  public final RecyclerView rvScreenVideoActivity;

  @NonNull
  public final RecyclerView rvSubScreenVideoActivity;

  @NonNull
  public final RecyclerView rvTypeScreenVideoActivity;

  @NonNull
  public final RecyclerView rvUpdateScreenVideoActivity;

  @NonNull
  public final RecyclerView rvYearScreenVideoActivity;

  /**
   * Takes clScreenVideoActivity as a separate argument, but bind passes the same root for it and
   * for rootView. Any change made through one field is therefore visible through the other.
   */
  private ActivityScreenVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBayScreenVideoActivity, @NonNull LinearLayout clScreenVideoActivity,
      @NonNull LoadingView loadingView, @NonNull RefreshLayout refreshLayout,
      @NonNull RecyclerView rvAllScreenVideoActivity,
      @NonNull RecyclerView rvAreaScreenVideoActivity,
      @NonNull RecyclerView rvLanguageScreenVideoActivity,
      @NonNull RecyclerView rvScreenVideoActivity, @NonNull RecyclerView rvSubScreenVideoActivity,
      @NonNull RecyclerView rvTypeScreenVideoActivity,
      @NonNull RecyclerView rvUpdateScreenVideoActivity,
      @NonNull RecyclerView rvYearScreenVideoActivity) {
    this.rootView = rootView;
    this.appBayScreenVideoActivity = appBayScreenVideoActivity;
    this.clScreenVideoActivity = clScreenVideoActivity;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvAllScreenVideoActivity = rvAllScreenVideoActivity;
    this.rvAreaScreenVideoActivity = rvAreaScreenVideoActivity;
    this.rvLanguageScreenVideoActivity = rvLanguageScreenVideoActivity;
    this.rvScreenVideoActivity = rvScreenVideoActivity;
    this.rvSubScreenVideoActivity = rvSubScreenVideoActivity;
    this.rvTypeScreenVideoActivity = rvTypeScreenVideoActivity;
    this.rvUpdateScreenVideoActivity = rvUpdateScreenVideoActivity;
    this.rvYearScreenVideoActivity = rvYearScreenVideoActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params; attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBay_screenVideo_activity;
      LinearLayout appBayScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (appBayScreenVideoActivity == null) {
        break missingId;
      }

      // The root itself is taken as this view instead of being searched for by id. The cast runs
      // right after appBay_screenVideo_activity is found, so a non-LinearLayout root fails here
      // with a ClassCastException before the remaining children are checked.
      LinearLayout clScreenVideoActivity = (LinearLayout) rootView;

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The eight RecyclerViews are checked one after another. If rv_type_screenVideo_activity and
      // rv_year_screenVideo_activity were both missing, the message would name only the type list,
      // the earlier of the two.
      id = R.id.rv_all_screenVideo_activity;
      RecyclerView rvAllScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvAllScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.rv_area_screenVideo_activity;
      RecyclerView rvAreaScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.rv_language_screenVideo_activity;
      RecyclerView rvLanguageScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.rv_screenVideo_activity;
      RecyclerView rvScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.rv_sub_screenVideo_activity;
      RecyclerView rvSubScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvSubScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.rv_type_screenVideo_activity;
      RecyclerView rvTypeScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.rv_update_screenVideo_activity;
      RecyclerView rvUpdateScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdateScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.rv_year_screenVideo_activity;
      RecyclerView rvYearScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvYearScreenVideoActivity == null) {
        break missingId;
      }

      // Reached once all eleven id lookups have succeeded. rootView is cast again here and passed
      // twice: once as the binding root and once as clScreenVideoActivity.
      return new ActivityScreenVideoBinding((LinearLayout) rootView, appBayScreenVideoActivity,
          clScreenVideoActivity, loadingView, refreshLayout, rvAllScreenVideoActivity,
          rvAreaScreenVideoActivity, rvLanguageScreenVideoActivity, rvScreenVideoActivity,
          rvSubScreenVideoActivity, rvTypeScreenVideoActivity, rvUpdateScreenVideoActivity,
          rvYearScreenVideoActivity);
    }
    // The name is read through rootView's own resources, so it resolves even though no binding
    // object exists on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
