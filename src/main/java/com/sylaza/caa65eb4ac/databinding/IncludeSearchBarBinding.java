/*
 * Binds the include_search_bar layout: a ConstraintLayout holding an EditText input, back, clear
 * and delete controls, history and hot-word RecyclerViews with their titles, two Group helpers,
 * dividers, background views and a ScrollView. inflate builds the tree and hands its root to bind.
 * bind resolves seventeen children by ID in field order and constructs the binding only if every
 * one is found. A missing child stops the search at that point and throws a NullPointerException
 * naming its ID, so no partially filled binding can exist.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class IncludeSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup. The same holds
   * for the other View-typed fields.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View dividerHistory;

  @NonNull
  public final View dividerSearchBar;

  @NonNull
  public final EditText etSearchBar;

  /**
   * A ConstraintLayout Group helper; setting its visibility also applies to every view it
   * references.
   */
  @NonNull
  public final Group groupHistorySearchBar;

  @NonNull
  public final Group groupHotSearchBar;

  @NonNull
  public final ImageView ivBackSearchBar;

  @NonNull
  public final ImageView ivClearSearchBar;

  /**
   * Typed as LinearLayout, so the view with iv_deleteBtn_searchBar in the layout must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivDeleteBtnSearchBar;

  @NonNull
  public final View layoutSearch;

  @NonNull
  public final RecyclerView rvHistorySearchBar;

  @NonNull
  public final RecyclerView rvHotWordSearchBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHistoryTitleSearchBar;

  @NonNull
  public final TextView tvHotTitleSearchBar;

  @NonNull
  public final TextView tvSearchSearchBar;

  @NonNull
  public final View viewBackgroundSearchBar;

  /**
   * Several parameters share a type: five View, three TextView, and two each of ImageView,
   * RecyclerView and Group. Swapping arguments here or in bind would still compile and silently
   * cross the references, so keep the order matched to the field list.
   */
  private IncludeSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View dividerHistory, @NonNull View dividerSearchBar,
      @NonNull EditText etSearchBar, @NonNull Group groupHistorySearchBar,
      @NonNull Group groupHotSearchBar, @NonNull ImageView ivBackSearchBar,
      @NonNull ImageView ivClearSearchBar, @NonNull LinearLayout ivDeleteBtnSearchBar,
      @NonNull View layoutSearch, @NonNull RecyclerView rvHistorySearchBar,
      @NonNull RecyclerView rvHotWordSearchBar, @NonNull ScrollView scrollView,
      @NonNull TextView tvHistoryTitleSearchBar, @NonNull TextView tvHotTitleSearchBar,
      @NonNull TextView tvSearchSearchBar, @NonNull View viewBackgroundSearchBar) {
    this.rootView = rootView;
    this.background = background;
    this.dividerHistory = dividerHistory;
    this.dividerSearchBar = dividerSearchBar;
    this.etSearchBar = etSearchBar;
    this.groupHistorySearchBar = groupHistorySearchBar;
    this.groupHotSearchBar = groupHotSearchBar;
    this.ivBackSearchBar = ivBackSearchBar;
    this.ivClearSearchBar = ivClearSearchBar;
    this.ivDeleteBtnSearchBar = ivDeleteBtnSearchBar;
    this.layoutSearch = layoutSearch;
    this.rvHistorySearchBar = rvHistorySearchBar;
    this.rvHotWordSearchBar = rvHotWordSearchBar;
    this.scrollView = scrollView;
    this.tvHistoryTitleSearchBar = tvHistoryTitleSearchBar;
    this.tvHotTitleSearchBar = tvHotTitleSearchBar;
    this.tvSearchSearchBar = tvSearchSearchBar;
    this.viewBackgroundSearchBar = viewBackgroundSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_bar, parent, false);
    // parent must be non-null when attachToParent is true; the inflater above only borrows it for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider_history;
      View dividerHistory = ViewBindings.findChildViewById(rootView, id);
      if (dividerHistory == null) {
        break missingId;
      }

      id = R.id.divider_searchBar;
      View dividerSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearchBar == null) {
        break missingId;
      }

      id = R.id.et_searchBar;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // of another class under this ID throws ClassCastException instead of the missing-ID error.
      EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.group_history_searchBar;
      // Group helpers are found like ordinary children, since the lookup matches any view carrying
      // the ID.
      Group groupHistorySearchBar = ViewBindings.findChildViewById(rootView, id);
      if (groupHistorySearchBar == null) {
        break missingId;
      }

      id = R.id.group_hot_searchBar;
      Group groupHotSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (groupHotSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_back_searchBar;
      ImageView ivBackSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_clear_searchBar;
      ImageView ivClearSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_deleteBtn_searchBar;
      LinearLayout ivDeleteBtnSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBtnSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_history_searchBar;
      RecyclerView rvHistorySearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorySearchBar == null) {
        break missingId;
      }

      id = R.id.rv_hotWord_searchBar;
      RecyclerView rvHotWordSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWordSearchBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_historyTitle_searchBar;
      TextView tvHistoryTitleSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitleSearchBar == null) {
        break missingId;
      }

      // This ID is spelled tv_HotTitle_searchBar with a capital H, unlike its neighbours, and it
      // must match the layout's ID exactly.
      id = R.id.tv_HotTitle_searchBar;
      TextView tvHotTitleSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitleSearchBar == null) {
        break missingId;
      }

      id = R.id.tv_search_searchBar;
      TextView tvSearchSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSearchBar == null) {
        break missingId;
      }

      id = R.id.view_background_searchBar;
      View viewBackgroundSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundSearchBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups succeed, so a
      // ViewGroup root of another class surfaces last.
      return new IncludeSearchBarBinding((ConstraintLayout) rootView, background, dividerHistory,
          dividerSearchBar, etSearchBar, groupHistorySearchBar, groupHotSearchBar, ivBackSearchBar,
          ivClearSearchBar, ivDeleteBtnSearchBar, layoutSearch, rvHistorySearchBar, rvHotWordSearchBar,
          scrollView, tvHistoryTitleSearchBar, tvHotTitleSearchBar, tvSearchSearchBar,
          viewBackgroundSearchBar);
    }
    // E.g. if only rv_history_searchBar is absent, the first ten lookups pass, id holds that ID,
    // and the message ends with its package:id/rv_history_searchBar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
