/*
 * Builds typed access to the activity_feedback layout, which holds contact and content inputs,
 * picture views, two LoadingViews, two tab pairs, two lists and a refresh/scroll container.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up all
 * seventeen child ids in a fixed order and fails on the first one that is absent. On success, the
 * private constructor stores each view with the LinearLayout root in final fields, which callers
 * read directly.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two EditTexts are returned as found; this class sets no text, hint or listener on them.
   */
  @NonNull
  public final EditText etFeedbackContact;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final ImageView ivFeedbackPic;

  @NonNull
  public final ImageView ivNoneFeedback;

  /**
   * loadingView and loadingView1 share a type but are bound from different ids, so they are
   * separate views that callers must drive separately.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LoadingView loadingView1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final RecyclerView rvFeedbackType;

  /**
   * tab1 and tab2 are TextViews, while tabView1 and tabView2 are RelativeLayouts bound from their
   * own ids. bind does not check how they nest.
   */
  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final RelativeLayout tabView1;

  @NonNull
  public final RelativeLayout tabView2;

  @NonNull
  public final TextView tvFeedbackCommit;

  @NonNull
  public final TextView tvFeedbackContentCount;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedbackContact, @NonNull EditText etFeedbackContent,
      @NonNull ImageView ivDeletePic, @NonNull ImageView ivFeedbackPic,
      @NonNull ImageView ivNoneFeedback, @NonNull LoadingView loadingView,
      @NonNull LoadingView loadingView1, @NonNull NestedScrollView nestedScrollView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvFeedback,
      @NonNull RecyclerView rvFeedbackType, @NonNull TextView tab1, @NonNull TextView tab2,
      @NonNull RelativeLayout tabView1, @NonNull RelativeLayout tabView2,
      @NonNull TextView tvFeedbackCommit, @NonNull TextView tvFeedbackContentCount) {
    this.rootView = rootView;
    this.etFeedbackContact = etFeedbackContact;
    this.etFeedbackContent = etFeedbackContent;
    this.ivDeletePic = ivDeletePic;
    this.ivFeedbackPic = ivFeedbackPic;
    this.ivNoneFeedback = ivNoneFeedback;
    this.loadingView = loadingView;
    this.loadingView1 = loadingView1;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvFeedback = rvFeedback;
    this.rvFeedbackType = rvFeedbackType;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabView1 = tabView1;
    this.tabView2 = tabView2;
    this.tvFeedbackCommit = tvFeedbackCommit;
    this.tvFeedbackContentCount = tvFeedbackContentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below. A true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // After any break, id holds the id of the first missing view, which the error message below
    // reports.
    int id;
    missingId: {
      // The lookups stop at the first null. For example, if only tv_feedback_commit were absent,
      // the fifteen lookups before it succeed, id ends as R.id.tv_feedback_commit, and
      // tv_feedback_content_count is never looked up.
      id = R.id.et_feedback_contact;
      EditText etFeedbackContact = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.iv_delete_pic;
      ImageView ivDeletePic = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivDeletePic == null) {
        break missingId;
      }

      id = R.id.iv_feedback_pic;
      ImageView ivFeedbackPic = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivFeedbackPic == null) {
        break missingId;
      }

      id = R.id.iv_none_feedback;
      ImageView ivNoneFeedback = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivNoneFeedback == null) {
        break missingId;
      }

      // loadingView, refresh_layout, rv_feedback and iv_none_feedback are the same R.id constants
      // that ActivityFeedbackHistoryBinding looks up, because view ids are shared across the app's
      // layouts.
      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loadingView1;
      LoadingView loadingView1 = (LoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loadingView1 == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.rv_feedback_type;
      RecyclerView rvFeedbackType = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tabView1;
      RelativeLayout tabView1 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabView1 == null) {
        break missingId;
      }

      id = R.id.tabView2;
      RelativeLayout tabView2 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabView2 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_commit;
      TextView tvFeedbackCommit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFeedbackCommit == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content_count;
      TextView tvFeedbackContentCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFeedbackContentCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedbackContact,
          etFeedbackContent, ivDeletePic, ivFeedbackPic, ivNoneFeedback, loadingView, loadingView1,
          nestedScrollView, refreshLayout, rvFeedback, rvFeedbackType, tab1, tab2, tabView1,
          tabView2, tvFeedbackCommit, tvFeedbackContentCount);
    }
    // Only reached by a break. The message carries the resource name of the failing id, not its
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
