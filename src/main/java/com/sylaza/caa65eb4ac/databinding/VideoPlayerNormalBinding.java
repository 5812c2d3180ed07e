/*
 * Holds typed references to the views of the video_player_normal layout, built either by inflating
 * that layout or by binding a view tree that already exists. Both inflate overloads create the
 * tree without attaching it, add it to the parent only on request, and then hand the root to bind.
 * bind looks up each required view by id under the root. It stops at the first id it cannot find
 * and throws a NullPointerException naming that id's resource name. When every lookup succeeds,
 * bind casts the root to RelativeLayout and passes all views to the private constructor, which
 * stores them in public final fields that callers read directly.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeView;
import com.sylaza.caa65eb4ac.ui.widget.RoundImageView;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private, and every field is
 * final. A binding therefore never changes which views it points at after creation, and each field
 * holds a view that bind actually found.
 */
public final class VideoPlayerNormalBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind passes the same object here and in the
     * public rootView field, so the two always refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView backShowMoreView;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final Button btnConnectMovie;

    @NonNull
    public final TextView centerSlideCurrentTime;

    /**
     * Typed as the custom TickSeekBar, so the assignment in bind checks the found view's class. A
     * view with this id but another class fails with ClassCastException, not with the missing-view
     * error.
     */
    @NonNull
    public final TickSeekBar centerSlideSeekBar;

    @NonNull
    public final TextView centerSlideToatalTime;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView fullscreenAd;

    @NonNull
    public final ImageView iconBack;

    /**
     * Declared as plain View, so any view class carrying this id is accepted by bind. Callers get
     * only the View API unless they cast it themselves.
     */
    @NonNull
    public final View introPoint;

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
    public final ImageView ivFastForward;

    @NonNull
    public final ImageView ivHeadAdBack;

    @NonNull
    public final ImageView ivQualityWatchHint;

    @NonNull
    public final ImageView ivRechargeNetworkSlow;

    @NonNull
    public final ImageView ivRechargeVipResource;

    @NonNull
    public final ImageView ivRestartVideo;

    @NonNull
    public final ImageView ivRewind;

    @NonNull
    public final ImageView ivTvCast;

    @NonNull
    public final ImageView ivVideoLoadingBg;

    @NonNull
    public final LinearLayout layoutAdTime;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutCenter;

    @NonNull
    public final RelativeLayout layoutControl;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final LinearLayout layoutNetworkSlow;

    @NonNull
    public final FrameLayout layoutPauseAd;

    @NonNull
    public final FrameLayout layoutPauseAdRoot;

    @NonNull
    public final FrameLayout layoutPlayAd;

    @NonNull
    public final LinearLayout layoutPlayError;

    @NonNull
    public final LinearLayout layoutQualitySwitchHint;

    @NonNull
    public final LinearLayout layoutSkipControls;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final FrameLayout layoutTouchPic;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final LinearLayout longTapSpeedDialog;

    @NonNull
    public final TextView netSpeed;

    /**
     * Plain View like introPoint, so bind accepts any view class for this id without a type check
     * beyond View.
     */
    @NonNull
    public final View outroPoint;

    @NonNull
    public final TickSeekBar progress;

    /**
     * Held as the library class AVLoadingIndicatorView, so the view inflated under this id must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AVLoadingIndicatorView progressQualitySwitchHint;

    @NonNull
    public final RoundImageView pwImg1;

    @NonNull
    public final RoundImageView pwImg2;

    @NonNull
    public final RoundImageView pwImg3;

    @NonNull
    public final LinearLayout pwView;

    @NonNull
    public final RadioButton radioLongSpeed125x;

    @NonNull
    public final RadioButton radioLongSpeed150x;

    @NonNull
    public final RadioButton radioLongSpeed175x;

    @NonNull
    public final RadioButton radioLongSpeed200x;

    @NonNull
    public final LinearLayout radioLongSpeedExit;

    /**
     * Public alias of the root. bind passes rootLayout here, which is the same RelativeLayout it
     * passes as rootView_, so this field and getRoot() return one object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RadioGroup selectedSpeedRadioGroup;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final LottieAnimationView speedLoading;

    @NonNull
    public final LinearLayout speedPromoMainView;

    @NonNull
    public final TextView speedPromoText;

    @NonNull
    public final ImageView start;

    @NonNull
    public final ImageView start2;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tvAdTime;

    @NonNull
    public final TextView tvClosePlayAd;

    @NonNull
    public final TextView tvContinuePlayNetworkSlow;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvErrorCode;

    @NonNull
    public final TextView tvErrorFeedback;

    @NonNull
    public final TextView tvErrorMessage;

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

    @NonNull
    public final TextView tvSetSkip;

    /**
     * Typed as the app's MarqueeView rather than TextView, so bind rejects, with
     * ClassCastException, a plain TextView that has this id.
     */
    @NonNull
    public final MarqueeView tvShowAd;

    @NonNull
    public final TextView tvSkipIntro;

    @NonNull
    public final TextView tvSkipOutro;

    @NonNull
    public final TextView tvTouchPic;

    @NonNull
    public final TextView tvVipCloseAd;

    @NonNull
    public final ImageView voiceBtn;

    /**
     * Private so that bind is the only way in. That keeps the invariant that every argument is a
     * view bind has already checked for null and cast to the declared type.
     */
    private VideoPlayerNormalBinding(@NonNull RelativeLayout rootView_,
            @NonNull ImageView back, @NonNull TextView backShowMoreView,
            @NonNull ImageView backTiny, @NonNull Button btnConnectMovie,
            @NonNull TextView centerSlideCurrentTime, @NonNull TickSeekBar centerSlideSeekBar,
            @NonNull TextView centerSlideToatalTime, @NonNull TextView current,
            @NonNull ImageView fullscreen, @NonNull ImageView fullscreenAd,
            @NonNull ImageView iconBack, @NonNull View introPoint,
            @NonNull ImageView ivBackgroundAd, @NonNull ImageView ivBgPauseAd,
            @NonNull ImageView ivBgPlayAd, @NonNull ImageView ivClosePauseAd,
            @NonNull ImageView ivError, @NonNull ImageView ivFastForward,
            @NonNull ImageView ivHeadAdBack, @NonNull ImageView ivQualityWatchHint,
            @NonNull ImageView ivRechargeNetworkSlow, @NonNull ImageView ivRechargeVipResource,
            @NonNull ImageView ivRestartVideo, @NonNull ImageView ivRewind,
            @NonNull ImageView ivTvCast, @NonNull ImageView ivVideoLoadingBg,
            @NonNull LinearLayout layoutAdTime, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutCenter, @NonNull RelativeLayout layoutControl,
            @NonNull FrameLayout layoutLoading, @NonNull LinearLayout layoutNetworkSlow,
            @NonNull FrameLayout layoutPauseAd, @NonNull FrameLayout layoutPauseAdRoot,
            @NonNull FrameLayout layoutPlayAd, @NonNull LinearLayout layoutPlayError,
            @NonNull LinearLayout layoutQualitySwitchHint, @NonNull LinearLayout layoutSkipControls,
            @NonNull LinearLayout layoutTop, @NonNull FrameLayout layoutTouchPic,
            @NonNull ImageView loading, @NonNull ImageView lockScreen,
            @NonNull LinearLayout longTapSpeedDialog, @NonNull TextView netSpeed,
            @NonNull View outroPoint, @NonNull TickSeekBar progress,
            @NonNull AVLoadingIndicatorView progressQualitySwitchHint,
            @NonNull RoundImageView pwImg1, @NonNull RoundImageView pwImg2,
            @NonNull RoundImageView pwImg3, @NonNull LinearLayout pwView,
            @NonNull RadioButton radioLongSpeed125x, @NonNull RadioButton radioLongSpeed150x,
            @NonNull RadioButton radioLongSpeed175x, @NonNull RadioButton radioLongSpeed200x,
            @NonNull LinearLayout radioLongSpeedExit, @NonNull RelativeLayout rootView,
            @NonNull RadioGroup selectedSpeedRadioGroup, @NonNull ImageView smallClose,
            @NonNull LottieAnimationView speedLoading, @NonNull LinearLayout speedPromoMainView,
            @NonNull TextView speedPromoText, @NonNull ImageView start, @NonNull ImageView start2,
            @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
            @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView total,
            @NonNull TextView tvAdTime, @NonNull TextView tvClosePlayAd,
            @NonNull TextView tvContinuePlayNetworkSlow, @NonNull TextView tvError,
            @NonNull TextView tvErrorCode, @NonNull TextView tvErrorFeedback,
            @NonNull TextView tvErrorMessage, @NonNull TextView tvPlayingAdHint,
            @NonNull TextView tvQualitySwitchHint, @NonNull TextView tvQualitySwitchSuccessHint,
            @NonNull TextView tvQualityWatchHint, @NonNull TextView tvRechargeHeadAd,
            @NonNull TextView tvRechargePauseAd, @NonNull TextView tvResolutionButton,
            @NonNull TextView tvSetSkip, @NonNull MarqueeView tvShowAd, @NonNull TextView tvSkipIntro,
            @NonNull TextView tvSkipOutro, @NonNull TextView tvTouchPic,
            @NonNull TextView tvVipCloseAd, @NonNull ImageView voiceBtn) {
        // Plain stores with no null checks of their own; non-null values are guaranteed only
        // because bind returns early through the labeled break before reaching this constructor
        // when any lookup fails.
        this.rootView_ = rootView_;
        this.back = back;
        this.backShowMoreView = backShowMoreView;
        this.backTiny = backTiny;
        this.btnConnectMovie = btnConnectMovie;
        this.centerSlideCurrentTime = centerSlideCurrentTime;
        this.centerSlideSeekBar = centerSlideSeekBar;
        this.centerSlideToatalTime = centerSlideToatalTime;
        this.current = current;
        this.fullscreen = fullscreen;
        this.fullscreenAd = fullscreenAd;
        this.iconBack = iconBack;
        this.introPoint = introPoint;
        this.ivBackgroundAd = ivBackgroundAd;
        this.ivBgPauseAd = ivBgPauseAd;
        this.ivBgPlayAd = ivBgPlayAd;
        this.ivClosePauseAd = ivClosePauseAd;
        this.ivError = ivError;
        this.ivFastForward = ivFastForward;
        this.ivHeadAdBack = ivHeadAdBack;
        this.ivQualityWatchHint = ivQualityWatchHint;
        this.ivRechargeNetworkSlow = ivRechargeNetworkSlow;
        this.ivRechargeVipResource = ivRechargeVipResource;
        this.ivRestartVideo = ivRestartVideo;
        this.ivRewind = ivRewind;
        this.ivTvCast = ivTvCast;
        this.ivVideoLoadingBg = ivVideoLoadingBg;
        this.layoutAdTime = layoutAdTime;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.layoutControl = layoutControl;
        this.layoutLoading = layoutLoading;
        this.layoutNetworkSlow = layoutNetworkSlow;
        this.layoutPauseAd = layoutPauseAd;
        this.layoutPauseAdRoot = layoutPauseAdRoot;
        this.layoutPlayAd = layoutPlayAd;
        this.layoutPlayError = layoutPlayError;
        this.layoutQualitySwitchHint = layoutQualitySwitchHint;
        this.layoutSkipControls = layoutSkipControls;
        this.layoutTop = layoutTop;
        this.layoutTouchPic = layoutTouchPic;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.longTapSpeedDialog = longTapSpeedDialog;
        this.netSpeed = netSpeed;
        this.outroPoint = outroPoint;
        this.progress = progress;
        this.progressQualitySwitchHint = progressQualitySwitchHint;
        this.pwImg1 = pwImg1;
        this.pwImg2 = pwImg2;
        this.pwImg3 = pwImg3;
        this.pwView = pwView;
        this.radioLongSpeed125x = radioLongSpeed125x;
        this.radioLongSpeed150x = radioLongSpeed150x;
        this.radioLongSpeed175x = radioLongSpeed175x;
        this.radioLongSpeed200x = radioLongSpeed200x;
        this.radioLongSpeedExit = radioLongSpeedExit;
        // Receives rootLayout from bind, the same instance stored in rootView_ above, so the two
        // fields never differ.
        this.rootView = rootView;
        this.selectedSpeedRadioGroup = selectedSpeedRadioGroup;
        this.smallClose = smallClose;
        this.speedLoading = speedLoading;
        this.speedPromoMainView = speedPromoMainView;
        this.speedPromoText = speedPromoText;
        this.start = start;
        this.start2 = start2;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbnail = thumbnail;
        this.title = title;
        this.total = total;
        this.tvAdTime = tvAdTime;
        this.tvClosePlayAd = tvClosePlayAd;
        this.tvContinuePlayNetworkSlow = tvContinuePlayNetworkSlow;
        this.tvError = tvError;
        this.tvErrorCode = tvErrorCode;
        this.tvErrorFeedback = tvErrorFeedback;
        this.tvErrorMessage = tvErrorMessage;
        this.tvPlayingAdHint = tvPlayingAdHint;
        this.tvQualitySwitchHint = tvQualitySwitchHint;
        this.tvQualitySwitchSuccessHint = tvQualitySwitchSuccessHint;
        this.tvQualityWatchHint = tvQualityWatchHint;
        this.tvRechargeHeadAd = tvRechargeHeadAd;
        this.tvRechargePauseAd = tvRechargePauseAd;
        this.tvResolutionButton = tvResolutionButton;
        this.tvSetSkip = tvSetSkip;
        this.tvShowAd = tvShowAd;
        this.tvSkipIntro = tvSkipIntro;
        this.tvSkipOutro = tvSkipOutro;
        this.tvTouchPic = tvTouchPic;
        this.tvVipCloseAd = tvVipCloseAd;
        this.voiceBtn = voiceBtn;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's concrete
     * type without a cast. It returns the field set once in the constructor.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false. The root comes
     * back detached, and because no parent is given, LayoutInflater creates no layout params for
     * it from a parent.
     */
    @NonNull
    public static VideoPlayerNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, and binds it. When attachToParent is true,
     * parent must be non-null: the addView call below dereferences it, and a null parent ends in
     * NullPointerException after the tree has already been inflated.
     */
    @NonNull
    public static VideoPlayerNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent, which bind needs. The parent is still passed, so the root gets
        // layout params generated by that parent even when it is not attached.
        View root = inflater.inflate(R.layout.video_player_normal, parent, false);
        // Attaching happens by hand after inflation. That gives the same result as attachToRoot
        // true while keeping the returned root as the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView. A missing view therefore throws only after the tree has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Binds an existing tree whose root must be a RelativeLayout containing every required id.
     * Lookups run in a fixed order and stop at the first failure. For example, if the tree lacks
     * R.id.iv_error, the lookups from back through ivClosePauseAd succeed, then iv_error returns
     * null and the error names iv_error. Views after it are never looked up, even if they are
     * missing too.
     */
    @NonNull
    public static VideoPlayerNormalBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Any break out of this labeled block skips the return at its end and falls through to the
        // throw below. That gives every failed lookup one shared error path without repeating the
        // throw.
        missingId: {
            // id is assigned before each lookup so that, when the following null check breaks out,
            // id still holds exactly the id that failed. Swapping these two lines would report the
            // previous view instead.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_show_more_view;
            TextView backShowMoreView = ViewBindings.findChildViewById(rootView, id);
            if (backShowMoreView == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.btn_connect_movie;
            Button btnConnectMovie = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectMovie == null) {
                break missingId;
            }

            id = R.id.centerSlideCurrentTime;
            TextView centerSlideCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (centerSlideCurrentTime == null) {
                break missingId;
            }

            id = R.id.centerSlideSeekBar;
            // The generic result of findChildViewById is cast to TickSeekBar at this assignment. A
            // view of another class with this id throws ClassCastException here rather than
            // reaching the missing-id path.
            TickSeekBar centerSlideSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (centerSlideSeekBar == null) {
                break missingId;
            }

            id = R.id.centerSlideToatalTime;
            TextView centerSlideToatalTime = ViewBindings.findChildViewById(rootView, id);
            if (centerSlideToatalTime == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.fullscreen_ad;
            ImageView fullscreenAd = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenAd == null) {
                break missingId;
            }

            id = R.id.icon_back;
            ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.introPoint;
            // Assigned to plain View, so no class check beyond View is made for this id; only
            // absence sends control to the error path.
            View introPoint = ViewBindings.findChildViewById(rootView, id);
            if (introPoint == null) {
                break missingId;
            }

            id = R.id.iv_background_ad;
            ImageView ivBackgroundAd = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundAd == null) {
                break missingId;
            }

            id = R.id.iv_bg_pause_ad;
            ImageView ivBgPauseAd = ViewBindings.findChildViewById(rootView, id);
            if (ivBgPauseAd == null) {
                break missingId;
            }

            id = R.id.iv_bg_play_ad;
            ImageView ivBgPlayAd = ViewBindings.findChildViewById(rootView, id);
            if (ivBgPlayAd == null) {
                break missingId;
            }

            id = R.id.iv_close_pause_ad;
            ImageView ivClosePauseAd = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePauseAd == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_fast_forward;
            ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
            if (ivFastForward == null) {
                break missingId;
            }

            id = R.id.iv_head_ad_back;
            ImageView ivHeadAdBack = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadAdBack == null) {
                break missingId;
            }

            id = R.id.iv_quality_watch_hint;
            ImageView ivQualityWatchHint = ViewBindings.findChildViewById(rootView, id);
            if (ivQualityWatchHint == null) {
                break missingId;
            }

            id = R.id.iv_recharge_network_slow;
            ImageView ivRechargeNetworkSlow = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeNetworkSlow == null) {
                break missingId;
            }

            id = R.id.iv_recharge_vip_resource;
            ImageView ivRechargeVipResource = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeVipResource == null) {
                break missingId;
            }

            id = R.id.iv_restart_video;
            ImageView ivRestartVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivRestartVideo == null) {
                break missingId;
            }

            id = R.id.iv_rewind;
            ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
            if (ivRewind == null) {
                break missingId;
            }

            id = R.id.iv_tv_cast;
            ImageView ivTvCast = ViewBindings.findChildViewById(rootView, id);
            if (ivTvCast == null) {
                break missingId;
            }

            id = R.id.iv_video_loading_bg;
            ImageView ivVideoLoadingBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoLoadingBg == null) {
                break missingId;
            }

            id = R.id.layout_ad_time;
            LinearLayout layoutAdTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdTime == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_center;
            LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.layout_control;
            RelativeLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
            if (layoutControl == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layout_network_slow;
            LinearLayout layoutNetworkSlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutNetworkSlow == null) {
                break missingId;
            }

            id = R.id.layout_pause_ad;
            FrameLayout layoutPauseAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutPauseAd == null) {
                break missingId;
            }

            id = R.id.layout_pause_ad_root;
            FrameLayout layoutPauseAdRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutPauseAdRoot == null) {
                break missingId;
            }

            id = R.id.layout_play_ad;
            FrameLayout layoutPlayAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlayAd == null) {
                break missingId;
            }

            id = R.id.layout_play_error;
            LinearLayout layoutPlayError = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlayError == null) {
                break missingId;
            }

            id = R.id.layout_quality_switch_hint;
            LinearLayout layoutQualitySwitchHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutQualitySwitchHint == null) {
                break missingId;
            }

            id = R.id.layout_skip_controls;
            LinearLayout layoutSkipControls = ViewBindings.findChildViewById(rootView, id);
            if (layoutSkipControls == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_touchPic;
            FrameLayout layoutTouchPic = ViewBindings.findChildViewById(rootView, id);
            if (layoutTouchPic == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.long_tap_speed_dialog;
            LinearLayout longTapSpeedDialog = ViewBindings.findChildViewById(rootView, id);
            if (longTapSpeedDialog == null) {
                break missingId;
            }

            id = R.id.netSpeed;
            TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
            if (netSpeed == null) {
                break missingId;
            }

            id = R.id.outroPoint;
            View outroPoint = ViewBindings.findChildViewById(rootView, id);
            if (outroPoint == null) {
                break missingId;
            }

            id = R.id.progress;
            // Same TickSeekBar class check as centerSlideSeekBar: only a null result takes the
            // labeled break, while a wrong class throws at the assignment.
            TickSeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_quality_switch_hint;
            AVLoadingIndicatorView progressQualitySwitchHint = ViewBindings.findChildViewById(rootView, id);
            if (progressQualitySwitchHint == null) {
                break missingId;
            }

            id = R.id.pwImg1;
            RoundImageView pwImg1 = ViewBindings.findChildViewById(rootView, id);
            if (pwImg1 == null) {
                break missingId;
            }

            id = R.id.pwImg2;
            RoundImageView pwImg2 = ViewBindings.findChildViewById(rootView, id);
            if (pwImg2 == null) {
                break missingId;
            }

            id = R.id.pwImg3;
            RoundImageView pwImg3 = ViewBindings.findChildViewById(rootView, id);
            if (pwImg3 == null) {
                break missingId;
            }

            id = R.id.pwView;
            LinearLayout pwView = ViewBindings.findChildViewById(rootView, id);
            if (pwView == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_125x;
            RadioButton radioLongSpeed125x = ViewBindings.findChildViewById(rootView, id);
            if (radioLongSpeed125x == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_150x;
            RadioButton radioLongSpeed150x = ViewBindings.findChildViewById(rootView, id);
            if (radioLongSpeed150x == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_175x;
            RadioButton radioLongSpeed175x = ViewBindings.findChildViewById(rootView, id);
            if (radioLongSpeed175x == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_200x;
            RadioButton radioLongSpeed200x = ViewBindings.findChildViewById(rootView, id);
            if (radioLongSpeed200x == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_exit;
            LinearLayout radioLongSpeedExit = ViewBindings.findChildViewById(rootView, id);
            if (radioLongSpeedExit == null) {
                break missingId;
            }

            // The root is cast here, between lookups, not at the start. If the root is not a
            // RelativeLayout but every view up to radio_long_speed_exit was found, this line
            // throws ClassCastException. If an earlier view is missing, the missing-view exception
            // is thrown first and this cast never runs.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // Lookups continue unchanged after the cast. rootLayout is only held for the
            // constructor call and is not used for searching.
            id = R.id.selected_speed_radio_group;
            RadioGroup selectedSpeedRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (selectedSpeedRadioGroup == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.speed_loading;
            LottieAnimationView speedLoading = ViewBindings.findChildViewById(rootView, id);
            if (speedLoading == null) {
                break missingId;
            }

            id = R.id.speed_promo_main_view;
            LinearLayout speedPromoMainView = ViewBindings.findChildViewById(rootView, id);
            if (speedPromoMainView == null) {
                break missingId;
            }

            id = R.id.speed_promo_text;
            TextView speedPromoText = ViewBindings.findChildViewById(rootView, id);
            if (speedPromoText == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.start2;
            ImageView start2 = ViewBindings.findChildViewById(rootView, id);
            if (start2 == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_ad_time;
            TextView tvAdTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTime == null) {
                break missingId;
            }

            id = R.id.tv_close_play_ad;
            TextView tvClosePlayAd = ViewBindings.findChildViewById(rootView, id);
            if (tvClosePlayAd == null) {
                break missingId;
            }

            id = R.id.tv_continue_play_network_slow;
            TextView tvContinuePlayNetworkSlow = ViewBindings.findChildViewById(rootView, id);
            if (tvContinuePlayNetworkSlow == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_error_code;
            TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCode == null) {
                break missingId;
            }

            id = R.id.tv_error_feedback;
            TextView tvErrorFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorFeedback == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_playing_ad_hint;
            TextView tvPlayingAdHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayingAdHint == null) {
                break missingId;
            }

            id = R.id.tv_quality_switch_hint;
            TextView tvQualitySwitchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQualitySwitchHint == null) {
                break missingId;
            }

            id = R.id.tv_quality_switch_success_hint;
            TextView tvQualitySwitchSuccessHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQualitySwitchSuccessHint == null) {
                break missingId;
            }

            id = R.id.tv_quality_watch_hint;
            TextView tvQualityWatchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQualityWatchHint == null) {
                break missingId;
            }

            id = R.id.tv_recharge_head_ad;
            TextView tvRechargeHeadAd = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeHeadAd == null) {
                break missingId;
            }

            id = R.id.tv_recharge_pause_ad;
            TextView tvRechargePauseAd = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargePauseAd == null) {
                break missingId;
            }

            id = R.id.tv_resolution_button;
            TextView tvResolutionButton = ViewBindings.findChildViewById(rootView, id);
            if (tvResolutionButton == null) {
                break missingId;
            }

            id = R.id.tv_set_skip;
            TextView tvSetSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSetSkip == null) {
                break missingId;
            }

            id = R.id.tv_show_ad;
            // Assigned as MarqueeView, so this lookup both checks presence and, through the cast,
            // requires that class for tv_show_ad.
            MarqueeView tvShowAd = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAd == null) {
                break missingId;
            }

            id = R.id.tv_skip_intro;
            TextView tvSkipIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipIntro == null) {
                break missingId;
            }

            id = R.id.tv_skip_outro;
            TextView tvSkipOutro = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipOutro == null) {
                break missingId;
            }

            id = R.id.tv_touchPic;
            TextView tvTouchPic = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchPic == null) {
                break missingId;
            }

            id = R.id.tv_vip_close_ad;
            TextView tvVipCloseAd = ViewBindings.findChildViewById(rootView, id);
            if (tvVipCloseAd == null) {
                break missingId;
            }

            id = R.id.voice_btn;
            // Last lookup. Reaching the return below means every required id was found with a
            // compatible class.
            ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (voiceBtn == null) {
                break missingId;
            }

            // The root is passed twice: once cast inline for rootView_, and once as rootLayout for
            // the public rootView field. Both casts act on the same object, so both fields refer
            // to one view.
            return new VideoPlayerNormalBinding((RelativeLayout) rootView, back, backShowMoreView,
                    backTiny, btnConnectMovie, centerSlideCurrentTime, centerSlideSeekBar,
                    centerSlideToatalTime, current, fullscreen, fullscreenAd, iconBack, introPoint,
                    ivBackgroundAd, ivBgPauseAd, ivBgPlayAd, ivClosePauseAd, ivError, ivFastForward,
                    ivHeadAdBack, ivQualityWatchHint, ivRechargeNetworkSlow, ivRechargeVipResource,
                    ivRestartVideo, ivRewind, ivTvCast, ivVideoLoadingBg, layoutAdTime,
                    layoutBottom, layoutCenter, layoutControl, layoutLoading, layoutNetworkSlow,
                    layoutPauseAd, layoutPauseAdRoot, layoutPlayAd, layoutPlayError,
                    layoutQualitySwitchHint, layoutSkipControls, layoutTop, layoutTouchPic, loading,
                    lockScreen, longTapSpeedDialog, netSpeed, outroPoint, progress,
                    progressQualitySwitchHint, pwImg1, pwImg2, pwImg3, pwView, radioLongSpeed125x,
                    radioLongSpeed150x, radioLongSpeed175x, radioLongSpeed200x, radioLongSpeedExit,
                    rootLayout, selectedSpeedRadioGroup, smallClose, speedLoading, speedPromoMainView,
                    speedPromoText, start, start2, surfaceContainer, thumb, thumbnail, title, total,
                    tvAdTime, tvClosePlayAd, tvContinuePlayNetworkSlow, tvError, tvErrorCode,
                    tvErrorFeedback, tvErrorMessage, tvPlayingAdHint, tvQualitySwitchHint,
                    tvQualitySwitchSuccessHint, tvQualityWatchHint, tvRechargeHeadAd,
                    tvRechargePauseAd, tvResolutionButton, tvSetSkip, tvShowAd, tvSkipIntro,
                    tvSkipOutro, tvTouchPic, tvVipCloseAd, voiceBtn);
        }
        // Reached only through a labeled break, so id holds the failed lookup's id.
        // getResourceName turns it into the package:id/entry form, for example one ending in
        // id/voice_btn when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException with the resource name
        // appended. No partial binding is ever returned, so callers never see a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
