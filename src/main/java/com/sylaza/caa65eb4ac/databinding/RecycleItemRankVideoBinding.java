/*
 * Binds the ranked-video list item layout: a ConstraintLayout root with seventeen required
 * children, namely twelve text views, four image views and one LinearLayout. The inflate overloads
 * build the tree from the layout resource and pass it to bind, and bind can also wrap a view
 * inflated elsewhere. bind looks up every child by id, casts each to its declared type and builds
 * the binding in one constructor call. If any child is absent it throws, so callers never see a
 * partly filled instance.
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
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemRankVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaInfoData;

  @NonNull
  public final ImageView hotImage;

  /**
   * Typed as TextView, and bind casts the view with this id to TextView; the layout element must
   * be a TextView or a subclass, as must the one for normalRankIv.
   */
  @NonNull
  public final TextView ivHotDataInfo;

  /**
   * Typed as CircleRoundImageView, so bind's cast throws ClassCastException if the layout uses
   * another view class for this id.
   */
  @NonNull
  public final CircleRoundImageView ivRecycleItemPicVideo;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout mainRightBottm;

  @NonNull
  public final TextView movieDirectorName;

  @NonNull
  public final TextView movieLeadActorName;

  @NonNull
  public final TextView movieOnlineDate;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView movieUpdateTime;

  @NonNull
  public final TextView normalRankIv;

  @NonNull
  public final TextView scoreInfo;

  @NonNull
  public final TextView scoreName;

  @NonNull
  public final ImageView topThreeIv;

  @NonNull
  public final TextView tvRecycleItemPointVideo;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private RecycleItemRankVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaInfoData, @NonNull ImageView hotImage, @NonNull TextView ivHotDataInfo,
      @NonNull CircleRoundImageView ivRecycleItemPicVideo, @NonNull ImageView ivShadow,
      @NonNull LinearLayout mainRightBottm, @NonNull TextView movieDirectorName,
      @NonNull TextView movieLeadActorName, @NonNull TextView movieOnlineDate,
      @NonNull TextView movieTitle, @NonNull TextView movieUpdateTime,
      @NonNull TextView normalRankIv, @NonNull TextView scoreInfo, @NonNull TextView scoreName,
      @NonNull ImageView topThreeIv, @NonNull TextView tvRecycleItemPointVideo,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.areaInfoData = areaInfoData;
    this.hotImage = hotImage;
    this.ivHotDataInfo = ivHotDataInfo;
    this.ivRecycleItemPicVideo = ivRecycleItemPicVideo;
    this.ivShadow = ivShadow;
    this.mainRightBottm = mainRightBottm;
    this.movieDirectorName = movieDirectorName;
    this.movieLeadActorName = movieLeadActorName;
    this.movieOnlineDate = movieOnlineDate;
    this.movieTitle = movieTitle;
    this.movieUpdateTime = movieUpdateTime;
    this.normalRankIv = normalRankIv;
    this.scoreInfo = scoreInfo;
    this.scoreName = scoreName;
    this.topThreeIv = topThreeIv;
    this.tvRecycleItemPointVideo = tvRecycleItemPointVideo;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRankVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRankVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind needs; passing parent
    // still lets the root's layout params be created for that parent.
    View root = inflater.inflate(R.layout.recycle_item_rank_video, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRankVideoBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // Seventeen lookups follow in a fixed order, and id is updated before each so that a break
      // carries the first missing id. For example, if movie_title and tv_score are both absent,
      // the nine earlier lookups succeed and the message names movie_title.
      id = R.id.area_info_data;
      TextView areaInfoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaInfoData == null) {
        break missingId;
      }

      id = R.id.hot_image;
      ImageView hotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.iv_hot_data_info;
      TextView ivHotDataInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivHotDataInfo == null) {
        break missingId;
      }

      id = R.id.iv_recycle_item_pic_video;
      // If the view with this id is not a CircleRoundImageView, the cast fails with
      // ClassCastException instead of the missing-view exception.
      CircleRoundImageView ivRecycleItemPicVideo = (CircleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecycleItemPicVideo == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.main_right_bottm;
      LinearLayout mainRightBottm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainRightBottm == null) {
        break missingId;
      }

      id = R.id.movie_director_name;
      TextView movieDirectorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieDirectorName == null) {
        break missingId;
      }

      id = R.id.movie_lead_actor_name;
      TextView movieLeadActorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieLeadActorName == null) {
        break missingId;
      }

      id = R.id.movie_online_date;
      TextView movieOnlineDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieOnlineDate == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.movie_update_time;
      TextView movieUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (movieUpdateTime == null) {
        break missingId;
      }

      id = R.id.normal_rank_iv;
      TextView normalRankIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (normalRankIv == null) {
        break missingId;
      }

      id = R.id.score_info;
      TextView scoreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreInfo == null) {
        break missingId;
      }

      id = R.id.score_name;
      TextView scoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreName == null) {
        break missingId;
      }

      id = R.id.top_three_iv;
      ImageView topThreeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topThreeIv == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_point_video;
      TextView tvRecycleItemPointVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleItemPointVideo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child is found, so a root of
      // another type passes all seventeen lookups and then throws ClassCastException.
      return new RecycleItemRankVideoBinding((ConstraintLayout) rootView, areaInfoData, hotImage,
          ivHotDataInfo, ivRecycleItemPicVideo, ivShadow, mainRightBottm, movieDirectorName,
          movieLeadActorName, movieOnlineDate, movieTitle, movieUpdateTime, normalRankIv, scoreInfo,
          scoreName, topThreeIv, tvRecycleItemPointVideo, tvScore);
    }
    // getResourceName converts the id captured at the break into its full resource name for the
    // message; it is not called on the success path.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that handles a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
