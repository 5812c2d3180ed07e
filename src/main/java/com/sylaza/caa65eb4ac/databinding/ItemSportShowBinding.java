/*
 * Binds the item_sport_show layout: a ConstraintLayout root containing a Guideline, three
 * ImageViews, a LinearLayout and five TextViews. Both inflate overloads build the tree and
 * delegate to bind. bind resolves nine children in a fixed order inside a labelled block and
 * constructs the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first absent ID. The clGameRecommend field is the root itself
 * rather than a looked-up child, so it and getRoot return the same view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * 一个用于表示和访问布局中视图的绑定类。
 */
public final class ItemSportShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind sets it from the root, not through an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clGameRecommend;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivItemGameLogo;

  @NonNull
  public final ImageView ivItemGoPlan;

  @NonNull
  public final ImageView ivItemJin;

  @NonNull
  public final LinearLayout llItemVote;

  @NonNull
  public final TextView tvItemGameName;

  @NonNull
  public final TextView tvItemGameStatus;

  @NonNull
  public final TextView tvItemGameTime;

  @NonNull
  public final TextView tvItemGameTopic;

  @NonNull
  public final TextView tvPlanText;

  private ItemSportShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameRecommend, @NonNull Guideline guideline,
      @NonNull ImageView ivItemGameLogo, @NonNull ImageView ivItemGoPlan,
      @NonNull ImageView ivItemJin, @NonNull LinearLayout llItemVote,
      @NonNull TextView tvItemGameName, @NonNull TextView tvItemGameStatus,
      @NonNull TextView tvItemGameTime, @NonNull TextView tvItemGameTopic,
      @NonNull TextView tvPlanText) {
    this.rootView = rootView;
    this.clGameRecommend = clGameRecommend;
    this.guideline = guideline;
    this.ivItemGameLogo = ivItemGameLogo;
    this.ivItemGoPlan = ivItemGoPlan;
    this.ivItemJin = ivItemJin;
    this.llItemVote = llItemVote;
    this.tvItemGameName = tvItemGameName;
    this.tvItemGameStatus = tvItemGameStatus;
    this.tvItemGameTime = tvItemGameTime;
    this.tvItemGameTopic = tvItemGameTopic;
    this.tvPlanText = tvPlanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true, the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportShowBinding bind(@NonNull View rootView) {
    // 构建绑定到的布局中所有实例变量，并捕获不一致性
    int id;
    missingId: {
      // clGameRecommend needs no lookup because it is the root. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child lookup runs.
      ConstraintLayout clGameRecommend = (ConstraintLayout) rootView;

      // From here on, each lookup sets id first, so a break leaves the failing ID in id. For
      // example, a failure at tv_item_game_time means tv_item_game_topic and tv_plan_text are
      // never looked up.
      id = R.id.guideline;
      Guideline guideline = ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_item_game_logo;
      ImageView ivItemGameLogo = ViewFinder.findChildViewById(rootView, id);
      if (ivItemGameLogo == null) {
        break missingId;
      }

      id = R.id.iv_item_go_plan;
      ImageView ivItemGoPlan = ViewFinder.findChildViewById(rootView, id);
      if (ivItemGoPlan == null) {
        break missingId;
      }

      id = R.id.iv_item_jin;
      ImageView ivItemJin = ViewFinder.findChildViewById(rootView, id);
      if (ivItemJin == null) {
        break missingId;
      }

      id = R.id.ll_item_vote;
      LinearLayout llItemVote = ViewFinder.findChildViewById(rootView, id);
      if (llItemVote == null) {
        break missingId;
      }

      id = R.id.tv_item_game_name;
      TextView tvItemGameName = ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameName == null) {
        break missingId;
      }

      id = R.id.tv_item_game_status;
      TextView tvItemGameStatus = ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_game_time;
      TextView tvItemGameTime = ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameTime == null) {
        break missingId;
      }

      id = R.id.tv_item_game_topic;
      TextView tvItemGameTopic = ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameTopic == null) {
        break missingId;
      }

      id = R.id.tv_plan_text;
      TextView tvPlanText = ViewFinder.findChildViewById(rootView, id);
      if (tvPlanText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clGameRecommend. This cast repeats
      // the one already made for clGameRecommend, so it cannot fail here.
      return new ItemSportShowBinding((ConstraintLayout) rootView, clGameRecommend, guideline,
          ivItemGameLogo, ivItemGoPlan, ivItemJin, llItemVote, tvItemGameName, tvItemGameStatus,
          tvItemGameTime, tvItemGameTopic, tvPlanText);
    }
    // This line is only reached through a break, so id is always the ID of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
