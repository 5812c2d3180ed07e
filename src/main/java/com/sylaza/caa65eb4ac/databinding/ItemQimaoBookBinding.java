/*
 * Collects the seventeen child views of the item_qimao_book layout, plus its ConstraintLayout
 * root, into one object so callers can reach them without repeated id lookups. Views are obtained
 * by inflating the layout or by passing an existing root to bind. Either way, bind runs every
 * lookup and returns only once all of them succeed. The fields cover a Barrier, two ImageViews,
 * three layout containers, nine TextViews and two plain Views, all final and fixed to the tree
 * they came from.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemQimaoBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a View, so it is found with the same
   * lookup as the others.
   */
  @NonNull
  public final Barrier barrierRightInfoStart;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRankBadge;

  /**
   * layoutMainContent and llMetricContainer are ConstraintLayouts separate from the root, since
   * each is found as a descendant below it.
   */
  @NonNull
  public final ConstraintLayout layoutMainContent;

  @NonNull
  public final FrameLayout layoutRankContainer;

  @NonNull
  public final ConstraintLayout llMetricContainer;

  /**
   * tvBookDesc through tvRankNumber are all plain TextViews. The binding sets no text on them and
   * leaves content to callers.
   */
  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookMeta;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvMetricLeft;

  @NonNull
  public final TextView tvMetricRight;

  @NonNull
  public final TextView tvRankNumber;

  /**
   * Typed only as View, so callers get no widget-specific methods and must cast if they need any.
   */
  @NonNull
  public final View viewItemDivider;

  @NonNull
  public final View viewRightEdge;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ItemQimaoBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRightInfoStart, @NonNull ImageView ivCover,
      @NonNull ImageView ivRankBadge, @NonNull ConstraintLayout layoutMainContent,
      @NonNull FrameLayout layoutRankContainer, @NonNull ConstraintLayout llMetricContainer,
      @NonNull TextView tvBookDesc, @NonNull TextView tvBookMeta, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookStatus, @NonNull TextView tvBookTitle, @NonNull TextView tvHotValue,
      @NonNull TextView tvMetricLeft, @NonNull TextView tvMetricRight,
      @NonNull TextView tvRankNumber, @NonNull View viewItemDivider,
      @NonNull View viewRightEdge) {
    this.rootView = rootView;
    this.barrierRightInfoStart = barrierRightInfoStart;
    this.ivCover = ivCover;
    this.ivRankBadge = ivRankBadge;
    this.layoutMainContent = layoutMainContent;
    this.layoutRankContainer = layoutRankContainer;
    this.llMetricContainer = llMetricContainer;
    this.tvBookDesc = tvBookDesc;
    this.tvBookMeta = tvBookMeta;
    this.tvBookScore = tvBookScore;
    this.tvBookStatus = tvBookStatus;
    this.tvBookTitle = tvBookTitle;
    this.tvHotValue = tvHotValue;
    this.tvMetricLeft = tvMetricLeft;
    this.tvMetricRight = tvMetricRight;
    this.tvRankNumber = tvRankNumber;
    this.viewItemDivider = viewItemDivider;
    this.viewRightEdge = viewRightEdge;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed more narrowly than the View
   * that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQimaoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQimaoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created against parent for its layout params but is not attached. Attachment,
    // if asked for, happens explicitly right after and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_qimao_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQimaoBookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Seventeen lookups run in field order. The first null leaves the block with id still set to
    // that view's id, so a layout missing both ivCover and tvBookTitle reports ivCover.
    missingId: {
      id = R.id.barrierRightInfoStart;
      // findChildViewById returns its result as the declared type. A view with this id but of
      // another class therefore fails with ClassCastException, not with the missing-view error.
      Barrier barrierRightInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierRightInfoStart == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRankBadge;
      ImageView ivRankBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBadge == null) {
        break missingId;
      }

      id = R.id.layoutMainContent;
      ConstraintLayout layoutMainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.layoutRankContainer;
      FrameLayout layoutRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankContainer == null) {
        break missingId;
      }

      id = R.id.llMetricContainer;
      ConstraintLayout llMetricContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMetricContainer == null) {
        break missingId;
      }

      id = R.id.tvBookDesc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tvBookMeta;
      TextView tvBookMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMeta == null) {
        break missingId;
      }

      id = R.id.tvBookScore;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tvBookStatus;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tvMetricLeft;
      TextView tvMetricLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricLeft == null) {
        break missingId;
      }

      id = R.id.tvMetricRight;
      TextView tvMetricRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMetricRight == null) {
        break missingId;
      }

      id = R.id.tvRankNumber;
      TextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      View viewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivider == null) {
        break missingId;
      }

      id = R.id.viewRightEdge;
      View viewRightEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewRightEdge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found. A root of
      // another type therefore fails with ClassCastException rather than a missing-id message.
      return new ItemQimaoBookBinding((ConstraintLayout) rootView, barrierRightInfoStart, ivCover,
          ivRankBadge, layoutMainContent, layoutRankContainer, llMetricContainer, tvBookDesc,
          tvBookMeta, tvBookScore, tvBookStatus, tvBookTitle, tvHotValue, tvMetricLeft,
          tvMetricRight, tvRankNumber, viewItemDivider, viewRightEdge);
    }
    // Reached only by a break. The message reads like "Missing required view with ID:
    // package:id/tvHotValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
