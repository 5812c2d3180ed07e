/*
 * Holds typed references to the 28 child views of the activity_micto_new_video layout, whose root
 * is a RelativeLayout. Each inflate overload inflates the layout and hands the root to bind, and
 * bind can also be called directly on an inflated root. bind resolves each id one after another
 * and builds the binding only when all 28 lookups return a view. Otherwise it throws a
 * NullPointerException naming the first missing id. Unlike the manga reader binding, the root has
 * no public field here; getRoot is the only way to reach it.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingSeekBar;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;
import com.wang.avi.AVLoadingIndicatorView;

import views.ViewFinder;

public final class ActivityMictoNewVideoBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot. Every public field below comes from an id lookup,
   * never from the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView adTextView;

  @NonNull
  public final LinearLayout cardSpeedView;

  @NonNull
  public final ImageView choiceIconView;

  /**
   * A CheckedTextView, so it carries a checked state. bind casts to this class, so clean_icon_view
   * must be a CheckedTextView or a subclass in the layout, and the same applies to
   * collectionIconView.
   */
  @NonNull
  public final CheckedTextView cleanIconView;

  @NonNull
  public final TextView clearIconView;

  /**
   * Typed as a plain View: bind stores the found view without a cast, so any view class in the
   * layout is accepted for closeAd.
   */
  @NonNull
  public final View closeAd;

  @NonNull
  public final CheckedTextView collectionIconView;

  @NonNull
  public final ConstraintLayout functionActivityView;

  /**
   * LoadingSeekBar and VerticalViewPager are app widgets from the ui.widget package. The casts in
   * bind tie these fields to those classes or their subclasses.
   */
  @NonNull
  public final LoadingSeekBar idActivityVideoPlayMainLoading;

  @NonNull
  public final SwipeRefreshLayout idActivityVideoPlayMainRefresh;

  @NonNull
  public final VerticalViewPager idActivityVideoPlayMainViewPager;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final LinearLayout layoutQualitySwitchHint;

  @NonNull
  public final LinearLayout linAd;

  @NonNull
  public final LinearLayout linBtView;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout mainDetailInfo;

  /**
   * A loading indicator from the com.wang.avi library; the cast in bind requires the layout to use
   * this class for progress_quality_switch_hint.
   */
  @NonNull
  public final AVLoadingIndicatorView progressQualitySwitchHint;

  @NonNull
  public final RecyclerView recyclerViewSpeed;

  @NonNull
  public final ImageView shortVideoBottomCover;

  @NonNull
  public final TextView showHide;

  @NonNull
  public final TextView speedIconView;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Kept as a plain View with no cast in bind, so only the absence of this id can fail its lookup,
   * never its class.
   */
  @NonNull
  public final View tvImgToBtView;

  @NonNull
  public final TextView tvQualitySwitchHint;

  @NonNull
  public final TextView tvVideoDetailInfo;

  /**
   * Private, so bind is the only caller. Its argument list must stay in this exact order; many
   * parameters share a type, so a swapped pair would still compile but bind views to the wrong
   * fields.
   */
  private ActivityMictoNewVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull TextView adTextView, @NonNull LinearLayout cardSpeedView,
      @NonNull ImageView choiceIconView, @NonNull CheckedTextView cleanIconView,
      @NonNull TextView clearIconView, @NonNull View closeAd,
      @NonNull CheckedTextView collectionIconView, @NonNull ConstraintLayout functionActivityView,
      @NonNull LoadingSeekBar idActivityVideoPlayMainLoading,
      @NonNull SwipeRefreshLayout idActivityVideoPlayMainRefresh,
      @NonNull VerticalViewPager idActivityVideoPlayMainViewPager, @NonNull ImageView ivFastForward,
      @NonNull ImageView ivRewind, @NonNull LinearLayout layoutQualitySwitchHint,
      @NonNull LinearLayout linAd, @NonNull LinearLayout linBtView, @NonNull LinearLayout llDes,
      @NonNull LinearLayout mainDetailInfo,
      @NonNull AVLoadingIndicatorView progressQualitySwitchHint,
      @NonNull RecyclerView recyclerViewSpeed, @NonNull ImageView shortVideoBottomCover,
      @NonNull TextView showHide, @NonNull TextView speedIconView,
      @NonNull FrameLayout toolbarContainer, @NonNull View tvImgToBtView,
      @NonNull TextView tvQualitySwitchHint, @NonNull TextView tvVideoDetailInfo) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adTextView = adTextView;
    this.cardSpeedView = cardSpeedView;
    this.choiceIconView = choiceIconView;
    this.cleanIconView = cleanIconView;
    this.clearIconView = clearIconView;
    this.closeAd = closeAd;
    this.collectionIconView = collectionIconView;
    this.functionActivityView = functionActivityView;
    this.idActivityVideoPlayMainLoading = idActivityVideoPlayMainLoading;
    this.idActivityVideoPlayMainRefresh = idActivityVideoPlayMainRefresh;
    this.idActivityVideoPlayMainViewPager = idActivityVideoPlayMainViewPager;
    this.ivFastForward = ivFastForward;
    this.ivRewind = ivRewind;
    this.layoutQualitySwitchHint = layoutQualitySwitchHint;
    this.linAd = linAd;
    this.linBtView = linBtView;
    this.llDes = llDes;
    this.mainDetailInfo = mainDetailInfo;
    this.progressQualitySwitchHint = progressQualitySwitchHint;
    this.recyclerViewSpeed = recyclerViewSpeed;
    this.shortVideoBottomCover = shortVideoBottomCover;
    this.showHide = showHide;
    this.speedIconView = speedIconView;
    this.toolbarContainer = toolbarContainer;
    this.tvImgToBtView = tvImgToBtView;
    this.tvQualitySwitchHint = tvQualitySwitchHint;
    this.tvVideoDetailInfo = tvVideoDetailInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast the root to, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityMictoNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_* attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMictoNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent,
    // and parent is only used for layout params here. Attaching happens next by hand, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_micto_new_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMictoNewVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out while id still names the view being looked for. The
    // constructor is skipped and control falls to the throw after the block.
    missingId: {
      id = R.id.adImg;
      ImageView adImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.adTextView;
      TextView adTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      id = R.id.card_speed_view;
      LinearLayout cardSpeedView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (cardSpeedView == null) {
        break missingId;
      }

      id = R.id.choice_icon_view;
      ImageView choiceIconView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (choiceIconView == null) {
        break missingId;
      }

      id = R.id.clean_icon_view;
      // If a view exists under this id but is not a CheckedTextView, this cast throws
      // ClassCastException rather than the missing-view NullPointerException.
      CheckedTextView cleanIconView = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
      if (cleanIconView == null) {
        break missingId;
      }

      id = R.id.clear_icon_view;
      TextView clearIconView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (clearIconView == null) {
        break missingId;
      }

      id = R.id.closeAd;
      // No cast here, matching the View-typed field, so only a missing id can stop bind at this
      // step.
      View closeAd = ViewFinder.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.collection_icon_view;
      CheckedTextView collectionIconView = (CheckedTextView) ViewFinder.findChildViewById(rootView, id);
      if (collectionIconView == null) {
        break missingId;
      }

      id = R.id.function_activity_view;
      ConstraintLayout functionActivityView = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (functionActivityView == null) {
        break missingId;
      }

      id = R.id.id_activity_video_play_main_loading;
      // The lookups run in field order. If id_activity_video_play_main_loading is missing, the
      // nine lookups before it have already succeeded, and the message names this id even when
      // later ids are missing too.
      LoadingSeekBar idActivityVideoPlayMainLoading = (LoadingSeekBar) ViewFinder.findChildViewById(rootView, id);
      if (idActivityVideoPlayMainLoading == null) {
        break missingId;
      }

      id = R.id.id_activity_video_play_main_refresh;
      SwipeRefreshLayout idActivityVideoPlayMainRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (idActivityVideoPlayMainRefresh == null) {
        break missingId;
      }

      id = R.id.id_activity_video_play_main_view_pager;
      VerticalViewPager idActivityVideoPlayMainViewPager = (VerticalViewPager) ViewFinder.findChildViewById(rootView, id);
      if (idActivityVideoPlayMainViewPager == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.layout_quality_switch_hint;
      LinearLayout layoutQualitySwitchHint = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.linAd;
      // For example, if linAd is the first missing view, the lookups from adImg through
      // layout_quality_switch_hint have all succeeded, and bind stops at this sixteenth lookup.
      LinearLayout linAd = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linAd == null) {
        break missingId;
      }

      id = R.id.linBtView;
      LinearLayout linBtView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linBtView == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.main_detail_info;
      LinearLayout mainDetailInfo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (mainDetailInfo == null) {
        break missingId;
      }

      id = R.id.progress_quality_switch_hint;
      AVLoadingIndicatorView progressQualitySwitchHint = (AVLoadingIndicatorView) ViewFinder.findChildViewById(rootView, id);
      if (progressQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.recycler_view_speed;
      RecyclerView recyclerViewSpeed = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewSpeed == null) {
        break missingId;
      }

      id = R.id.short_video_bottom_cover;
      ImageView shortVideoBottomCover = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (shortVideoBottomCover == null) {
        break missingId;
      }

      id = R.id.show_hide;
      TextView showHide = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.speed_icon_view;
      TextView speedIconView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (speedIconView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvImgToBtView;
      // Like closeAd, this view is taken as a plain View with no cast.
      View tvImgToBtView = ViewFinder.findChildViewById(rootView, id);
      if (tvImgToBtView == null) {
        break missingId;
      }

      id = R.id.tv_quality_switch_hint;
      TextView tvQualitySwitchHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_info;
      TextView tvVideoDetailInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvVideoDetailInfo == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The root is cast to RelativeLayout here, so a
      // root of any other class throws ClassCastException at this point.
      return new ActivityMictoNewVideoBinding((RelativeLayout) rootView, adImg, adTextView,
          cardSpeedView, choiceIconView, cleanIconView, clearIconView, closeAd,
          collectionIconView, functionActivityView, idActivityVideoPlayMainLoading,
          idActivityVideoPlayMainRefresh, idActivityVideoPlayMainViewPager, ivFastForward, ivRewind,
          layoutQualitySwitchHint, linAd, linBtView, llDes, mainDetailInfo,
          progressQualitySwitchHint, recyclerViewSpeed, shortVideoBottomCover, showHide,
          speedIconView, toolbarContainer, tvImgToBtView, tvQualitySwitchHint, tvVideoDetailInfo);
    }
    // id holds the id of the failed lookup; getResourceName turns it into a package:id/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
