/*
 * Binds the views of the video_player_normal2 layout to typed final fields, so player code can
 * reach each one without searching the tree again. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or call bind directly on a view tree already
 * built from that layout. bind looks up each required child by resource ID in a fixed order. It
 * stops at the first lookup that returns null and throws a NullPointerException naming that ID;
 * otherwise it passes every view to the private constructor. The resulting object holds only these
 * references, and getRoot returns the top RelativeLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeView;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import views.ViewFinder;

/**
 * Implements ViewBinding, whose getRoot contract is met by rootView_. Instances come only from
 * bind, because the constructor is private.
 */
public final class VideoPlayerNormal2Binding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot. bind supplies it by casting the view it was given,
   * so that view must itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final LinearLayout btView;

  /**
   * The only Button field. The cast in bind requires the btn_connect_movie element to be a Button
   * or a subclass.
   */
  @NonNull
  public final Button btnConnectMovie;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView fullscreenAd;

  @NonNull
  public final ImageView icFeedback;

  @NonNull
  public final ImageView icFeedback2;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgShuaxin;

  @NonNull
  public final ImageView imgShuaxin2;

  @NonNull
  public final ImageView imgShuaxin3;

  @NonNull
  public final ImageView ivBackLoading;

  @NonNull
  public final ImageView ivBackLoading2;

  @NonNull
  public final ImageView ivBackgroundAd;

  @NonNull
  public final ImageView ivBgPauseAd;

  @NonNull
  public final ImageView ivBgPlayAd;

  @NonNull
  public final ImageView ivClosePauseAd;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivHeadAdBack;

  @NonNull
  public final ImageView ivQualityWatchHint;

  @NonNull
  public final ImageView ivRechargeVipResource;

  @NonNull
  public final ImageView ivRestartVideo;

  @NonNull
  public final ImageView ivTvCast;

  @NonNull
  public final ImageView ivVideoLoadingBg;

  @NonNull
  public final ImageView ivVideoLoadingBg2;

  @NonNull
  public final LinearLayout layoutAdTime;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final FrameLayout layoutLoading2;

  @NonNull
  public final LinearLayout layoutNetworkSlow;

  @NonNull
  public final FrameLayout layoutPauseAd;

  @NonNull
  public final FrameLayout layoutPlayAd;

  @NonNull
  public final LinearLayout layoutPlayError;

  @NonNull
  public final LinearLayout layoutQualitySwitchHint;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final FrameLayout layoutTouchPic;

  @NonNull
  public final LinearLayout linBtSwiSwitchList;

  @NonNull
  public final LinearLayout linBtSwiSwitchList2;

  /**
   * Typed as the framework android.widget.Switch. bind casts the found view to this class, so the
   * element at liveCheckBox must be that class or extend it, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch liveCheckBox;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final LinearLayout mLayoutChangeAnchor;

  @NonNull
  public final TextView netSpeed;

  /**
   * Custom seek bar type from the app's widget package. The cast in bind ties the element at
   * R.id.progress to this class or a subclass.
   */
  @NonNull
  public final TickSeekBar progress;

  /**
   * View type from the com.wang.avi library. The layout must declare this type at
   * progress_quality_switch_hint for the cast in bind to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView progressQualitySwitchHint;

  @NonNull
  public final RelativeLayout relSwitchLine2;

  /**
   * Same object as rootView_. bind passes the root it was given, cast to RelativeLayout, for this
   * parameter rather than looking up a child, so both fields refer to one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Declared as a RelativeLayout, unlike the ImageView and TextView fields around it. Changing the
   * element type in the layout means changing this type and the matching cast in bind together.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAdTime;

  @NonNull
  public final TextView tvBtSwiSwitch;

  @NonNull
  public final TextView tvBtSwiSwitch2;

  @NonNull
  public final TextView tvClosePlayAd;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorFeedback;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvPlayNextNoticeVideo;

  @NonNull
  public final TextView tvPlayingAdHint;

  @NonNull
  public final TextView tvQualitySwitchHint;

  @NonNull
  public final TextView tvQualitySwitchSuccessHint;

  @NonNull
  public final TextView tvQualityWatchHint;

  @NonNull
  public final TextView tvRechargeHeadAd;

  @NonNull
  public final TextView tvRechargePauseAd;

  @NonNull
  public final TextView tvResolutionButton;

  /**
   * Typed as the app's MarqueeView, not TextView, even though the name carries a tv prefix. Code
   * using this field gets the MarqueeView API, and the layout element must be that class.
   */
  @NonNull
  public final MarqueeView tvShowAd;

  @NonNull
  public final TextView tvTouchPic;

  @NonNull
  public final TextView tvVipCloseAd;

  @NonNull
  public final ImageView voiceBtn;

  private VideoPlayerNormal2Binding(@NonNull RelativeLayout rootView_, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull LinearLayout btView, @NonNull Button btnConnectMovie,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView fullscreenAd,
      @NonNull ImageView icFeedback, @NonNull ImageView icFeedback2, @NonNull ImageView iconBack,
      @NonNull ImageView imgShuaxin, @NonNull ImageView imgShuaxin2, @NonNull ImageView imgShuaxin3,
      @NonNull ImageView ivBackLoading, @NonNull ImageView ivBackLoading2,
      @NonNull ImageView ivBackgroundAd, @NonNull ImageView ivBgPauseAd,
      @NonNull ImageView ivBgPlayAd, @NonNull ImageView ivClosePauseAd, @NonNull ImageView ivError,
      @NonNull ImageView ivHeadAdBack, @NonNull ImageView ivQualityWatchHint,
      @NonNull ImageView ivRechargeVipResource, @NonNull ImageView ivRestartVideo,
      @NonNull ImageView ivTvCast, @NonNull ImageView ivVideoLoadingBg,
      @NonNull ImageView ivVideoLoadingBg2, @NonNull LinearLayout layoutAdTime,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutControl,
      @NonNull FrameLayout layoutLoading, @NonNull FrameLayout layoutLoading2,
      @NonNull LinearLayout layoutNetworkSlow, @NonNull FrameLayout layoutPauseAd,
      @NonNull FrameLayout layoutPlayAd, @NonNull LinearLayout layoutPlayError,
      @NonNull LinearLayout layoutQualitySwitchHint, @NonNull LinearLayout layoutTop,
      @NonNull FrameLayout layoutTouchPic, @NonNull LinearLayout linBtSwiSwitchList,
      @NonNull LinearLayout linBtSwiSwitchList2, @NonNull Switch liveCheckBox,
      @NonNull ImageView loading, @NonNull ImageView lockScreen,
      @NonNull LinearLayout mLayoutChangeAnchor, @NonNull TextView netSpeed,
      @NonNull TickSeekBar progress, @NonNull AVLoadingIndicatorView progressQualitySwitchHint,
      @NonNull RelativeLayout relSwitchLine2, @NonNull RelativeLayout rootView,
      @NonNull ImageView smallClose, @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvAdTime, @NonNull TextView tvBtSwiSwitch,
      @NonNull TextView tvBtSwiSwitch2, @NonNull TextView tvClosePlayAd, @NonNull TextView tvError,
      @NonNull TextView tvErrorCode, @NonNull TextView tvErrorFeedback,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvPlayNextNoticeVideo,
      @NonNull TextView tvPlayingAdHint, @NonNull TextView tvQualitySwitchHint,
      @NonNull TextView tvQualitySwitchSuccessHint, @NonNull TextView tvQualityWatchHint,
      @NonNull TextView tvRechargeHeadAd, @NonNull TextView tvRechargePauseAd,
      @NonNull TextView tvResolutionButton, @NonNull MarqueeView tvShowAd,
      @NonNull TextView tvTouchPic, @NonNull TextView tvVipCloseAd, @NonNull ImageView voiceBtn) {
    // Plain reference assignments with no null checks of their own. bind has already rejected null
    // views before this point.
    this.rootView_ = rootView_;
    this.back = back;
    this.backTiny = backTiny;
    this.btView = btView;
    this.btnConnectMovie = btnConnectMovie;
    this.current = current;
    this.fullscreen = fullscreen;
    this.fullscreenAd = fullscreenAd;
    this.icFeedback = icFeedback;
    this.icFeedback2 = icFeedback2;
    this.iconBack = iconBack;
    this.imgShuaxin = imgShuaxin;
    this.imgShuaxin2 = imgShuaxin2;
    this.imgShuaxin3 = imgShuaxin3;
    this.ivBackLoading = ivBackLoading;
    this.ivBackLoading2 = ivBackLoading2;
    this.ivBackgroundAd = ivBackgroundAd;
    this.ivBgPauseAd = ivBgPauseAd;
    this.ivBgPlayAd = ivBgPlayAd;
    this.ivClosePauseAd = ivClosePauseAd;
    this.ivError = ivError;
    this.ivHeadAdBack = ivHeadAdBack;
    this.ivQualityWatchHint = ivQualityWatchHint;
    this.ivRechargeVipResource = ivRechargeVipResource;
    this.ivRestartVideo = ivRestartVideo;
    this.ivTvCast = ivTvCast;
    this.ivVideoLoadingBg = ivVideoLoadingBg;
    this.ivVideoLoadingBg2 = ivVideoLoadingBg2;
    this.layoutAdTime = layoutAdTime;
    this.layoutBottom = layoutBottom;
    this.layoutControl = layoutControl;
    this.layoutLoading = layoutLoading;
    this.layoutLoading2 = layoutLoading2;
    this.layoutNetworkSlow = layoutNetworkSlow;
    this.layoutPauseAd = layoutPauseAd;
    this.layoutPlayAd = layoutPlayAd;
    this.layoutPlayError = layoutPlayError;
    this.layoutQualitySwitchHint = layoutQualitySwitchHint;
    this.layoutTop = layoutTop;
    this.layoutTouchPic = layoutTouchPic;
    this.linBtSwiSwitchList = linBtSwiSwitchList;
    this.linBtSwiSwitchList2 = linBtSwiSwitchList2;
    this.liveCheckBox = liveCheckBox;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.mLayoutChangeAnchor = mLayoutChangeAnchor;
    this.netSpeed = netSpeed;
    this.progress = progress;
    this.progressQualitySwitchHint = progressQualitySwitchHint;
    this.relSwitchLine2 = relSwitchLine2;
    this.rootView = rootView;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvAdTime = tvAdTime;
    this.tvBtSwiSwitch = tvBtSwiSwitch;
    this.tvBtSwiSwitch2 = tvBtSwiSwitch2;
    this.tvClosePlayAd = tvClosePlayAd;
    this.tvError = tvError;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorFeedback = tvErrorFeedback;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPlayNextNoticeVideo = tvPlayNextNoticeVideo;
    this.tvPlayingAdHint = tvPlayingAdHint;
    this.tvQualitySwitchHint = tvQualitySwitchHint;
    this.tvQualitySwitchSuccessHint = tvQualitySwitchSuccessHint;
    this.tvQualityWatchHint = tvQualityWatchHint;
    this.tvRechargeHeadAd = tvRechargeHeadAd;
    this.tvRechargePauseAd = tvRechargePauseAd;
    this.tvResolutionButton = tvResolutionButton;
    this.tvShowAd = tvShowAd;
    this.tvTouchPic = tvTouchPic;
    this.tvVipCloseAd = tvVipCloseAd;
    this.voiceBtn = voiceBtn;
  }

  /**
   * Required by ViewBinding. It returns the stored root without any lookup, so repeated calls give
   * the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root element's layout_ attributes, so
   * the caller must add getRoot to a hierarchy and give it layout parameters itself.
   */
  @NonNull
  public static VideoPlayerNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the branch that calls addView is
    // never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates video_player_normal2 against parent and binds the result. attachToParent true
   * requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static VideoPlayerNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. parent is still used to build matching layout parameters
    // for the root, and the explicit addView below does the attaching. This way inflate returns
    // the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.video_player_normal2, parent, false);
    // With attachToParent true, the root is appended as the last child of parent before binding.
    // With false, adding it is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that matches video_player_normal2. rootView must be a RelativeLayout and
   * must contain every ID looked up below, each with the declared view type.
   */
  @NonNull
  public static VideoPlayerNormal2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so when a step
    // breaks out, it still names the view that was not found.
    int id;
    // Labeled block. The only normal exit is the return at its bottom, and any break skips
    // straight to the code after the block, so the error message is built in one place for all
    // lookups.
    missingId: {
      id = R.id.back;
      // The result of ViewFinder.find is cast before the null check. A found view of the wrong
      // type throws ClassCastException here instead of the missing-view error. A null passes the
      // cast and reaches the check.
      ImageView back = (ImageView) ViewFinder.find(rootView, R.id.back);
      // The first failure wins. Later IDs are not searched, so each call reports at most one
      // missing view.
      if (back == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and the error names the earliest missing one.
      // Example: if both back_tiny and voice_btn are absent, back passes and back_tiny breaks, so
      // the message names back_tiny and voice_btn is never searched.
      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewFinder.find(rootView, R.id.back_tiny);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.btView;
      LinearLayout btView = (LinearLayout) ViewFinder.find(rootView, R.id.btView);
      if (btView == null) {
        break missingId;
      }

      id = R.id.btn_connect_movie;
      Button btnConnectMovie = (Button) ViewFinder.find(rootView, R.id.btn_connect_movie);
      if (btnConnectMovie == null) {
        break missingId;
      }

      // Each step repeats one pattern: record the ID, look it up from rootView, cast to the
      // field's type, and break on null. Adding a view means adding a step here, a field, a
      // constructor parameter and a constructor argument, all in matching positions.
      id = R.id.current;
      TextView current = (TextView) ViewFinder.find(rootView, R.id.current);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewFinder.find(rootView, R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreen_ad;
      ImageView fullscreenAd = (ImageView) ViewFinder.find(rootView, R.id.fullscreen_ad);
      if (fullscreenAd == null) {
        break missingId;
      }

      id = R.id.icFeedback;
      ImageView icFeedback = (ImageView) ViewFinder.find(rootView, R.id.icFeedback);
      if (icFeedback == null) {
        break missingId;
      }

      id = R.id.icFeedback2;
      ImageView icFeedback2 = (ImageView) ViewFinder.find(rootView, R.id.icFeedback2);
      if (icFeedback2 == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = (ImageView) ViewFinder.find(rootView, R.id.icon_back);
      if (iconBack == null) {
        break missingId;
      }

      // The three numbered img_shuaxin IDs are distinct lookups, each checked on its own. A layout
      // that drops any one of them fails at that step.
      id = R.id.img_shuaxin;
      ImageView imgShuaxin = (ImageView) ViewFinder.find(rootView, R.id.img_shuaxin);
      if (imgShuaxin == null) {
        break missingId;
      }

      id = R.id.img_shuaxin2;
      ImageView imgShuaxin2 = (ImageView) ViewFinder.find(rootView, R.id.img_shuaxin2);
      if (imgShuaxin2 == null) {
        break missingId;
      }

      id = R.id.img_shuaxin3;
      ImageView imgShuaxin3 = (ImageView) ViewFinder.find(rootView, R.id.img_shuaxin3);
      if (imgShuaxin3 == null) {
        break missingId;
      }

      id = R.id.iv_back_loading;
      ImageView ivBackLoading = (ImageView) ViewFinder.find(rootView, R.id.iv_back_loading);
      if (ivBackLoading == null) {
        break missingId;
      }

      id = R.id.iv_back_loading2;
      ImageView ivBackLoading2 = (ImageView) ViewFinder.find(rootView, R.id.iv_back_loading2);
      if (ivBackLoading2 == null) {
        break missingId;
      }

      id = R.id.iv_background_ad;
      ImageView ivBackgroundAd = (ImageView) ViewFinder.find(rootView, R.id.iv_background_ad);
      if (ivBackgroundAd == null) {
        break missingId;
      }

      id = R.id.iv_bg_pause_ad;
      ImageView ivBgPauseAd = (ImageView) ViewFinder.find(rootView, R.id.iv_bg_pause_ad);
      if (ivBgPauseAd == null) {
        break missingId;
      }

      id = R.id.iv_bg_play_ad;
      ImageView ivBgPlayAd = (ImageView) ViewFinder.find(rootView, R.id.iv_bg_play_ad);
      if (ivBgPlayAd == null) {
        break missingId;
      }

      id = R.id.iv_close_pause_ad;
      ImageView ivClosePauseAd = (ImageView) ViewFinder.find(rootView, R.id.iv_close_pause_ad);
      if (ivClosePauseAd == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewFinder.find(rootView, R.id.iv_error);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_head_ad_back;
      ImageView ivHeadAdBack = (ImageView) ViewFinder.find(rootView, R.id.iv_head_ad_back);
      if (ivHeadAdBack == null) {
        break missingId;
      }

      id = R.id.iv_quality_watch_hint;
      ImageView ivQualityWatchHint = (ImageView) ViewFinder.find(rootView, R.id.iv_quality_watch_hint);
      if (ivQualityWatchHint == null) {
        break missingId;
      }

      id = R.id.iv_recharge_vip_resource;
      ImageView ivRechargeVipResource = (ImageView) ViewFinder.find(rootView, R.id.iv_recharge_vip_resource);
      if (ivRechargeVipResource == null) {
        break missingId;
      }

      id = R.id.iv_restart_video;
      ImageView ivRestartVideo = (ImageView) ViewFinder.find(rootView, R.id.iv_restart_video);
      if (ivRestartVideo == null) {
        break missingId;
      }

      id = R.id.iv_tv_cast;
      ImageView ivTvCast = (ImageView) ViewFinder.find(rootView, R.id.iv_tv_cast);
      if (ivTvCast == null) {
        break missingId;
      }

      id = R.id.iv_video_loading_bg;
      ImageView ivVideoLoadingBg = (ImageView) ViewFinder.find(rootView, R.id.iv_video_loading_bg);
      if (ivVideoLoadingBg == null) {
        break missingId;
      }

      id = R.id.iv_video_loading_bg2;
      ImageView ivVideoLoadingBg2 = (ImageView) ViewFinder.find(rootView, R.id.iv_video_loading_bg2);
      if (ivVideoLoadingBg2 == null) {
        break missingId;
      }

      id = R.id.layout_ad_time;
      LinearLayout layoutAdTime = (LinearLayout) ViewFinder.find(rootView, R.id.layout_ad_time);
      if (layoutAdTime == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewFinder.find(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_control;
      // layout_control is cast to RelativeLayout. Changing that element in the layout to another
      // container type makes bind throw ClassCastException here.
      RelativeLayout layoutControl = (RelativeLayout) ViewFinder.find(rootView, R.id.layout_control);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Both loading frames are cast to FrameLayout and are required separately. A layout with
      // only one of them stops at the other.
      FrameLayout layoutLoading = (FrameLayout) ViewFinder.find(rootView, R.id.layout_loading);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_loading2;
      FrameLayout layoutLoading2 = (FrameLayout) ViewFinder.find(rootView, R.id.layout_loading2);
      if (layoutLoading2 == null) {
        break missingId;
      }

      id = R.id.layout_network_slow;
      LinearLayout layoutNetworkSlow = (LinearLayout) ViewFinder.find(rootView, R.id.layout_network_slow);
      if (layoutNetworkSlow == null) {
        break missingId;
      }

      id = R.id.layout_pause_ad;
      FrameLayout layoutPauseAd = (FrameLayout) ViewFinder.find(rootView, R.id.layout_pause_ad);
      if (layoutPauseAd == null) {
        break missingId;
      }

      id = R.id.layout_play_ad;
      FrameLayout layoutPlayAd = (FrameLayout) ViewFinder.find(rootView, R.id.layout_play_ad);
      if (layoutPlayAd == null) {
        break missingId;
      }

      id = R.id.layout_play_error;
      LinearLayout layoutPlayError = (LinearLayout) ViewFinder.find(rootView, R.id.layout_play_error);
      if (layoutPlayError == null) {
        break missingId;
      }

      id = R.id.layout_quality_switch_hint;
      LinearLayout layoutQualitySwitchHint = (LinearLayout) ViewFinder.find(rootView, R.id.layout_quality_switch_hint);
      if (layoutQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewFinder.find(rootView, R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_touchPic;
      FrameLayout layoutTouchPic = (FrameLayout) ViewFinder.find(rootView, R.id.layout_touchPic);
      if (layoutTouchPic == null) {
        break missingId;
      }

      id = R.id.linBtSwiSwitchList;
      LinearLayout linBtSwiSwitchList = (LinearLayout) ViewFinder.find(rootView, R.id.linBtSwiSwitchList);
      if (linBtSwiSwitchList == null) {
        break missingId;
      }

      id = R.id.linBtSwiSwitchList2;
      LinearLayout linBtSwiSwitchList2 = (LinearLayout) ViewFinder.find(rootView, R.id.linBtSwiSwitchList2);
      if (linBtSwiSwitchList2 == null) {
        break missingId;
      }

      id = R.id.liveCheckBox;
      // The cast to Switch happens before the null check, so a liveCheckBox element of another
      // class fails with ClassCastException rather than the missing-ID message.
      Switch liveCheckBox = (Switch) ViewFinder.find(rootView, R.id.liveCheckBox);
      if (liveCheckBox == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = (ImageView) ViewFinder.find(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) ViewFinder.find(rootView, R.id.lock_screen);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.mLayoutChangeAnchor;
      LinearLayout mLayoutChangeAnchor = (LinearLayout) ViewFinder.find(rootView, R.id.mLayoutChangeAnchor);
      if (mLayoutChangeAnchor == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = (TextView) ViewFinder.find(rootView, R.id.netSpeed);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.progress;
      // A plain framework SeekBar at R.id.progress would fail this cast. The element must be
      // TickSeekBar or a subclass.
      TickSeekBar progress = (TickSeekBar) ViewFinder.find(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_quality_switch_hint;
      // The cast pins progress_quality_switch_hint to AVLoadingIndicatorView. Swapping it for a
      // framework ProgressBar in the layout would break here.
      AVLoadingIndicatorView progressQualitySwitchHint = (AVLoadingIndicatorView) ViewFinder.find(rootView, R.id.progress_quality_switch_hint);
      if (progressQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.relSwitchLine2;
      RelativeLayout relSwitchLine2 = (RelativeLayout) ViewFinder.find(rootView, R.id.relSwitchLine2);
      if (relSwitchLine2 == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused for the rootView field, so id is not updated. If
      // rootView is not a RelativeLayout, this cast throws ClassCastException. That happens only
      // when every lookup above has succeeded; a missing earlier view is reported first.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // Lookups resume after the root cast. A missing small_close is therefore reported only for a
      // root that has already passed the RelativeLayout check.
      id = R.id.small_close;
      ImageView smallClose = (ImageView) ViewFinder.find(rootView, R.id.small_close);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewFinder.find(rootView, R.id.start);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewFinder.find(rootView, R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      // thumb is looked up as a RelativeLayout child, not taken from the root, so the layout needs
      // a separate element with this ID.
      RelativeLayout thumb = (RelativeLayout) ViewFinder.find(rootView, R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.find(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewFinder.find(rootView, R.id.total);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_ad_time;
      TextView tvAdTime = (TextView) ViewFinder.find(rootView, R.id.tv_ad_time);
      if (tvAdTime == null) {
        break missingId;
      }

      id = R.id.tvBtSwiSwitch;
      TextView tvBtSwiSwitch = (TextView) ViewFinder.find(rootView, R.id.tvBtSwiSwitch);
      if (tvBtSwiSwitch == null) {
        break missingId;
      }

      id = R.id.tvBtSwiSwitch2;
      TextView tvBtSwiSwitch2 = (TextView) ViewFinder.find(rootView, R.id.tvBtSwiSwitch2);
      if (tvBtSwiSwitch2 == null) {
        break missingId;
      }

      id = R.id.tv_close_play_ad;
      TextView tvClosePlayAd = (TextView) ViewFinder.find(rootView, R.id.tv_close_play_ad);
      if (tvClosePlayAd == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewFinder.find(rootView, R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = (TextView) ViewFinder.find(rootView, R.id.tv_error_code);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_feedback;
      TextView tvErrorFeedback = (TextView) ViewFinder.find(rootView, R.id.tv_error_feedback);
      if (tvErrorFeedback == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = (TextView) ViewFinder.find(rootView, R.id.tv_error_message);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_play_next_notice_video;
      TextView tvPlayNextNoticeVideo = (TextView) ViewFinder.find(rootView, R.id.tv_play_next_notice_video);
      if (tvPlayNextNoticeVideo == null) {
        break missingId;
      }

      id = R.id.tv_playing_ad_hint;
      TextView tvPlayingAdHint = (TextView) ViewFinder.find(rootView, R.id.tv_playing_ad_hint);
      if (tvPlayingAdHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_switch_hint;
      TextView tvQualitySwitchHint = (TextView) ViewFinder.find(rootView, R.id.tv_quality_switch_hint);
      if (tvQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_switch_success_hint;
      TextView tvQualitySwitchSuccessHint = (TextView) ViewFinder.find(rootView, R.id.tv_quality_switch_success_hint);
      if (tvQualitySwitchSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_watch_hint;
      TextView tvQualityWatchHint = (TextView) ViewFinder.find(rootView, R.id.tv_quality_watch_hint);
      if (tvQualityWatchHint == null) {
        break missingId;
      }

      id = R.id.tv_recharge_head_ad;
      TextView tvRechargeHeadAd = (TextView) ViewFinder.find(rootView, R.id.tv_recharge_head_ad);
      if (tvRechargeHeadAd == null) {
        break missingId;
      }

      id = R.id.tv_recharge_pause_ad;
      TextView tvRechargePauseAd = (TextView) ViewFinder.find(rootView, R.id.tv_recharge_pause_ad);
      if (tvRechargePauseAd == null) {
        break missingId;
      }

      id = R.id.tv_resolution_button;
      TextView tvResolutionButton = (TextView) ViewFinder.find(rootView, R.id.tv_resolution_button);
      if (tvResolutionButton == null) {
        break missingId;
      }

      id = R.id.tv_show_ad;
      // Cast to MarqueeView. A plain TextView element at tv_show_ad would pass the lookup but
      // throw ClassCastException here.
      MarqueeView tvShowAd = (MarqueeView) ViewFinder.find(rootView, R.id.tv_show_ad);
      if (tvShowAd == null) {
        break missingId;
      }

      id = R.id.tv_touchPic;
      TextView tvTouchPic = (TextView) ViewFinder.find(rootView, R.id.tv_touchPic);
      if (tvTouchPic == null) {
        break missingId;
      }

      id = R.id.tv_vip_close_ad;
      TextView tvVipCloseAd = (TextView) ViewFinder.find(rootView, R.id.tv_vip_close_ad);
      if (tvVipCloseAd == null) {
        break missingId;
      }

      // Last lookup. Once voice_btn is found, every required view exists, and control falls
      // through to the constructor call.
      id = R.id.voice_btn;
      ImageView voiceBtn = (ImageView) ViewFinder.find(rootView, R.id.voice_btn);
      if (voiceBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The first argument casts rootView
      // again for rootView_, and rootView2 fills the rootView parameter, so both hold one object.
      return new VideoPlayerNormal2Binding((RelativeLayout) rootView, back, backTiny, btView,
          btnConnectMovie, current, fullscreen, fullscreenAd, icFeedback, icFeedback2, iconBack,
          imgShuaxin, imgShuaxin2, imgShuaxin3, ivBackLoading, ivBackLoading2, ivBackgroundAd,
          ivBgPauseAd, ivBgPlayAd, ivClosePauseAd, ivError, ivHeadAdBack, ivQualityWatchHint,
          ivRechargeVipResource, ivRestartVideo, ivTvCast, ivVideoLoadingBg, ivVideoLoadingBg2,
          layoutAdTime, layoutBottom, layoutControl, layoutLoading, layoutLoading2,
          layoutNetworkSlow, layoutPauseAd, layoutPlayAd, layoutPlayError, layoutQualitySwitchHint,
          layoutTop, layoutTouchPic, linBtSwiSwitchList, linBtSwiSwitchList2, liveCheckBox, loading,
          lockScreen, mLayoutChangeAnchor, netSpeed, progress, progressQualitySwitchHint,
          relSwitchLine2, rootView2, smallClose, start, surfaceContainer, thumb, title, total,
          tvAdTime, tvBtSwiSwitch, tvBtSwiSwitch2, tvClosePlayAd, tvError, tvErrorCode,
          tvErrorFeedback, tvErrorMessage, tvPlayNextNoticeVideo, tvPlayingAdHint,
          tvQualitySwitchHint, tvQualitySwitchSuccessHint, tvQualityWatchHint, tvRechargeHeadAd,
          tvRechargePauseAd, tvResolutionButton, tvShowAd, tvTouchPic, tvVipCloseAd, voiceBtn);
    }
    // Runs only after a break. getResourceName turns the saved integer ID into its full resource
    // name for the message. It throws Resources.NotFoundException instead if the ID has no name in
    // the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with lock_screen absent, every earlier step passes, id holds R.id.lock_screen when
    // the break happens, and the message is the fixed prefix followed by a name ending in
    // id/lock_screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
