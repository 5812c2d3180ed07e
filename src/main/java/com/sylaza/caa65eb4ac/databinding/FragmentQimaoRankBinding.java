/*
 * Binds the views of the fragment_qimao_rank layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers get an instance either from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind on a root they already hold. bind looks
 * up thirty-three child views by ID in a fixed order and builds the instance only when every one
 * is found. The first missing ID ends the lookup with a NullPointerException that names it. After
 * construction the fields never change, and getRoot returns the FrameLayout root the views were
 * found under.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import com.nex3z.flowlayout.FlowLayout;

/** ViewBinding for {@code fragment_qimao_rank.xml}. */
public final class FragmentQimaoRankBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is the same object bind received, cast to FrameLayout, and it
   * is kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child view whose R.id constant has the same name. bind fills
   * all of them or none, so no field is null on a constructed instance.
   */
  @NonNull
  public final FlowLayout flowCategoryOverlay;

  @NonNull
  public final HorizontalScrollView hsCategory;

  @NonNull
  public final ImageView ivCategoryMore;

  @NonNull
  public final ImageView ivQimaoReadHistory;

  @NonNull
  public final ImageView ivQimaoSearch;

  @NonNull
  public final RefreshLayout latestRefreshLayout;

  @NonNull
  public final LinearLayout layoutCategoryBar;

  @NonNull
  public final FrameLayout layoutCategoryOverlay;

  @NonNull
  public final LinearLayout layoutCategoryOverlayPanel;

  @NonNull
  public final LinearLayout layoutQimaoHeader;

  @NonNull
  public final LinearLayout layoutRankContent;

  @NonNull
  public final LinearLayout layoutRankInfo;

  @NonNull
  public final LinearLayout layoutStateContainer;

  /**
   * Declared as a plain View, so bind only checks that a view with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View lineCategoryBar;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final LinearLayout llSubSwitch;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final RecyclerView rvLatestList;

  @NonNull
  public final RecyclerView rvRankType;

  @NonNull
  public final TextView tvCategoryOverlayTitle;

  @NonNull
  public final TextView tvChannelBook;

  @NonNull
  public final TextView tvChannelFemale;

  @NonNull
  public final TextView tvChannelLatest;

  @NonNull
  public final TextView tvChannelMale;

  @NonNull
  public final TextView tvQimaoTitle;

  @NonNull
  public final TextView tvRankSubTitle;

  @NonNull
  public final TextView tvRankTips;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStateMessage;

  @NonNull
  public final TextView tvSubLeft;

  @NonNull
  public final TextView tvSubRight;

  /**
   * Like lineCategoryBar, this is typed as a plain View, so any view class under this ID satisfies
   * the lookup.
   */
  @NonNull
  public final View viewCategoryOverlayMask;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it. The arguments arrive in the same order in which bind looks the views up.
   */
  private FragmentQimaoRankBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout flowCategoryOverlay, @NonNull HorizontalScrollView hsCategory,
      @NonNull ImageView ivCategoryMore, @NonNull ImageView ivQimaoReadHistory,
      @NonNull ImageView ivQimaoSearch, @NonNull RefreshLayout latestRefreshLayout,
      @NonNull LinearLayout layoutCategoryBar, @NonNull FrameLayout layoutCategoryOverlay,
      @NonNull LinearLayout layoutCategoryOverlayPanel, @NonNull LinearLayout layoutQimaoHeader,
      @NonNull LinearLayout layoutRankContent, @NonNull LinearLayout layoutRankInfo,
      @NonNull LinearLayout layoutStateContainer, @NonNull View lineCategoryBar,
      @NonNull LinearLayout llCategoryContainer, @NonNull LinearLayout llSubSwitch,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView rvBookList,
      @NonNull RecyclerView rvLatestList, @NonNull RecyclerView rvRankType,
      @NonNull TextView tvCategoryOverlayTitle, @NonNull TextView tvChannelBook,
      @NonNull TextView tvChannelFemale, @NonNull TextView tvChannelLatest,
      @NonNull TextView tvChannelMale, @NonNull TextView tvQimaoTitle,
      @NonNull TextView tvRankSubTitle, @NonNull TextView tvRankTips, @NonNull TextView tvRetry,
      @NonNull TextView tvStateMessage, @NonNull TextView tvSubLeft, @NonNull TextView tvSubRight,
      @NonNull View viewCategoryOverlayMask) {
    // No checks happen here, because bind has already rejected any null view before calling this
    // constructor.
    this.rootView = rootView;
    this.flowCategoryOverlay = flowCategoryOverlay;
    this.hsCategory = hsCategory;
    this.ivCategoryMore = ivCategoryMore;
    this.ivQimaoReadHistory = ivQimaoReadHistory;
    this.ivQimaoSearch = ivQimaoSearch;
    this.latestRefreshLayout = latestRefreshLayout;
    this.layoutCategoryBar = layoutCategoryBar;
    this.layoutCategoryOverlay = layoutCategoryOverlay;
    this.layoutCategoryOverlayPanel = layoutCategoryOverlayPanel;
    this.layoutQimaoHeader = layoutQimaoHeader;
    this.layoutRankContent = layoutRankContent;
    this.layoutRankInfo = layoutRankInfo;
    this.layoutStateContainer = layoutStateContainer;
    this.lineCategoryBar = lineCategoryBar;
    this.llCategoryContainer = llCategoryContainer;
    this.llSubSwitch = llSubSwitch;
    this.progressLoading = progressLoading;
    this.rvBookList = rvBookList;
    this.rvLatestList = rvLatestList;
    this.rvRankType = rvRankType;
    this.tvCategoryOverlayTitle = tvCategoryOverlayTitle;
    this.tvChannelBook = tvChannelBook;
    this.tvChannelFemale = tvChannelFemale;
    this.tvChannelLatest = tvChannelLatest;
    this.tvChannelMale = tvChannelMale;
    this.tvQimaoTitle = tvQimaoTitle;
    this.tvRankSubTitle = tvRankSubTitle;
    this.tvRankTips = tvRankTips;
    this.tvRetry = tvRetry;
    this.tvStateMessage = tvStateMessage;
    this.tvSubLeft = tvSubLeft;
    this.tvSubRight = tvSubRight;
    this.viewCategoryOverlayMask = viewCategoryOverlayMask;
  }

  /**
   * Returns the root stored at construction, the view bind received, without any new lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no parent-specific LayoutParams are
   * generated for the root.
   */
  @NonNull
  public static FragmentQimaoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQimaoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it. attachToRoot
    // is always false here and attaching happens below instead, which keeps the returned view the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_qimao_rank, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with ViewBindings.findChildViewById, which searches
   * the root's descendants. Each lookup first stores its ID in id, so when a lookup returns null,
   * id still names the view that was missing when control leaves the block.
   */
  @NonNull
  public static FragmentQimaoRankBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view. Reaching the return inside means
    // all lookups succeeded, and any break falls through to the throw after the block.
    missingId: {
      id = R.id.flowCategoryOverlay;
      // findChildViewById is generic, so this assignment casts to FlowLayout. A view of another
      // class under this ID throws ClassCastException instead of taking the missing-ID path.
      FlowLayout flowCategoryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flowCategoryOverlay == null) {
        break missingId;
      }

      // The first null ends the lookup. If both hsCategory and tvRetry were absent, only
      // hsCategory would be reported, because the break skips every later lookup.
      id = R.id.hsCategory;
      HorizontalScrollView hsCategory = ViewBindings.findChildViewById(rootView, id);
      if (hsCategory == null) {
        break missingId;
      }

      id = R.id.ivCategoryMore;
      ImageView ivCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryMore == null) {
        break missingId;
      }

      id = R.id.ivQimaoReadHistory;
      ImageView ivQimaoReadHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivQimaoReadHistory == null) {
        break missingId;
      }

      id = R.id.ivQimaoSearch;
      ImageView ivQimaoSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivQimaoSearch == null) {
        break missingId;
      }

      id = R.id.latestRefreshLayout;
      RefreshLayout latestRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestRefreshLayout == null) {
        break missingId;
      }

      id = R.id.layoutCategoryBar;
      LinearLayout layoutCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryBar == null) {
        break missingId;
      }

      id = R.id.layoutCategoryOverlay;
      FrameLayout layoutCategoryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryOverlay == null) {
        break missingId;
      }

      id = R.id.layoutCategoryOverlayPanel;
      LinearLayout layoutCategoryOverlayPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryOverlayPanel == null) {
        break missingId;
      }

      id = R.id.layoutQimaoHeader;
      LinearLayout layoutQimaoHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutQimaoHeader == null) {
        break missingId;
      }

      id = R.id.layoutRankContent;
      LinearLayout layoutRankContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankContent == null) {
        break missingId;
      }

      id = R.id.layoutRankInfo;
      LinearLayout layoutRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankInfo == null) {
        break missingId;
      }

      id = R.id.layoutStateContainer;
      LinearLayout layoutStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateContainer == null) {
        break missingId;
      }

      id = R.id.lineCategoryBar;
      // Only existence is checked for this ID, since the plain View type accepts any view class.
      View lineCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (lineCategoryBar == null) {
        break missingId;
      }

      id = R.id.llCategoryContainer;
      LinearLayout llCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.llSubSwitch;
      LinearLayout llSubSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSubSwitch == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rvBookList;
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.rvLatestList;
      RecyclerView rvLatestList = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestList == null) {
        break missingId;
      }

      id = R.id.rvRankType;
      RecyclerView rvRankType = ViewBindings.findChildViewById(rootView, id);
      if (rvRankType == null) {
        break missingId;
      }

      id = R.id.tvCategoryOverlayTitle;
      TextView tvCategoryOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryOverlayTitle == null) {
        break missingId;
      }

      id = R.id.tvChannelBook;
      TextView tvChannelBook = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelBook == null) {
        break missingId;
      }

      id = R.id.tvChannelFemale;
      TextView tvChannelFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelFemale == null) {
        break missingId;
      }

      id = R.id.tvChannelLatest;
      TextView tvChannelLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLatest == null) {
        break missingId;
      }

      id = R.id.tvChannelMale;
      TextView tvChannelMale = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelMale == null) {
        break missingId;
      }

      id = R.id.tvQimaoTitle;
      TextView tvQimaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQimaoTitle == null) {
        break missingId;
      }

      id = R.id.tvRankSubTitle;
      TextView tvRankSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRankTips;
      TextView tvRankTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTips == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvStateMessage;
      TextView tvStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMessage == null) {
        break missingId;
      }

      id = R.id.tvSubLeft;
      TextView tvSubLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLeft == null) {
        break missingId;
      }

      id = R.id.tvSubRight;
      TextView tvSubRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSubRight == null) {
        break missingId;
      }

      id = R.id.viewCategoryOverlayMask;
      View viewCategoryOverlayMask = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryOverlayMask == null) {
        break missingId;
      }

      // The cast makes a FrameLayout root a precondition. A root of another class throws
      // ClassCastException here, even after every child lookup has passed.
      return new FragmentQimaoRankBinding((FrameLayout) rootView, flowCategoryOverlay,
          hsCategory, ivCategoryMore, ivQimaoReadHistory, ivQimaoSearch, latestRefreshLayout,
          layoutCategoryBar, layoutCategoryOverlay, layoutCategoryOverlayPanel, layoutQimaoHeader,
          layoutRankContent, layoutRankInfo, layoutStateContainer, lineCategoryBar,
          llCategoryContainer, llSubSwitch, progressLoading, rvBookList, rvLatestList, rvRankType,
          tvCategoryOverlayTitle, tvChannelBook, tvChannelFemale, tvChannelLatest, tvChannelMale,
          tvQimaoTitle, tvRankSubTitle, tvRankTips, tvRetry, tvStateMessage, tvSubLeft, tvSubRight,
          viewCategoryOverlayMask);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing tvRetry
    // gives a message ending in ":id/tvRetry", with the app's package before it.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a missing view ends the call
    // unless something catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
