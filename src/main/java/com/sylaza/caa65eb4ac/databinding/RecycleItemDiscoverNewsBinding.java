/*
 * Binds the recycle_item_discover_news layout to typed view references: a ConstraintLayout root
 * that holds a background ImageView, three CircleRoundImageView images and three name TextViews.
 * The inflate methods create the view tree and pass it to bind, and callers that already hold an
 * inflated tree can call bind directly. bind looks up each child by id in a fixed order. It either
 * returns an instance with every field filled or throws an exception naming the first id it could
 * not find, so no public field of a returned instance is null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

import views.ViewFinder;

@SuppressWarnings("all")
public final class RecycleItemDiscoverNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the layout root and stores it here instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final CircleRoundImageView ivVideoImg1;

  @NonNull
  public final CircleRoundImageView ivVideoImg2;

  @NonNull
  public final CircleRoundImageView ivVideoImg3;

  @NonNull
  public final TextView tvVideoName1;

  @NonNull
  public final TextView tvVideoName2;

  @NonNull
  public final TextView tvVideoName3;

  private RecycleItemDiscoverNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivVideoBg,
      @NonNull CircleRoundImageView ivVideoImg1, @NonNull CircleRoundImageView ivVideoImg2,
      @NonNull CircleRoundImageView ivVideoImg3, @NonNull TextView tvVideoName1,
      @NonNull TextView tvVideoName2, @NonNull TextView tvVideoName3) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoImg1 = ivVideoImg1;
    this.ivVideoImg2 = ivVideoImg2;
    this.ivVideoImg3 = ivVideoImg3;
    this.tvVideoName1 = tvVideoName1;
    this.tvVideoName2 = tvVideoName2;
    this.tvVideoName3 = tvVideoName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDiscoverNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout params from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDiscoverNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view, while parent still lets it build the
    // root's layout params. Attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.recycle_item_discover_news, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDiscoverNewsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a ConstraintLayout, so bind accepts only
    // the root of this layout, not some other view inside it.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, so the code after
    // the block runs only on failure. For example, if iv_video_bg is found but iv_video_img1 is
    // not, id is left as iv_video_img1 and that name goes into the message.
    missingId: {
      id = R.id.iv_video_bg;
      ImageView ivVideoBg = ViewFinder.find(rootView, id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.iv_video_img1;
      CircleRoundImageView ivVideoImg1 = ViewFinder.find(rootView, id);
      if (ivVideoImg1 == null) {
        break missingId;
      }

      id = R.id.iv_video_img2;
      CircleRoundImageView ivVideoImg2 = ViewFinder.find(rootView, id);
      if (ivVideoImg2 == null) {
        break missingId;
      }

      id = R.id.iv_video_img3;
      CircleRoundImageView ivVideoImg3 = ViewFinder.find(rootView, id);
      if (ivVideoImg3 == null) {
        break missingId;
      }

      id = R.id.tv_video_name1;
      TextView tvVideoName1 = ViewFinder.find(rootView, id);
      if (tvVideoName1 == null) {
        break missingId;
      }

      id = R.id.tv_video_name2;
      TextView tvVideoName2 = ViewFinder.find(rootView, id);
      if (tvVideoName2 == null) {
        break missingId;
      }

      id = R.id.tv_video_name3;
      TextView tvVideoName3 = ViewFinder.find(rootView, id);
      if (tvVideoName3 == null) {
        break missingId;
      }

      return new RecycleItemDiscoverNewsBinding((ConstraintLayout) rootView, clRoot, ivVideoBg,
          ivVideoImg1, ivVideoImg2, ivVideoImg3, tvVideoName1, tvVideoName2, tvVideoName3);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
