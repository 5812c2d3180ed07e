/*
 * Binds the activity_collection layout, a LinearLayout root with ten required children, into
 * public fields. These are a refresh container wrapping a RecyclerView, a loading view, a
 * CommonTabLayout, an empty-state text, a bottom Group with select-all and delete texts, and two
 * plain views. inflate creates the layout unattached, optionally adds it to a parent, and then
 * calls bind. bind looks the children up one by one in a fixed order and throws a
 * NullPointerException with the resource name of the first absent ID. Only a complete set produces
 * an instance, whose getRoot is the LinearLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.flyco.tablayout.CommonTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View. bind applies no cast to it, so any view class under that ID satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerCollectionActivity;

  /**
   * A ConstraintLayout Group found by ID like the rest; bind fails if it is absent.
   */
  @NonNull
  public final Group groupBottomCollectionActivity;

  /**
   * A custom RefreshLayout; the cast in bind requires that class or a subclass under
   * layout_refresh.
   */
  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvCollectionActivity;

  /**
   * The same tabLayout_collection ID is cast to SlidingTabLayout3 in the collection2 binding. Each
   * binding casts to the class in its own layout, so the two types never meet.
   */
  @NonNull
  public final CommonTabLayout tabLayoutCollection;

  @NonNull
  public final CenterDrawableTextView tvBackgroundNoCollectionCollection;

  @NonNull
  public final TextView tvDeleteCollectionActivity;

  @NonNull
  public final TextView tvSelectAllCollectionActivity;

  /**
   * Bound from the ID view and, like the divider, kept as a plain View with no cast.
   */
  @NonNull
  public final View view;

  /**
   * Arguments follow field order and bind passes them by position. Two TextViews sit side by side,
   * so swapping them would still compile but wire select-all and delete the wrong way round.
   */
  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerCollectionActivity, @NonNull Group groupBottomCollectionActivity,
      @NonNull RefreshLayout layoutRefresh, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvCollectionActivity, @NonNull CommonTabLayout tabLayoutCollection,
      @NonNull CenterDrawableTextView tvBackgroundNoCollectionCollection,
      @NonNull TextView tvDeleteCollectionActivity,
      @NonNull TextView tvSelectAllCollectionActivity, @NonNull View view) {
    this.rootView = rootView;
    this.dividerCollectionActivity = dividerCollectionActivity;
    this.groupBottomCollectionActivity = groupBottomCollectionActivity;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.rvCollectionActivity = rvCollectionActivity;
    this.tabLayoutCollection = tabLayoutCollection;
    this.tvBackgroundNoCollectionCollection = tvBackgroundNoCollectionCollection;
    this.tvDeleteCollectionActivity = tvDeleteCollectionActivity;
    this.tvSelectAllCollectionActivity = tvSelectAllCollectionActivity;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the layout is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's LinearLayout as the returned view; with true, inflate would return
    // parent, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups in sequence. For example, if both layout_refresh and view are absent, the loop
    // stops at layout_refresh and the message names it.
    missingId: {
      id = R.id.divider_collection_activity;
      // No cast is needed because the field type is View.
      View dividerCollectionActivity = ViewBindings.findChildViewById(rootView, id);
      if (dividerCollectionActivity == null) {
        break missingId;
      }

      id = R.id.group_bottom_collection_activity;
      Group groupBottomCollectionActivity = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBottomCollectionActivity == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Same ID name as in the about binding; it is resolved only within this root.
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_collection_activity;
      RecyclerView rvCollectionActivity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionActivity == null) {
        break missingId;
      }

      id = R.id.tabLayout_collection;
      CommonTabLayout tabLayoutCollection = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCollection == null) {
        break missingId;
      }

      id = R.id.tv_background_noCollection_collection;
      // Cast to CenterDrawableTextView, so a plain TextView under this ID throws
      // ClassCastException.
      CenterDrawableTextView tvBackgroundNoCollectionCollection = (CenterDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundNoCollectionCollection == null) {
        break missingId;
      }

      id = R.id.tv_delete_collection_activity;
      TextView tvDeleteCollectionActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCollectionActivity == null) {
        break missingId;
      }

      id = R.id.tv_selectAll_collection_activity;
      TextView tvSelectAllCollectionActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllCollectionActivity == null) {
        break missingId;
      }

      id = R.id.view;
      // Final lookup; a null here still reports R.id.view by name.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all ten children non-null. The root is then cast to LinearLayout, so a
      // different root class fails only at this point.
      return new ActivityCollectionBinding((LinearLayout) rootView, dividerCollectionActivity,
          groupBottomCollectionActivity, layoutRefresh, loadingView, rvCollectionActivity,
          tabLayoutCollection, tvBackgroundNoCollectionCollection, tvDeleteCollectionActivity,
          tvSelectAllCollectionActivity, view);
    }
    // getResourceName gives the package:type/name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
