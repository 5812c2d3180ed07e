/*
 * Binds recycle_discover_title, a LinearLayout root with seven required children: three divider
 * Views, three ImageViews and one TextView. bind looks them up in the order the fields are
 * declared and, once all are found, casts the root to LinearLayout and builds the binding. The
 * first missing child stops the process, and its id is reported in a NullPointerException.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class RecycleDiscoverTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three divider fields are typed as plain View, so the layout may use any view class for
   * divider, divider2 and divider3 without a cast failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivTitleSearch;

  @NonNull
  public final ImageView ivTitleVideoColumn;

  @NonNull
  public final TextView tvTitleVideoColumn;

  private RecycleDiscoverTitleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView ivNavigation,
      @NonNull ImageView ivTitleSearch, @NonNull ImageView ivTitleVideoColumn,
      @NonNull TextView tvTitleVideoColumn) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivNavigation = ivNavigation;
    this.ivTitleSearch = ivTitleSearch;
    this.ivTitleVideoColumn = ivTitleVideoColumn;
    this.tvTitleVideoColumn = tvTitleVideoColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the LinearLayout as the returned view; attachToParent is honoured
    // by the addView below.
    View root = inflater.inflate(R.layout.recycle_discover_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleDiscoverTitleBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The dividers are checked first, so a layout missing both a divider and an icon reports the
      // divider's id.
      id = R.id.divider;
      View divider = ViewFinder.find(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewFinder.find(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewFinder.find(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = (ImageView) ViewFinder.find(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      ImageView ivTitleSearch = (ImageView) ViewFinder.find(rootView, id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      // The ImageView and TextView for the video column use distinct ids, iv_title_video_column
      // and tv_title_video_column, and each is required on its own.
      id = R.id.iv_title_video_column;
      ImageView ivTitleVideoColumn = (ImageView) ViewFinder.find(rootView, id);
      if (ivTitleVideoColumn == null) {
        break missingId;
      }

      id = R.id.tv_title_video_column;
      TextView tvTitleVideoColumn = (TextView) ViewFinder.find(rootView, id);
      if (tvTitleVideoColumn == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout but
      // has all its children throws ClassCastException here.
      return new RecycleDiscoverTitleBinding((LinearLayout) rootView, divider, divider2, divider3,
          ivNavigation, ivTitleSearch, ivTitleVideoColumn, tvTitleVideoColumn);
    }
    // Resolves the failing id to a name such as package:id/iv_title_search, so the exception
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
