/*
 * Binds the views of the item_game layout to typed final fields, so callers can reach each child
 * without looking it up themselves. The inflate overloads build the view tree and pass it to bind.
 * bind looks up every required child by its ID and wraps the three anchor children in nested
 * ItemAnchorBinding objects. Only after every lookup succeeds does it call the private
 * constructor. A missing child stops binding with a NullPointerException that names that ID, so
 * every field of a finished instance is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView;

import views.ViewFinder;

public final class ItemGameBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot; bind fills it with the
   * view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * anchor01, anchor02 and anchor03 hold nested bindings made by ItemAnchorBinding.bind from the
   * child views with those IDs, not the raw views, so the anchors' own children are reached
   * through these objects.
   */
  @NonNull
  public final ItemAnchorBinding anchor01;

  @NonNull
  public final ItemAnchorBinding anchor02;

  @NonNull
  public final ItemAnchorBinding anchor03;

  /**
   * Barriers, groups and the guideline are ConstraintLayout helpers; bind treats them as required
   * children like any other, so removing one from the layout makes binding throw.
   */
  @NonNull
  public final Barrier barrierGameInfoBottom;

  @NonNull
  public final Barrier barrierTeamNameBottom;

  @NonNull
  public final Group groupCommentaryInfo;

  @NonNull
  public final Group groupCommentaryOfficial;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCommentaryAnchor;

  @NonNull
  public final ImageView ivCommentaryOfficial;

  @NonNull
  public final ImageView ivItemGameLeft;

  @NonNull
  public final ImageView ivItemGameRight;

  @NonNull
  public final ImageView ivItemGoPlan;

  @NonNull
  public final ImageView ivItemJin;

  @NonNull
  public final ImageView ivOfficialTag;

  @NonNull
  public final LinearLayout llItemGameStart;

  @NonNull
  public final LinearLayout llItemVote;

  @NonNull
  public final ConstraintLayout lyFooter;

  @NonNull
  public final ConstraintLayout lyGameInfo;

  @NonNull
  public final RelativeLayout rlItemResultLive;

  /**
   * spBottom and vDivider are typed as plain View, so a view of any class with these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View spBottom;

  @NonNull
  public final TextView tvCommentary01;

  @NonNull
  public final TextView tvCommentary02;

  @NonNull
  public final TextView tvItemGameAttention;

  @NonNull
  public final TextView tvItemGameLive;

  @NonNull
  public final TextView tvItemGameLive2;

  @NonNull
  public final TextView tvItemGameLiveShow;

  @NonNull
  public final TextView tvItemGameNameLeft;

  @NonNull
  public final TextView tvItemGameNameRight;

  @NonNull
  public final TextView tvItemGameScoreDetail;

  @NonNull
  public final TextView tvItemGameScoreLeft;

  @NonNull
  public final TextView tvItemGameScoreRight;

  @NonNull
  public final TextView tvItemGameStage;

  @NonNull
  public final TextView tvItemGameStart;

  @NonNull
  public final TextView tvItemGameTime;

  @NonNull
  public final TextView tvItemGameTitle;

  @NonNull
  public final TextView tvPlanText;

  @NonNull
  public final TextView tvRecommendIcon;

  @NonNull
  public final TextView tvRecommendIcon2;

  /**
   * The field's type is the app's GradientTextView, so the view with ID tvWordAd in the layout
   * must be of that class for binding to produce this field.
   */
  @NonNull
  public final GradientTextView tvWordAd;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only way to build an instance; it just stores each argument, and bind
   * passes them in field order after checking that none is null.
   */
  private ItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull ItemAnchorBinding anchor01,
      @NonNull ItemAnchorBinding anchor02, @NonNull ItemAnchorBinding anchor03,
      @NonNull Barrier barrierGameInfoBottom, @NonNull Barrier barrierTeamNameBottom,
      @NonNull Group groupCommentaryInfo, @NonNull Group groupCommentaryOfficial,
      @NonNull Guideline guideline, @NonNull ImageView ivCommentaryAnchor,
      @NonNull ImageView ivCommentaryOfficial, @NonNull ImageView ivItemGameLeft,
      @NonNull ImageView ivItemGameRight, @NonNull ImageView ivItemGoPlan,
      @NonNull ImageView ivItemJin, @NonNull ImageView ivOfficialTag,
      @NonNull LinearLayout llItemGameStart, @NonNull LinearLayout llItemVote,
      @NonNull ConstraintLayout lyFooter, @NonNull ConstraintLayout lyGameInfo,
      @NonNull RelativeLayout rlItemResultLive, @NonNull View spBottom,
      @NonNull TextView tvCommentary01, @NonNull TextView tvCommentary02,
      @NonNull TextView tvItemGameAttention, @NonNull TextView tvItemGameLive,
      @NonNull TextView tvItemGameLive2, @NonNull TextView tvItemGameLiveShow,
      @NonNull TextView tvItemGameNameLeft, @NonNull TextView tvItemGameNameRight,
      @NonNull TextView tvItemGameScoreDetail, @NonNull TextView tvItemGameScoreLeft,
      @NonNull TextView tvItemGameScoreRight, @NonNull TextView tvItemGameStage,
      @NonNull TextView tvItemGameStart, @NonNull TextView tvItemGameTime,
      @NonNull TextView tvItemGameTitle, @NonNull TextView tvPlanText,
      @NonNull TextView tvRecommendIcon, @NonNull TextView tvRecommendIcon2,
      @NonNull GradientTextView tvWordAd, @NonNull View vDivider) {
    this.rootView = rootView;
    this.anchor01 = anchor01;
    this.anchor02 = anchor02;
    this.anchor03 = anchor03;
    this.barrierGameInfoBottom = barrierGameInfoBottom;
    this.barrierTeamNameBottom = barrierTeamNameBottom;
    this.groupCommentaryInfo = groupCommentaryInfo;
    this.groupCommentaryOfficial = groupCommentaryOfficial;
    this.guideline = guideline;
    this.ivCommentaryAnchor = ivCommentaryAnchor;
    this.ivCommentaryOfficial = ivCommentaryOfficial;
    this.ivItemGameLeft = ivItemGameLeft;
    this.ivItemGameRight = ivItemGameRight;
    this.ivItemGoPlan = ivItemGoPlan;
    this.ivItemJin = ivItemJin;
    this.ivOfficialTag = ivOfficialTag;
    this.llItemGameStart = llItemGameStart;
    this.llItemVote = llItemVote;
    this.lyFooter = lyFooter;
    this.lyGameInfo = lyGameInfo;
    this.rlItemResultLive = rlItemResultLive;
    this.spBottom = spBottom;
    this.tvCommentary01 = tvCommentary01;
    this.tvCommentary02 = tvCommentary02;
    this.tvItemGameAttention = tvItemGameAttention;
    this.tvItemGameLive = tvItemGameLive;
    this.tvItemGameLive2 = tvItemGameLive2;
    this.tvItemGameLiveShow = tvItemGameLiveShow;
    this.tvItemGameNameLeft = tvItemGameNameLeft;
    this.tvItemGameNameRight = tvItemGameNameRight;
    this.tvItemGameScoreDetail = tvItemGameScoreDetail;
    this.tvItemGameScoreLeft = tvItemGameScoreLeft;
    this.tvItemGameScoreRight = tvItemGameScoreRight;
    this.tvItemGameStage = tvItemGameStage;
    this.tvItemGameStart = tvItemGameStart;
    this.tvItemGameTime = tvItemGameTime;
    this.tvItemGameTitle = tvItemGameTitle;
    this.tvPlanText = tvPlanText;
    this.tvRecommendIcon = tvRecommendIcon;
    this.tvRecommendIcon2 = tvRecommendIcon2;
    this.tvWordAd = tvWordAd;
    this.vDivider = vDivider;
  }

  /**
   * Returns the view given to bind; for an instance from inflate this is the top-level view of
   * item_game, already added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent without adding it; adding happens explicitly below.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing child throws only once the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in the order below, so only the first missing ID is reported; for example, if
    // anchor02 and vDivider were both absent, the message names anchor02 and the later lookups
    // never run.
    missingId: {
      id = R.id.anchor01;
      // A null result from ViewFinder.findView is the only failure signal checked; the found view
      // goes straight to ItemAnchorBinding.bind instead of being stored.
      View anchor01 = ViewFinder.findView(rootView, id);
      if (anchor01 == null) {
        break missingId;
      }
      // Each anchor is wrapped as soon as it is found, before the later lookups, so anything
      // ItemAnchorBinding.bind throws surfaces ahead of checks on the remaining views.
      ItemAnchorBinding binding_anchor01 = ItemAnchorBinding.bind(anchor01);

      id = R.id.anchor02;
      View anchor02 = ViewFinder.findView(rootView, id);
      if (anchor02 == null) {
        break missingId;
      }
      ItemAnchorBinding binding_anchor02 = ItemAnchorBinding.bind(anchor02);

      id = R.id.anchor03;
      View anchor03 = ViewFinder.findView(rootView, id);
      if (anchor03 == null) {
        break missingId;
      }
      // From here on each found view is kept unchanged and handed directly to the constructor.
      ItemAnchorBinding binding_anchor03 = ItemAnchorBinding.bind(anchor03);

      // Setting id before each lookup is what lets the code after the block name the exact view
      // that was missing; a new lookup added without updating id would report the wrong name.
      id = R.id.barrierGameInfoBottom;
      Barrier barrierGameInfoBottom = ViewFinder.findView(rootView, id);
      if (barrierGameInfoBottom == null) {
        break missingId;
      }

      id = R.id.barrierTeamNameBottom;
      Barrier barrierTeamNameBottom = ViewFinder.findView(rootView, id);
      if (barrierTeamNameBottom == null) {
        break missingId;
      }

      id = R.id.groupCommentaryInfo;
      Group groupCommentaryInfo = ViewFinder.findView(rootView, id);
      if (groupCommentaryInfo == null) {
        break missingId;
      }

      id = R.id.groupCommentaryOfficial;
      Group groupCommentaryOfficial = ViewFinder.findView(rootView, id);
      if (groupCommentaryOfficial == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewFinder.findView(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCommentaryAnchor;
      ImageView ivCommentaryAnchor = ViewFinder.findView(rootView, id);
      if (ivCommentaryAnchor == null) {
        break missingId;
      }

      id = R.id.ivCommentaryOfficial;
      ImageView ivCommentaryOfficial = ViewFinder.findView(rootView, id);
      if (ivCommentaryOfficial == null) {
        break missingId;
      }

      // The resource ID and the field name differ in form here (iv_item_game_left for
      // ivItemGameLeft), so searching the layout for the field name will not find this view.
      id = R.id.iv_item_game_left;
      ImageView ivItemGameLeft = ViewFinder.findView(rootView, id);
      if (ivItemGameLeft == null) {
        break missingId;
      }

      id = R.id.iv_item_game_right;
      ImageView ivItemGameRight = ViewFinder.findView(rootView, id);
      if (ivItemGameRight == null) {
        break missingId;
      }

      id = R.id.iv_item_go_plan;
      ImageView ivItemGoPlan = ViewFinder.findView(rootView, id);
      if (ivItemGoPlan == null) {
        break missingId;
      }

      id = R.id.iv_item_jin;
      ImageView ivItemJin = ViewFinder.findView(rootView, id);
      if (ivItemJin == null) {
        break missingId;
      }

      id = R.id.ivOfficialTag;
      ImageView ivOfficialTag = ViewFinder.findView(rootView, id);
      if (ivOfficialTag == null) {
        break missingId;
      }

      // Containers (these LinearLayouts, the nested ConstraintLayouts and the RelativeLayout) are
      // bound alongside their contents, so a whole section can be reached through one field.
      id = R.id.ll_item_game_start;
      LinearLayout llItemGameStart = ViewFinder.findView(rootView, id);
      if (llItemGameStart == null) {
        break missingId;
      }

      id = R.id.ll_item_vote;
      LinearLayout llItemVote = ViewFinder.findView(rootView, id);
      if (llItemVote == null) {
        break missingId;
      }

      id = R.id.lyFooter;
      ConstraintLayout lyFooter = ViewFinder.findView(rootView, id);
      if (lyFooter == null) {
        break missingId;
      }

      id = R.id.lyGameInfo;
      ConstraintLayout lyGameInfo = ViewFinder.findView(rootView, id);
      if (lyGameInfo == null) {
        break missingId;
      }

      id = R.id.rl_item_result_live;
      RelativeLayout rlItemResultLive = ViewFinder.findView(rootView, id);
      if (rlItemResultLive == null) {
        break missingId;
      }

      id = R.id.spBottom;
      View spBottom = ViewFinder.findView(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.tvCommentary01;
      TextView tvCommentary01 = ViewFinder.findView(rootView, id);
      if (tvCommentary01 == null) {
        break missingId;
      }

      id = R.id.tvCommentary02;
      TextView tvCommentary02 = ViewFinder.findView(rootView, id);
      if (tvCommentary02 == null) {
        break missingId;
      }

      id = R.id.tv_item_game_attention;
      TextView tvItemGameAttention = ViewFinder.findView(rootView, id);
      if (tvItemGameAttention == null) {
        break missingId;
      }

      id = R.id.tv_item_game_live;
      TextView tvItemGameLive = ViewFinder.findView(rootView, id);
      if (tvItemGameLive == null) {
        break missingId;
      }

      id = R.id.tv_item_game_live2;
      TextView tvItemGameLive2 = ViewFinder.findView(rootView, id);
      if (tvItemGameLive2 == null) {
        break missingId;
      }

      id = R.id.tv_item_game_live_show;
      TextView tvItemGameLiveShow = ViewFinder.findView(rootView, id);
      if (tvItemGameLiveShow == null) {
        break missingId;
      }

      id = R.id.tv_item_game_name_left;
      TextView tvItemGameNameLeft = ViewFinder.findView(rootView, id);
      if (tvItemGameNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_game_name_right;
      TextView tvItemGameNameRight = ViewFinder.findView(rootView, id);
      if (tvItemGameNameRight == null) {
        break missingId;
      }

      id = R.id.tv_item_game_score_detail;
      TextView tvItemGameScoreDetail = ViewFinder.findView(rootView, id);
      if (tvItemGameScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_game_score_left;
      TextView tvItemGameScoreLeft = ViewFinder.findView(rootView, id);
      if (tvItemGameScoreLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_game_score_right;
      TextView tvItemGameScoreRight = ViewFinder.findView(rootView, id);
      if (tvItemGameScoreRight == null) {
        break missingId;
      }

      id = R.id.tv_item_game_stage;
      TextView tvItemGameStage = ViewFinder.findView(rootView, id);
      if (tvItemGameStage == null) {
        break missingId;
      }

      id = R.id.tv_item_game_start;
      TextView tvItemGameStart = ViewFinder.findView(rootView, id);
      if (tvItemGameStart == null) {
        break missingId;
      }

      id = R.id.tv_item_game_time;
      TextView tvItemGameTime = ViewFinder.findView(rootView, id);
      if (tvItemGameTime == null) {
        break missingId;
      }

      id = R.id.tv_item_game_title;
      TextView tvItemGameTitle = ViewFinder.findView(rootView, id);
      if (tvItemGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_text;
      TextView tvPlanText = ViewFinder.findView(rootView, id);
      if (tvPlanText == null) {
        break missingId;
      }

      id = R.id.tvRecommendIcon;
      TextView tvRecommendIcon = ViewFinder.findView(rootView, id);
      if (tvRecommendIcon == null) {
        break missingId;
      }

      id = R.id.tvRecommendIcon2;
      TextView tvRecommendIcon2 = ViewFinder.findView(rootView, id);
      if (tvRecommendIcon2 == null) {
        break missingId;
      }

      // tvWordAd is the only child bound to the app's own GradientTextView type.
      id = R.id.tvWordAd;
      GradientTextView tvWordAd = ViewFinder.findView(rootView, id);
      if (tvWordAd == null) {
        break missingId;
      }

      // Last lookup; if it fails, every earlier view was found and the message names only
      // vDivider.
      id = R.id.vDivider;
      View vDivider = ViewFinder.findView(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout here, after
      // all child checks, so a root of another type fails with ClassCastException instead of the
      // missing-view message.
      return new ItemGameBinding((ConstraintLayout) rootView, binding_anchor01, binding_anchor02,
          binding_anchor03, barrierGameInfoBottom, barrierTeamNameBottom, groupCommentaryInfo,
          groupCommentaryOfficial, guideline, ivCommentaryAnchor, ivCommentaryOfficial,
          ivItemGameLeft, ivItemGameRight, ivItemGoPlan, ivItemJin, ivOfficialTag, llItemGameStart,
          llItemVote, lyFooter, lyGameInfo, rlItemResultLive, spBottom, tvCommentary01,
          tvCommentary02, tvItemGameAttention, tvItemGameLive, tvItemGameLive2, tvItemGameLiveShow,
          tvItemGameNameLeft, tvItemGameNameRight, tvItemGameScoreDetail, tvItemGameScoreLeft,
          tvItemGameScoreRight, tvItemGameStage, tvItemGameStart, tvItemGameTime, tvItemGameTitle,
          tvPlanText, tvRecommendIcon, tvRecommendIcon2, tvWordAd, vDivider);
    }
    // Turns the numeric ID left by the break into its full resource name in the package:type/entry
    // form from getResourceName, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException with the resource name appended by concat, so code
    // that guards against a bad layout must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
