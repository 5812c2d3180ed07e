/*
 * Binds the recommended-video item layout, a ConstraintLayout root with a CardView, a cover image
 * and four text views, to typed fields. inflate builds the tree and delegates to bind. bind finds
 * each child by id, casts it and passes all six to the private constructor, or throws naming the
 * first child it could not find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleRoundImageView ivCover;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvSubTitle;

  private RecycleItemRecommendVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CircleRoundImageView ivCover,
      @NonNull TextView tvMainTitle, @NonNull TextView tvScore, @NonNull TextView tvScore2,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.tvMainTitle = tvMainTitle;
    this.tvScore = tvScore;
    this.tvScore2 = tvScore2;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.recycle_item_recommend_video, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRecommendVideoBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The lookup order is cardView, iv_cover, tv_main_title, tv_score, tv_score2, tv_sub_title.
      // For example, if both the card and the cover image are missing, the break happens at the
      // first check and the message names cardView.
      id = R.id.cardView;
      // findChildViewById searches below the root, not only its direct children, so a view nested
      // inside the card is still found.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleRoundImageView ivCover = (CircleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // tv_score and tv_score2 are separate ids bound to separate fields. Both are cast to
      // TextView, so swapping them in the layout is not detected here.
      id = R.id.tv_score2;
      TextView tvScore2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all six lookups, so a root of another type
      // fails only once every child has been found.
      return new RecycleItemRecommendVideoBinding((ConstraintLayout) rootView, cardView, ivCover,
          tvMainTitle, tvScore, tvScore2, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
