/*
 * Holds typed references to the views of the novel-and-manga search layout so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_novel_and_manga_search and passes its root to bind. bind resolves each
 * required view in turn and stops at the first one it cannot find with a NullPointerException
 * naming that id. Once built, the binding's fields are final, and getRoot returns the same
 * LinearLayout that the main field holds.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.novelandmanga.search.SimpleTabSwitchView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityNovelAndMangaSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to be
   * a LinearLayout, otherwise the cast there throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchToolbar;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewHistory;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final RelativeLayout ivSearchToolbar;

  @NonNull
  public final LinearLayout llHistoryContainer;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RefreshLayout mRefreshLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, so main and getRoot() always refer to
   * the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout nullData;

  @NonNull
  public final SimpleTabSwitchView tabSwitch;

  @NonNull
  public final RelativeLayout topView;

  private ActivityNovelAndMangaSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchToolbar, @NonNull HorizontalScrollView horizontalScrollViewHistory,
      @NonNull ImageButton ibBackToolbar, @NonNull RelativeLayout ivSearchToolbar,
      @NonNull LinearLayout llHistoryContainer, @NonNull RelativeLayout loadingView,
      @NonNull RecyclerView mRecyclerView, @NonNull RefreshLayout mRefreshLayout,
      @NonNull LinearLayout main, @NonNull RelativeLayout nullData,
      @NonNull SimpleTabSwitchView tabSwitch, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.etSearchToolbar = etSearchToolbar;
    this.horizontalScrollViewHistory = horizontalScrollViewHistory;
    this.ibBackToolbar = ibBackToolbar;
    this.ivSearchToolbar = ivSearchToolbar;
    this.llHistoryContainer = llHistoryContainer;
    this.loadingView = loadingView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.main = main;
    this.nullData = nullData;
    this.tabSwitch = tabSwitch;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelAndMangaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and the caller
    // must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelAndMangaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout parameters for that root; attaching is
    // done by hand below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_novel_and_manga_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelAndMangaSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up; after a break it still names the view
    // that was not found, which the error path reports.
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the constructor
    // call and falling through to the exception below; lookups run in a fixed order, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.et_search_toolbar;
      EditText etSearchToolbar = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etSearchToolbar == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewHistory;
      HorizontalScrollView horizontalScrollViewHistory = (HorizontalScrollView) ViewFinder.findChildViewById(rootView, id);
      if (horizontalScrollViewHistory == null) {
        break missingId;
      }

      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_search_toolbar;
      RelativeLayout ivSearchToolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      id = R.id.llHistoryContainer;
      LinearLayout llHistoryContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llHistoryContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      RefreshLayout mRefreshLayout = (RefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nullData;
      RelativeLayout nullData = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.tabSwitch;
      SimpleTabSwitchView tabSwitch = (SimpleTabSwitchView) ViewFinder.findChildViewById(rootView, id);
      if (tabSwitch == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityNovelAndMangaSearchBinding((LinearLayout) rootView, etSearchToolbar,
          horizontalScrollViewHistory, ibBackToolbar, ivSearchToolbar, llHistoryContainer,
          loadingView, mRecyclerView, mRefreshLayout, main, nullData, tabSwitch, topView);
    }
    // Converts the failed id to its full resource name in the form package:id/entry, for example
    // ending in id/nullData when that lookup failed; the local variable may share the label's name
    // because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
