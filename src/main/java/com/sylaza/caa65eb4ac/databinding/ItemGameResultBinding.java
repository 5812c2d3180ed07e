/*
 * Gives typed access to the views of the item_game_result layout, so callers can reach each view
 * without looking it up by id. inflate builds the view tree from the layout, adds it to a parent
 * if asked, and passes the root to bind. bind looks up every required child by id in a fixed
 * order, casts each one to its widget type, and hands them all to the private constructor. A
 * binding is only built when every view is present. The first lookup that comes back null stops
 * the search, and bind throws instead of returning. All fields are final, so a binding points at
 * the same views for as long as it lives.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView;

import views.ViewFinder;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Everything else is
 * exposed as public final view fields that callers read directly.
 */
public final class ItemGameResultBinding implements ViewBinding {
  /**
   * Private and read only through getRoot. bind passes the same root object again as rootView1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, like the Guideline below, is a ConstraintLayout helper that positions other children
   * rather than showing content, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrierIconBottom;

  @NonNull
  public final Barrier barrierScoreBottom;

  /**
   * Typed as plain View, so any widget type under this id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivItemGameResultLeft;

  @NonNull
  public final ImageView ivItemGameResultRight;

  @NonNull
  public final ImageView ivItemGoPlan;

  @NonNull
  public final ImageView ivItemJin;

  @NonNull
  public final ImageView ivOfficialTag;

  @NonNull
  public final LinearLayout llItemGameFinish;

  @NonNull
  public final LinearLayout llItemVote;

  @NonNull
  public final ConstraintLayout lyGameInfo;

  @NonNull
  public final RelativeLayout rlItemResultLive;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments. A
   * change made through either reference affects one layout.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  @NonNull
  public final View spBottom;

  @NonNull
  public final TextView tvBo;

  @NonNull
  public final TextView tvItemGameFinishLive;

  @NonNull
  public final TextView tvItemGameFinishLive2;

  @NonNull
  public final TextView tvItemGameLiveShow;

  @NonNull
  public final TextView tvItemGameResultInfo;

  @NonNull
  public final TextView tvItemGameResultLeft;

  @NonNull
  public final TextView tvItemGameResultRight;

  @NonNull
  public final TextView tvItemGameResultScoreDetail;

  @NonNull
  public final TextView tvItemGameResultScoreLeft;

  @NonNull
  public final TextView tvItemGameResultScoreRight;

  @NonNull
  public final TextView tvItemGameStart;

  @NonNull
  public final TextView tvPlanText;

  @NonNull
  public final TextView tvRecommendIcon;

  @NonNull
  public final TextView tvRecommendIcon2;

  /**
   * Typed as the project's GradientTextView, so bind casts to that class. A view of another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final GradientTextView tvWordAd;

  /**
   * Private. Only bind calls it, and only after every lookup has succeeded, so no field of an
   * instance is null.
   */
  private ItemGameResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierIconBottom, @NonNull Barrier barrierScoreBottom,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView ivItemGameResultLeft,
      @NonNull ImageView ivItemGameResultRight, @NonNull ImageView ivItemGoPlan,
      @NonNull ImageView ivItemJin, @NonNull ImageView ivOfficialTag,
      @NonNull LinearLayout llItemGameFinish, @NonNull LinearLayout llItemVote,
      @NonNull ConstraintLayout lyGameInfo, @NonNull RelativeLayout rlItemResultLive,
      @NonNull ConstraintLayout rootView1, @NonNull View spBottom, @NonNull TextView tvBo,
      @NonNull TextView tvItemGameFinishLive, @NonNull TextView tvItemGameFinishLive2,
      @NonNull TextView tvItemGameLiveShow, @NonNull TextView tvItemGameResultInfo,
      @NonNull TextView tvItemGameResultLeft, @NonNull TextView tvItemGameResultRight,
      @NonNull TextView tvItemGameResultScoreDetail, @NonNull TextView tvItemGameResultScoreLeft,
      @NonNull TextView tvItemGameResultScoreRight, @NonNull TextView tvItemGameStart,
      @NonNull TextView tvPlanText, @NonNull TextView tvRecommendIcon,
      @NonNull TextView tvRecommendIcon2, @NonNull GradientTextView tvWordAd) {
    this.rootView = rootView;
    this.barrierIconBottom = barrierIconBottom;
    this.barrierScoreBottom = barrierScoreBottom;
    this.divider = divider;
    this.guideline = guideline;
    this.ivItemGameResultLeft = ivItemGameResultLeft;
    this.ivItemGameResultRight = ivItemGameResultRight;
    this.ivItemGoPlan = ivItemGoPlan;
    this.ivItemJin = ivItemJin;
    this.ivOfficialTag = ivOfficialTag;
    this.llItemGameFinish = llItemGameFinish;
    this.llItemVote = llItemVote;
    this.lyGameInfo = lyGameInfo;
    this.rlItemResultLive = rlItemResultLive;
    this.rootView1 = rootView1;
    this.spBottom = spBottom;
    this.tvBo = tvBo;
    this.tvItemGameFinishLive = tvItemGameFinishLive;
    this.tvItemGameFinishLive2 = tvItemGameFinishLive2;
    this.tvItemGameLiveShow = tvItemGameLiveShow;
    this.tvItemGameResultInfo = tvItemGameResultInfo;
    this.tvItemGameResultLeft = tvItemGameResultLeft;
    this.tvItemGameResultRight = tvItemGameResultRight;
    this.tvItemGameResultScoreDetail = tvItemGameResultScoreDetail;
    this.tvItemGameResultScoreLeft = tvItemGameResultScoreLeft;
    this.tvItemGameResultScoreRight = tvItemGameResultScoreRight;
    this.tvItemGameStart = tvItemGameStart;
    this.tvPlanText = tvPlanText;
    this.tvRecommendIcon = tvRecommendIcon;
    this.tvRecommendIcon2 = tvRecommendIcon2;
    this.tvWordAd = tvWordAd;
  }

  /**
   * Returns the root that inflate created or that the caller passed to bind, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add getRoot to a hierarchy
   * themselves.
   */
  @NonNull
  public static ItemGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException. If it is false, parent may be null.
   */
  @NonNull
  public static ItemGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params that
    // suit that parent type without adding the view. The add is then done explicitly on the next
    // lines.
    View root = inflater.inflate(R.layout.item_game_result, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing view, the root stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it can wrap a view tree that already exists, provided its root is a
   * ConstraintLayout holding every id looked up below.
   */
  @NonNull
  public static ItemGameResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each break missingId jumps past the return to the throw at the end. The block can only be
    // left by that break or by the return.
    missingId: {
      id = R.id.barrierIconBottom;
      // The cast comes before the null check. A view of a different type under this id throws
      // ClassCastException rather than the missing-view error.
      Barrier barrierIconBottom = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierIconBottom == null) {
        break missingId;
      }

      id = R.id.barrierScoreBottom;
      Barrier barrierScoreBottom = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierScoreBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, so when several are missing the message names only
      // the first one reached. For example, if both tvBo and tv_plan_text are absent, tvBo is
      // reported.
      id = R.id.iv_item_game_result_left;
      ImageView ivItemGameResultLeft = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivItemGameResultLeft == null) {
        break missingId;
      }

      id = R.id.iv_item_game_result_right;
      ImageView ivItemGameResultRight = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivItemGameResultRight == null) {
        break missingId;
      }

      id = R.id.iv_item_go_plan;
      ImageView ivItemGoPlan = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivItemGoPlan == null) {
        break missingId;
      }

      id = R.id.iv_item_jin;
      ImageView ivItemJin = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivItemJin == null) {
        break missingId;
      }

      id = R.id.ivOfficialTag;
      ImageView ivOfficialTag = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivOfficialTag == null) {
        break missingId;
      }

      id = R.id.ll_item_game_finish;
      LinearLayout llItemGameFinish = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llItemGameFinish == null) {
        break missingId;
      }

      id = R.id.ll_item_vote;
      LinearLayout llItemVote = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llItemVote == null) {
        break missingId;
      }

      id = R.id.lyGameInfo;
      ConstraintLayout lyGameInfo = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (lyGameInfo == null) {
        break missingId;
      }

      id = R.id.rl_item_result_live;
      RelativeLayout rlItemResultLive = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlItemResultLive == null) {
        break missingId;
      }

      // This casts the root itself and does no lookup, so id still holds rl_item_result_live here.
      // A root that is not a ConstraintLayout throws ClassCastException instead of reaching the
      // missing-view message.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.spBottom;
      View spBottom = ViewFinder.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.tvBo;
      TextView tvBo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBo == null) {
        break missingId;
      }

      id = R.id.tv_item_game_finish_live;
      TextView tvItemGameFinishLive = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameFinishLive == null) {
        break missingId;
      }

      id = R.id.tv_item_game_finish_live_2;
      TextView tvItemGameFinishLive2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameFinishLive2 == null) {
        break missingId;
      }

      id = R.id.tv_item_game_live_show;
      TextView tvItemGameLiveShow = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameLiveShow == null) {
        break missingId;
      }

      id = R.id.tv_item_game_result_info;
      TextView tvItemGameResultInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameResultInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_game_result_left;
      TextView tvItemGameResultLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameResultLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_game_result_right;
      TextView tvItemGameResultRight = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameResultRight == null) {
        break missingId;
      }

      id = R.id.tv_item_game_result_score_detail;
      TextView tvItemGameResultScoreDetail = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameResultScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_game_result_score_left;
      TextView tvItemGameResultScoreLeft = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameResultScoreLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_game_result_score_right;
      TextView tvItemGameResultScoreRight = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameResultScoreRight == null) {
        break missingId;
      }

      id = R.id.tv_item_game_start;
      TextView tvItemGameStart = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameStart == null) {
        break missingId;
      }

      id = R.id.tv_plan_text;
      TextView tvPlanText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPlanText == null) {
        break missingId;
      }

      id = R.id.tvRecommendIcon;
      TextView tvRecommendIcon = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRecommendIcon == null) {
        break missingId;
      }

      id = R.id.tvRecommendIcon2;
      TextView tvRecommendIcon2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRecommendIcon2 == null) {
        break missingId;
      }

      id = R.id.tvWordAd;
      GradientTextView tvWordAd = (GradientTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvWordAd == null) {
        break missingId;
      }

      // The root is passed twice, once for the private rootView and once for the public rootView1.
      return new ItemGameResultBinding((ConstraintLayout) rootView, barrierIconBottom,
          barrierScoreBottom, divider, guideline, ivItemGameResultLeft, ivItemGameResultRight,
          ivItemGoPlan, ivItemJin, ivOfficialTag, llItemGameFinish, llItemVote, lyGameInfo,
          rlItemResultLive, rootView1, spBottom, tvBo, tvItemGameFinishLive, tvItemGameFinishLive2,
          tvItemGameLiveShow, tvItemGameResultInfo, tvItemGameResultLeft, tvItemGameResultRight,
          tvItemGameResultScoreDetail, tvItemGameResultScoreLeft, tvItemGameResultScoreRight,
          tvItemGameStart, tvPlanText, tvRecommendIcon, tvRecommendIcon2, tvWordAd);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name in the
    // form package:id/entry, and it throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException, so a caller that catches that type also catches
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
