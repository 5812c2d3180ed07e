/*
 * Binds the recycle_item_discovery_video layout: a ConstraintLayout root with month date and title
 * TextViews, a LinearLayout, a nested RecyclerView, an arrow ImageView and a separator View.
 * inflate builds the tree and hands it to bind. bind resolves six children by id in a fixed order
 * and returns an instance only when all of them are found. Otherwise it throws with the resource
 * name of the first id that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

@SuppressWarnings("all")
public final class RecycleItemDiscoveryVideoBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. No public field points at the root in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthDate;

  @NonNull
  public final LinearLayout monthMainView;

  @NonNull
  public final TextView monthTitle;

  /**
   * Only found here. This class sets neither an adapter nor a layout manager on the nested list.
   */
  @NonNull
  public final RecyclerView monthVideoListRecycler;

  @NonNull
  public final ImageView nextArrow;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View separateLine;

  private RecycleItemDiscoveryVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthDate, @NonNull LinearLayout monthMainView,
      @NonNull TextView monthTitle, @NonNull RecyclerView monthVideoListRecycler,
      @NonNull ImageView nextArrow, @NonNull View separateLine) {
    this.rootView = rootView;
    this.monthDate = monthDate;
    this.monthMainView = monthMainView;
    this.monthTitle = monthTitle;
    this.monthVideoListRecycler = monthVideoListRecycler;
    this.nextArrow = nextArrow;
    this.separateLine = separateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDiscoveryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDiscoveryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The flag below decides whether the view is added
    // to parent.
    View root = inflater.inflate(R.layout.recycle_item_discovery_video, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDiscoveryVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block. With month_date and month_main_view
    // found but month_title missing, the message names month_title.
    missingId: {
      id = R.id.month_date;
      TextView monthDate = ViewFinder.find(rootView, id);
      if (monthDate == null) {
        break missingId;
      }

      id = R.id.month_main_view;
      LinearLayout monthMainView = ViewFinder.find(rootView, id);
      if (monthMainView == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewFinder.find(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.month_video_list_recycler;
      RecyclerView monthVideoListRecycler = ViewFinder.find(rootView, id);
      if (monthVideoListRecycler == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = ViewFinder.find(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.separate_line;
      View separateLine = ViewFinder.find(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new RecycleItemDiscoveryVideoBinding((ConstraintLayout) rootView, monthDate,
          monthMainView, monthTitle, monthVideoListRecycler, nextArrow, separateLine);
    }
    // id still holds the failed lookup's id, which becomes the readable name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
