/*
 * Wraps the views of the video_player_land layout in one object, so callers reach each view
 * through a typed final field instead of looking it up again. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated tree to bind, and both
 * inflate paths end in bind. bind resolves each id in a fixed order, stops at the first id whose
 * lookup yields null, and throws a NullPointerException naming that id's resource. An instance
 * therefore exists only when every lookup and the root cast succeeded. The private constructor
 * only stores the found views, and getRoot returns the same root that was bound.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;
import com.sylaza.caa65eb4ac.ui.widget.FlowRadioGroup;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeView;
import com.sylaza.caa65eb4ac.ui.widget.RoundImageView;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import views.ViewFinder;

/**
 * Implements the androidx ViewBinding contract, whose one required method is getRoot, so code that
 * knows only the interface can still attach or remove the whole tree. The class is final and its
 * constructor private, so every instance is built by bind, called directly or through inflate,
 * which is what backs the non-null promise on each field.
 */
public final class VideoPlayerLandBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot. bind sets it by
   * casting the view it was given to RelativeLayout, and a cast never creates a new object, so
   * this is exactly the view the caller passed in, not a child or a copy.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set exactly once in the constructor, from a view that
   * bind found non-null, so callers can read any of them as often as they like without further
   * lookups or null checks. Field names follow the resource ids in camel case; for example,
   * R.id.back_show_more_view becomes backShowMoreView.
   */
  public final ImageView back;

  public final TextView backShowMoreView;

  public final ImageView backTiny;

  /**
   * A plain Button, unlike btnDlnaCast, which is an ImageButton. Changing the type of either means
   * editing three places together: the field, the matching constructor parameter and the local in
   * bind.
   */
  public final Button btnConnectMovie;

  public final ImageButton btnDlnaCast;

  /**
   * Declared as the app's CenterDrawableTextView rather than TextView, so callers can use that
   * widget's own methods without a cast. bind requests the same type for id cdtv_time_batter.
   */
  public final CenterDrawableTextView cdtvTimeBatter;

  public final TextView centerSlideCurrentTime;

  /**
   * One of two TickSeekBar fields; the other is progress. They are found under separate ids and
   * are separate objects, so nothing in this class links a change on one to the other.
   */
  public final TickSeekBar centerSlideSeekBar;

  /**
   * Field and id use the same spelling, centerSlideToatalTime. Renaming the field needs no layout
   * change, but renaming the id means the R.id reference in bind must change with it.
   */
  public final TextView centerSlideToatalTime;

  /**
   * A CheckBox, so it carries a checked state that callers read or set through this field. bind
   * only finds the view and sets no state on it.
   */
  public final CheckBox checkboxCollect;

  public final LinearLayout closeLayoutMore;

  /**
   * Typed as LinearLayout, as is closeRadioGroupSpeed below, so RadioGroup methods such as check
   * or getCheckedRadioButtonId are not available through these fields.
   */
  public final LinearLayout closeRadioGroupQuality;

  public final LinearLayout closeRadioGroupSpeed;

  /**
   * current and total are TextViews found under the one-word ids R.id.current and R.id.total. They
   * are distinct from centerSlideCurrentTime and centerSlideToatalTime, which bind finds under
   * their own ids.
   */
  public final TextView current;

  public final FrameLayout fullTimeDownMask;

  public final ImageView icBackErrorFullscreen;

  public final ImageView imgCP;

  /**
   * Held as a plain View, like outroPoint, so only base View methods are available without a cast.
   * Any widget class under this id in the layout fits the type.
   */
  public final View introPoint;

  public final ImageView ivBackLoading;

  public final ImageView ivBackgroundAd;

  public final ImageView ivBgPauseAd;

  public final ImageView ivBgPlayAd;

  /**
   * An ImageButton, like ivCapturePhone and btnDlnaCast. The iv prefix in the name does not decide
   * the type; the declaration here, in the constructor and in bind does.
   */
  public final ImageButton ivCaptureGif;

  public final ImageButton ivCapturePhone;

  public final ImageView ivClosePauseAd;

  public final ImageView ivError;

  public final ImageView ivFastForward;

  public final ImageView ivHeadAdBack;

  public final ImageView ivMore;

  public final ImageView ivNext;

  public final ImageView ivPre;

  public final ImageView ivQualityArrow;

  public final ImageView ivQualityWatchHint;

  public final ImageView ivRecharge;

  public final ImageView ivRechargeNetworkSlow;

  public final ImageView ivRechargeVipResource;

  public final ImageView ivRestartVideo;

  public final ImageView ivRewind;

  /**
   * Declared as TextView although most neighbouring iv fields are ImageViews, so callers get
   * TextView methods. Turning this into an image widget in the layout would need the type changed
   * here, in the constructor parameter and in the bind local.
   */
  public final TextView ivTvCast;

  public final ImageView ivVideoLoadingBg;

  public final LinearLayout layoutAdTime;

  /**
   * The container fields are typed to their concrete layout classes, ConstraintLayout here and
   * LinearLayout, FrameLayout or RelativeLayout elsewhere. Callers can therefore use
   * class-specific methods directly, but the layout file must keep the same class under each id.
   */
  public final ConstraintLayout layoutBottom;

  public final LinearLayout layoutCapture;

  public final LinearLayout layoutCenter;

  public final RelativeLayout layoutControl;

  public final FrameLayout layoutLoading;

  public final ConstraintLayout layoutMore;

  public final LinearLayout layoutNetworkSlow;

  /**
   * layoutPauseAd and layoutPauseAdRoot are two distinct FrameLayouts under ids layout_pause_ad
   * and layout_pause_ad_root. bind does not check how they nest, only that each lookup returns
   * non-null.
   */
  public final FrameLayout layoutPauseAd;

  public final FrameLayout layoutPauseAdRoot;

  public final FrameLayout layoutPlayAd;

  public final ConstraintLayout layoutPlayError;

  public final LinearLayout layoutQualitySwitchHint;

  public final LinearLayout layoutShare;

  public final LinearLayout layoutSkipControls;

  public final LinearLayout layoutTools;

  public final LinearLayout layoutTop;

  public final FrameLayout layoutTouchPic;

  public final ImageView loading;

  public final ImageView lockScreen;

  /**
   * A LinearLayout within this same view tree, not an Android Dialog. Showing or hiding it goes
   * through ordinary view calls such as setVisibility on this field.
   */
  public final LinearLayout longTapSpeedDialog;

  public final TextView netSpeed;

  public final View outroPoint;

  public final RelativeLayout previewLayout;

  /**
   * The TickSeekBar found under R.id.progress. It is a separate instance of the same custom class
   * as centerSlideSeekBar.
   */
  public final TickSeekBar progress;

  /**
   * A loading indicator from the com.wang.avi library, typed as AVLoadingIndicatorView so its own
   * methods are reachable without a cast.
   */
  public final AVLoadingIndicatorView progressQualitySwitchHint;

  /**
   * Three RoundImageView fields under ids pwImg1, pwImg2 and pwImg3. bind looks them up one after
   * another in that order, so a layout missing both pwImg2 and pwImg3 fails with pwImg2 alone
   * named in the message.
   */
  public final RoundImageView pwImg1;

  public final RoundImageView pwImg2;

  public final RoundImageView pwImg3;

  public final LinearLayout pwView;

  public final RadioButton radioAudioClose;

  public final RadioButton radioAudioOpen;

  public final RadioButton radioContinueClose;

  public final RadioButton radioContinueOpen;

  /**
   * The binding keeps the groups and their buttons as separate fields but does not link them.
   * Which button belongs to which group is set by the layout alone, not by anything in this class.
   */
  public final RadioGroup radioGroupAudio;

  public final RadioGroup radioGroupContinue;

  public final RadioGroup radioGroupQuality;

  public final RadioGroup radioGroupRatio;

  public final RadioGroup radioGroupSpeed;

  /**
   * The only group typed as the app's FlowRadioGroup; every other group field,
   * selectedSpeedRadioGroup included, is a stock RadioGroup. Code that handles all groups through
   * one shared type can use only what FlowRadioGroup and RadioGroup have in common.
   */
  public final FlowRadioGroup radioGroupTimer;

  /**
   * The radioLongSpeed buttons are distinct objects from the radioSpeed buttons below and are
   * found under their own ids. Checking a button in one set does nothing to the other set through
   * this class.
   */
  public final RadioButton radioLongSpeed125x;

  public final RadioButton radioLongSpeed150x;

  public final RadioButton radioLongSpeed175x;

  public final RadioButton radioLongSpeed200x;

  /**
   * Typed as LinearLayout, not RadioButton, although it sits among the radioLongSpeed fields, so
   * it has no checked state that callers could read through this field.
   */
  public final LinearLayout radioLongSpeedExit;

  /**
   * The quality buttons are declared in the order 1080, 480, 720. That is the alphabetical order
   * of their ids, not numeric order, and the constructor and the bind lookups follow the same
   * order.
   */
  public final RadioButton radioQuality1080;

  public final RadioButton radioQuality480;

  public final RadioButton radioQuality720;

  public final RadioButton radioRatioDefault;

  public final RadioButton radioRatioStretch;

  public final RadioButton radioRatioTile;

  public final RadioButton radioSpeed100x;

  public final RadioButton radioSpeed125x;

  public final RadioButton radioSpeed150x;

  public final RadioButton radioSpeed175x;

  public final RadioButton radioSpeed200x;

  /**
   * All timer buttons are plain RadioButtons, even though radioGroupTimer is a FlowRadioGroup.
   * Their ids mix minute counts with current_length, none and two_length.
   */
  public final RadioButton radioTimer30Minutes;

  public final RadioButton radioTimer60Minutes;

  public final RadioButton radioTimer90Minutes;

  public final RadioButton radioTimerCurrentLength;

  public final RadioButton radioTimerNone;

  public final RadioButton radioTimerTwoLength;

  public final FrameLayout relProgress;

  public final RelativeLayout rlError;

  /**
   * A RecyclerView that bind only finds. This class sets no adapter or layout manager on it, so
   * callers must attach both before any item is shown.
   */
  public final RecyclerView rvVideoList;

  public final RadioGroup selectedSpeedRadioGroup;

  public final ImageView smallClose;

  public final ImageView smallScreen;

  public final ConstraintLayout speedContiner;

  /**
   * A LottieAnimationView from the Lottie library. bind does not touch it, so starting or stopping
   * any animation is left to callers.
   */
  public final LottieAnimationView speedLoading;

  public final LinearLayout speedPromoMainView;

  public final TextView speedPromoText;

  public final ImageView start;

  public final ImageView start2;

  public final FrameLayout surfaceContainer;

  /**
   * thumb is the RelativeLayout found under R.id.thumb, and thumbnail below is an ImageView under
   * R.id.thumbnail. They are two ids and two separate objects.
   */
  public final RelativeLayout thumb;

  public final ImageView thumbnail;

  public final TextView title;

  public final TextView total;

  public final TextView tvAdTime;

  public final TextView tvCaptureGifStatus;

  public final TextView tvCaptureGifTimer;

  public final TextView tvChooseVideo;

  public final TextView tvCloseHeadAd;

  public final TextView tvClosePlayAd;

  public final TextView tvContinuePlayNetworkSlow;

  /**
   * Four TextViews with error ids, kept apart from ivError, rlError and layoutPlayError. bind
   * requires each of them, so the layout must keep all of these ids even when a caller uses only
   * some.
   */
  public final TextView tvError;

  public final TextView tvErrorCode;

  public final TextView tvErrorFeedback;

  public final TextView tvErrorMessage;

  public final TextView tvPlayingAdHint;

  public final TextView tvQuality;

  public final TextView tvQualityHint;

  public final TextView tvQualitySwitchHint;

  public final TextView tvQualitySwitchSuccessHint;

  public final TextView tvQualityWatchHint;

  public final TextView tvRechargeHeadAd;

  public final TextView tvRechargePauseAd;

  public final TextView tvResolutionButton;

  public final TextView tvSetSkip;

  public final TextView tvShareFriends;

  public final TextView tvShareUrl;

  public final TextView tvShareWx;

  /**
   * Declared as the app's MarqueeView rather than TextView even though its id starts with tv_.
   * Only the methods MarqueeView itself provides are available through this field.
   */
  public final MarqueeView tvShowAd;

  public final TextView tvSkipIntro;

  /**
   * A LinearLayout despite the tv prefix, as are tvSpeedLongTapView and tvSpeedLongTapViewTip, so
   * text calls such as setText are not available on these fields.
   */
  public final LinearLayout tvSkipIntroView;

  public final TextView tvSkipOutro;

  public final TextView tvSpeed;

  public final LinearLayout tvSpeedLongTapView;

  public final LinearLayout tvSpeedLongTapViewTip;

  public final TextView tvSpeedLongText;

  public final TextView tvTitleAudio;

  public final TextView tvTitleContinue;

  public final TextView tvTitleRatio;

  public final TextView tvTitleTimer;

  public final TextView tvTouchPic;

  public final TextView tvVipCloseAd;

  public final ImageView voiceBtn;

  /**
   * Stores each found view in its field and does nothing else. The parameters are positional and
   * many share a type, with long runs of ImageView, RadioButton and TextView. Swapping two
   * same-typed arguments in the call in bind, such as ivNext and ivPre, still compiles but puts
   * each view in the other's field, so that argument list must follow this order exactly.
   */
  private VideoPlayerLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView backShowMoreView, @NonNull ImageView backTiny,
      @NonNull Button btnConnectMovie, @NonNull ImageButton btnDlnaCast,
      @NonNull CenterDrawableTextView cdtvTimeBatter, @NonNull TextView centerSlideCurrentTime,
      @NonNull TickSeekBar centerSlideSeekBar, @NonNull TextView centerSlideToatalTime,
      @NonNull CheckBox checkboxCollect, @NonNull LinearLayout closeLayoutMore,
      @NonNull LinearLayout closeRadioGroupQuality, @NonNull LinearLayout closeRadioGroupSpeed,
      @NonNull TextView current, @NonNull FrameLayout fullTimeDownMask,
      @NonNull ImageView icBackErrorFullscreen, @NonNull ImageView imgCP,
      @NonNull View introPoint, @NonNull ImageView ivBackLoading,
      @NonNull ImageView ivBackgroundAd, @NonNull ImageView ivBgPauseAd,
      @NonNull ImageView ivBgPlayAd, @NonNull ImageButton ivCaptureGif,
      @NonNull ImageButton ivCapturePhone, @NonNull ImageView ivClosePauseAd,
      @NonNull ImageView ivError, @NonNull ImageView ivFastForward,
      @NonNull ImageView ivHeadAdBack, @NonNull ImageView ivMore, @NonNull ImageView ivNext,
      @NonNull ImageView ivPre, @NonNull ImageView ivQualityArrow,
      @NonNull ImageView ivQualityWatchHint, @NonNull ImageView ivRecharge,
      @NonNull ImageView ivRechargeNetworkSlow, @NonNull ImageView ivRechargeVipResource,
      @NonNull ImageView ivRestartVideo, @NonNull ImageView ivRewind,
      @NonNull TextView ivTvCast, @NonNull ImageView ivVideoLoadingBg,
      @NonNull LinearLayout layoutAdTime, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutCapture, @NonNull LinearLayout layoutCenter,
      @NonNull RelativeLayout layoutControl, @NonNull FrameLayout layoutLoading,
      @NonNull ConstraintLayout layoutMore, @NonNull LinearLayout layoutNetworkSlow,
      @NonNull FrameLayout layoutPauseAd, @NonNull FrameLayout layoutPauseAdRoot,
      @NonNull FrameLayout layoutPlayAd, @NonNull ConstraintLayout layoutPlayError,
      @NonNull LinearLayout layoutQualitySwitchHint, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutSkipControls, @NonNull LinearLayout layoutTools,
      @NonNull LinearLayout layoutTop, @NonNull FrameLayout layoutTouchPic,
      @NonNull ImageView loading, @NonNull ImageView lockScreen,
      @NonNull LinearLayout longTapSpeedDialog, @NonNull TextView netSpeed,
      @NonNull View outroPoint, @NonNull RelativeLayout previewLayout,
      @NonNull TickSeekBar progress, @NonNull AVLoadingIndicatorView progressQualitySwitchHint,
      @NonNull RoundImageView pwImg1, @NonNull RoundImageView pwImg2,
      @NonNull RoundImageView pwImg3, @NonNull LinearLayout pwView,
      @NonNull RadioButton radioAudioClose, @NonNull RadioButton radioAudioOpen,
      @NonNull RadioButton radioContinueClose, @NonNull RadioButton radioContinueOpen,
      @NonNull RadioGroup radioGroupAudio, @NonNull RadioGroup radioGroupContinue,
      @NonNull RadioGroup radioGroupQuality, @NonNull RadioGroup radioGroupRatio,
      @NonNull RadioGroup radioGroupSpeed, @NonNull FlowRadioGroup radioGroupTimer,
      @NonNull RadioButton radioLongSpeed125x, @NonNull RadioButton radioLongSpeed150x,
      @NonNull RadioButton radioLongSpeed175x, @NonNull RadioButton radioLongSpeed200x,
      @NonNull LinearLayout radioLongSpeedExit, @NonNull RadioButton radioQuality1080,
      @NonNull RadioButton radioQuality480, @NonNull RadioButton radioQuality720,
      @NonNull RadioButton radioRatioDefault, @NonNull RadioButton radioRatioStretch,
      @NonNull RadioButton radioRatioTile, @NonNull RadioButton radioSpeed100x,
      @NonNull RadioButton radioSpeed125x, @NonNull RadioButton radioSpeed150x,
      @NonNull RadioButton radioSpeed175x, @NonNull RadioButton radioSpeed200x,
      @NonNull RadioButton radioTimer30Minutes, @NonNull RadioButton radioTimer60Minutes,
      @NonNull RadioButton radioTimer90Minutes, @NonNull RadioButton radioTimerCurrentLength,
      @NonNull RadioButton radioTimerNone, @NonNull RadioButton radioTimerTwoLength,
      @NonNull FrameLayout relProgress, @NonNull RelativeLayout rlError,
      @NonNull RecyclerView rvVideoList, @NonNull RadioGroup selectedSpeedRadioGroup,
      @NonNull ImageView smallClose, @NonNull ImageView smallScreen,
      @NonNull ConstraintLayout speedContiner, @NonNull LottieAnimationView speedLoading,
      @NonNull LinearLayout speedPromoMainView, @NonNull TextView speedPromoText,
      @NonNull ImageView start, @NonNull ImageView start2,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvAdTime, @NonNull TextView tvCaptureGifStatus,
      @NonNull TextView tvCaptureGifTimer, @NonNull TextView tvChooseVideo,
      @NonNull TextView tvCloseHeadAd, @NonNull TextView tvClosePlayAd,
      @NonNull TextView tvContinuePlayNetworkSlow, @NonNull TextView tvError,
      @NonNull TextView tvErrorCode, @NonNull TextView tvErrorFeedback,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvPlayingAdHint,
      @NonNull TextView tvQuality, @NonNull TextView tvQualityHint,
      @NonNull TextView tvQualitySwitchHint, @NonNull TextView tvQualitySwitchSuccessHint,
      @NonNull TextView tvQualityWatchHint, @NonNull TextView tvRechargeHeadAd,
      @NonNull TextView tvRechargePauseAd, @NonNull TextView tvResolutionButton,
      @NonNull TextView tvSetSkip, @NonNull TextView tvShareFriends,
      @NonNull TextView tvShareUrl, @NonNull TextView tvShareWx, @NonNull MarqueeView tvShowAd,
      @NonNull TextView tvSkipIntro, @NonNull LinearLayout tvSkipIntroView,
      @NonNull TextView tvSkipOutro, @NonNull TextView tvSpeed,
      @NonNull LinearLayout tvSpeedLongTapView, @NonNull LinearLayout tvSpeedLongTapViewTip,
      @NonNull TextView tvSpeedLongText, @NonNull TextView tvTitleAudio,
      @NonNull TextView tvTitleContinue, @NonNull TextView tvTitleRatio,
      @NonNull TextView tvTitleTimer, @NonNull TextView tvTouchPic,
      @NonNull TextView tvVipCloseAd, @NonNull ImageView voiceBtn) {
    // No assignment here reads another field, so the order of these lines carries no meaning. What
    // matters is that every final field is assigned exactly once, which the compiler enforces.
    this.rootView = rootView;
    this.back = back;
    this.backShowMoreView = backShowMoreView;
    this.backTiny = backTiny;
    this.btnConnectMovie = btnConnectMovie;
    this.btnDlnaCast = btnDlnaCast;
    this.cdtvTimeBatter = cdtvTimeBatter;
    this.centerSlideCurrentTime = centerSlideCurrentTime;
    this.centerSlideSeekBar = centerSlideSeekBar;
    this.centerSlideToatalTime = centerSlideToatalTime;
    this.checkboxCollect = checkboxCollect;
    this.closeLayoutMore = closeLayoutMore;
    this.closeRadioGroupQuality = closeRadioGroupQuality;
    this.closeRadioGroupSpeed = closeRadioGroupSpeed;
    this.current = current;
    this.fullTimeDownMask = fullTimeDownMask;
    this.icBackErrorFullscreen = icBackErrorFullscreen;
    this.imgCP = imgCP;
    this.introPoint = introPoint;
    this.ivBackLoading = ivBackLoading;
    this.ivBackgroundAd = ivBackgroundAd;
    this.ivBgPauseAd = ivBgPauseAd;
    this.ivBgPlayAd = ivBgPlayAd;
    this.ivCaptureGif = ivCaptureGif;
    this.ivCapturePhone = ivCapturePhone;
    this.ivClosePauseAd = ivClosePauseAd;
    this.ivError = ivError;
    this.ivFastForward = ivFastForward;
    this.ivHeadAdBack = ivHeadAdBack;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivQualityArrow = ivQualityArrow;
    this.ivQualityWatchHint = ivQualityWatchHint;
    this.ivRecharge = ivRecharge;
    this.ivRechargeNetworkSlow = ivRechargeNetworkSlow;
    this.ivRechargeVipResource = ivRechargeVipResource;
    this.ivRestartVideo = ivRestartVideo;
    this.ivRewind = ivRewind;
    this.ivTvCast = ivTvCast;
    this.ivVideoLoadingBg = ivVideoLoadingBg;
    this.layoutAdTime = layoutAdTime;
    this.layoutBottom = layoutBottom;
    this.layoutCapture = layoutCapture;
    this.layoutCenter = layoutCenter;
    this.layoutControl = layoutControl;
    this.layoutLoading = layoutLoading;
    this.layoutMore = layoutMore;
    this.layoutNetworkSlow = layoutNetworkSlow;
    this.layoutPauseAd = layoutPauseAd;
    this.layoutPauseAdRoot = layoutPauseAdRoot;
    this.layoutPlayAd = layoutPlayAd;
    this.layoutPlayError = layoutPlayError;
    this.layoutQualitySwitchHint = layoutQualitySwitchHint;
    this.layoutShare = layoutShare;
    this.layoutSkipControls = layoutSkipControls;
    this.layoutTools = layoutTools;
    this.layoutTop = layoutTop;
    this.layoutTouchPic = layoutTouchPic;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.longTapSpeedDialog = longTapSpeedDialog;
    this.netSpeed = netSpeed;
    this.outroPoint = outroPoint;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.progressQualitySwitchHint = progressQualitySwitchHint;
    this.pwImg1 = pwImg1;
    this.pwImg2 = pwImg2;
    this.pwImg3 = pwImg3;
    this.pwView = pwView;
    this.radioAudioClose = radioAudioClose;
    this.radioAudioOpen = radioAudioOpen;
    this.radioContinueClose = radioContinueClose;
    this.radioContinueOpen = radioContinueOpen;
    this.radioGroupAudio = radioGroupAudio;
    this.radioGroupContinue = radioGroupContinue;
    this.radioGroupQuality = radioGroupQuality;
    this.radioGroupRatio = radioGroupRatio;
    this.radioGroupSpeed = radioGroupSpeed;
    this.radioGroupTimer = radioGroupTimer;
    this.radioLongSpeed125x = radioLongSpeed125x;
    this.radioLongSpeed150x = radioLongSpeed150x;
    this.radioLongSpeed175x = radioLongSpeed175x;
    this.radioLongSpeed200x = radioLongSpeed200x;
    this.radioLongSpeedExit = radioLongSpeedExit;
    this.radioQuality1080 = radioQuality1080;
    this.radioQuality480 = radioQuality480;
    this.radioQuality720 = radioQuality720;
    this.radioRatioDefault = radioRatioDefault;
    this.radioRatioStretch = radioRatioStretch;
    this.radioRatioTile = radioRatioTile;
    this.radioSpeed100x = radioSpeed100x;
    this.radioSpeed125x = radioSpeed125x;
    this.radioSpeed150x = radioSpeed150x;
    this.radioSpeed175x = radioSpeed175x;
    this.radioSpeed200x = radioSpeed200x;
    this.radioTimer30Minutes = radioTimer30Minutes;
    this.radioTimer60Minutes = radioTimer60Minutes;
    this.radioTimer90Minutes = radioTimer90Minutes;
    this.radioTimerCurrentLength = radioTimerCurrentLength;
    this.radioTimerNone = radioTimerNone;
    this.radioTimerTwoLength = radioTimerTwoLength;
    this.relProgress = relProgress;
    this.rlError = rlError;
    this.rvVideoList = rvVideoList;
    this.selectedSpeedRadioGroup = selectedSpeedRadioGroup;
    this.smallClose = smallClose;
    this.smallScreen = smallScreen;
    this.speedContiner = speedContiner;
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
    this.tvCaptureGifStatus = tvCaptureGifStatus;
    this.tvCaptureGifTimer = tvCaptureGifTimer;
    this.tvChooseVideo = tvChooseVideo;
    this.tvCloseHeadAd = tvCloseHeadAd;
    this.tvClosePlayAd = tvClosePlayAd;
    this.tvContinuePlayNetworkSlow = tvContinuePlayNetworkSlow;
    this.tvError = tvError;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorFeedback = tvErrorFeedback;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPlayingAdHint = tvPlayingAdHint;
    this.tvQuality = tvQuality;
    this.tvQualityHint = tvQualityHint;
    this.tvQualitySwitchHint = tvQualitySwitchHint;
    this.tvQualitySwitchSuccessHint = tvQualitySwitchSuccessHint;
    this.tvQualityWatchHint = tvQualityWatchHint;
    this.tvRechargeHeadAd = tvRechargeHeadAd;
    this.tvRechargePauseAd = tvRechargePauseAd;
    this.tvResolutionButton = tvResolutionButton;
    this.tvSetSkip = tvSetSkip;
    this.tvShareFriends = tvShareFriends;
    this.tvShareUrl = tvShareUrl;
    this.tvShareWx = tvShareWx;
    this.tvShowAd = tvShowAd;
    this.tvSkipIntro = tvSkipIntro;
    this.tvSkipIntroView = tvSkipIntroView;
    this.tvSkipOutro = tvSkipOutro;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLongTapView = tvSpeedLongTapView;
    this.tvSpeedLongTapViewTip = tvSpeedLongTapViewTip;
    this.tvSpeedLongText = tvSpeedLongText;
    this.tvTitleAudio = tvTitleAudio;
    this.tvTitleContinue = tvTitleContinue;
    this.tvTitleRatio = tvTitleRatio;
    this.tvTitleTimer = tvTitleTimer;
    this.tvTouchPic = tvTouchPic;
    this.tvVipCloseAd = tvVipCloseAd;
    this.voiceBtn = voiceBtn;
  }

  /**
   * Returns the same RelativeLayout that bind received. The return type is narrower than
   * ViewBinding.getRoot's View, which a covariant override allows, so callers of the interface
   * still get a View while direct callers skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the new tree is attached nowhere and its root gets
   * no layout params generated from a parent. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static VideoPlayerLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.video_player_land and binds the result. parent may be null only when
   * attachToParent is false; with true and a null parent, the addView call below fails with a
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static VideoPlayerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, even when the caller asked to attach. With
    // false, LayoutInflater returns the layout's own root rather than parent, which bind needs in
    // order to cast it to RelativeLayout, while a non-null parent still supplies matching layout
    // params for that root.
    View root = inflater.inflate(R.layout.video_player_land, parent, false);
    // Attaching by hand with addView keeps the returned value equal to the inflated root. addView
    // with a single argument puts the view after parent's existing children and uses the layout
    // params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs only after addView. If a required id is missing, the exception is
    // thrown while the inflated tree is already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all the required ids, such as one
   * inflated somewhere else. Each id is passed to ViewFinder.find together with rootView in a
   * fixed order. The first null result jumps out of the labeled block, and only a run of all
   * non-null results reaches the constructor.
   */
  @NonNull
  public static VideoPlayerLandBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it identifies the missing view. It is
    // declared outside the block because the error path after the block reads it.
    int id;
    // The label marks the block that each break leaves. Labels live in a namespace separate from
    // variables, so the String of the same name after the block does not clash with it. Control
    // can leave the block normally only through a break, because its last statement is a return.
    missingId: {
      // Each view follows the same three steps: set id, call find, and break on null. Setting id
      // before the lookup is what lets the error path name the right view; if the assignment came
      // after the null check, a failure would report the previous, already found id.
      id = R.id.back;
      ImageView back = ViewFinder.find(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_show_more_view;
      TextView backShowMoreView = ViewFinder.find(rootView, id);
      if (backShowMoreView == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewFinder.find(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.btn_connect_movie;
      Button btnConnectMovie = ViewFinder.find(rootView, id);
      if (btnConnectMovie == null) {
        break missingId;
      }

      id = R.id.btn_dlna_cast;
      ImageButton btnDlnaCast = ViewFinder.find(rootView, id);
      if (btnDlnaCast == null) {
        break missingId;
      }

      id = R.id.cdtv_time_batter;
      CenterDrawableTextView cdtvTimeBatter = ViewFinder.find(rootView, id);
      if (cdtvTimeBatter == null) {
        break missingId;
      }

      // Some ids are camel case, like centerSlideCurrentTime, and others snake case, like
      // back_show_more_view. The R.id name must match the layout exactly, while locals and fields
      // use camel case either way.
      id = R.id.centerSlideCurrentTime;
      TextView centerSlideCurrentTime = ViewFinder.find(rootView, id);
      if (centerSlideCurrentTime == null) {
        break missingId;
      }

      id = R.id.centerSlideSeekBar;
      TickSeekBar centerSlideSeekBar = ViewFinder.find(rootView, id);
      if (centerSlideSeekBar == null) {
        break missingId;
      }

      id = R.id.centerSlideToatalTime;
      TextView centerSlideToatalTime = ViewFinder.find(rootView, id);
      if (centerSlideToatalTime == null) {
        break missingId;
      }

      id = R.id.checkbox_collect;
      CheckBox checkboxCollect = ViewFinder.find(rootView, id);
      if (checkboxCollect == null) {
        break missingId;
      }

      id = R.id.close_layout_more;
      LinearLayout closeLayoutMore = ViewFinder.find(rootView, id);
      if (closeLayoutMore == null) {
        break missingId;
      }

      id = R.id.close_radio_group_quality;
      LinearLayout closeRadioGroupQuality = ViewFinder.find(rootView, id);
      if (closeRadioGroupQuality == null) {
        break missingId;
      }

      id = R.id.close_radio_group_speed;
      LinearLayout closeRadioGroupSpeed = ViewFinder.find(rootView, id);
      if (closeRadioGroupSpeed == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewFinder.find(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.full_time_down_mask;
      FrameLayout fullTimeDownMask = ViewFinder.find(rootView, id);
      if (fullTimeDownMask == null) {
        break missingId;
      }

      id = R.id.ic_back_error_fullscreen;
      ImageView icBackErrorFullscreen = ViewFinder.find(rootView, id);
      if (icBackErrorFullscreen == null) {
        break missingId;
      }

      id = R.id.imgCP;
      ImageView imgCP = ViewFinder.find(rootView, id);
      if (imgCP == null) {
        break missingId;
      }

      id = R.id.introPoint;
      View introPoint = ViewFinder.find(rootView, id);
      if (introPoint == null) {
        break missingId;
      }

      id = R.id.iv_back_loading;
      ImageView ivBackLoading = ViewFinder.find(rootView, id);
      if (ivBackLoading == null) {
        break missingId;
      }

      id = R.id.iv_background_ad;
      ImageView ivBackgroundAd = ViewFinder.find(rootView, id);
      if (ivBackgroundAd == null) {
        break missingId;
      }

      id = R.id.iv_bg_pause_ad;
      ImageView ivBgPauseAd = ViewFinder.find(rootView, id);
      if (ivBgPauseAd == null) {
        break missingId;
      }

      id = R.id.iv_bg_play_ad;
      ImageView ivBgPlayAd = ViewFinder.find(rootView, id);
      if (ivBgPlayAd == null) {
        break missingId;
      }

      id = R.id.iv_capture_gif;
      ImageButton ivCaptureGif = ViewFinder.find(rootView, id);
      if (ivCaptureGif == null) {
        break missingId;
      }

      id = R.id.iv_capture_phone;
      ImageButton ivCapturePhone = ViewFinder.find(rootView, id);
      if (ivCapturePhone == null) {
        break missingId;
      }

      id = R.id.iv_close_pause_ad;
      ImageView ivClosePauseAd = ViewFinder.find(rootView, id);
      if (ivClosePauseAd == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewFinder.find(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewFinder.find(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_head_ad_back;
      ImageView ivHeadAdBack = ViewFinder.find(rootView, id);
      if (ivHeadAdBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewFinder.find(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewFinder.find(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewFinder.find(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_quality_arrow;
      ImageView ivQualityArrow = ViewFinder.find(rootView, id);
      if (ivQualityArrow == null) {
        break missingId;
      }

      id = R.id.iv_quality_watch_hint;
      ImageView ivQualityWatchHint = ViewFinder.find(rootView, id);
      if (ivQualityWatchHint == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewFinder.find(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_recharge_network_slow;
      ImageView ivRechargeNetworkSlow = ViewFinder.find(rootView, id);
      if (ivRechargeNetworkSlow == null) {
        break missingId;
      }

      id = R.id.iv_recharge_vip_resource;
      ImageView ivRechargeVipResource = ViewFinder.find(rootView, id);
      if (ivRechargeVipResource == null) {
        break missingId;
      }

      id = R.id.iv_restart_video;
      ImageView ivRestartVideo = ViewFinder.find(rootView, id);
      if (ivRestartVideo == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = ViewFinder.find(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.iv_tv_cast;
      TextView ivTvCast = ViewFinder.find(rootView, id);
      if (ivTvCast == null) {
        break missingId;
      }

      id = R.id.iv_video_loading_bg;
      ImageView ivVideoLoadingBg = ViewFinder.find(rootView, id);
      if (ivVideoLoadingBg == null) {
        break missingId;
      }

      id = R.id.layout_ad_time;
      LinearLayout layoutAdTime = ViewFinder.find(rootView, id);
      if (layoutAdTime == null) {
        break missingId;
      }

      // The type requested for each view comes only from the local's declaration, ConstraintLayout
      // here. Keep it equal to the field type it is passed into through the constructor, or the
      // call at the end will not compile.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewFinder.find(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_capture;
      LinearLayout layoutCapture = ViewFinder.find(rootView, id);
      if (layoutCapture == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = ViewFinder.find(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RelativeLayout layoutControl = ViewFinder.find(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewFinder.find(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ConstraintLayout layoutMore = ViewFinder.find(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_network_slow;
      LinearLayout layoutNetworkSlow = ViewFinder.find(rootView, id);
      if (layoutNetworkSlow == null) {
        break missingId;
      }

      id = R.id.layout_pause_ad;
      FrameLayout layoutPauseAd = ViewFinder.find(rootView, id);
      if (layoutPauseAd == null) {
        break missingId;
      }

      id = R.id.layout_pause_ad_root;
      FrameLayout layoutPauseAdRoot = ViewFinder.find(rootView, id);
      if (layoutPauseAdRoot == null) {
        break missingId;
      }

      id = R.id.layout_play_ad;
      FrameLayout layoutPlayAd = ViewFinder.find(rootView, id);
      if (layoutPlayAd == null) {
        break missingId;
      }

      id = R.id.layout_play_error;
      ConstraintLayout layoutPlayError = ViewFinder.find(rootView, id);
      if (layoutPlayError == null) {
        break missingId;
      }

      id = R.id.layout_quality_switch_hint;
      LinearLayout layoutQualitySwitchHint = ViewFinder.find(rootView, id);
      if (layoutQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewFinder.find(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_skip_controls;
      LinearLayout layoutSkipControls = ViewFinder.find(rootView, id);
      if (layoutSkipControls == null) {
        break missingId;
      }

      id = R.id.layout_tools;
      LinearLayout layoutTools = ViewFinder.find(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewFinder.find(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_touchPic;
      FrameLayout layoutTouchPic = ViewFinder.find(rootView, id);
      if (layoutTouchPic == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewFinder.find(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewFinder.find(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.long_tap_speed_dialog;
      LinearLayout longTapSpeedDialog = ViewFinder.find(rootView, id);
      if (longTapSpeedDialog == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = ViewFinder.find(rootView, id);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.outroPoint;
      View outroPoint = ViewFinder.find(rootView, id);
      if (outroPoint == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewFinder.find(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      TickSeekBar progress = ViewFinder.find(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_quality_switch_hint;
      AVLoadingIndicatorView progressQualitySwitchHint = ViewFinder.find(rootView, id);
      if (progressQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.pwImg1;
      RoundImageView pwImg1 = ViewFinder.find(rootView, id);
      if (pwImg1 == null) {
        break missingId;
      }

      id = R.id.pwImg2;
      RoundImageView pwImg2 = ViewFinder.find(rootView, id);
      if (pwImg2 == null) {
        break missingId;
      }

      id = R.id.pwImg3;
      RoundImageView pwImg3 = ViewFinder.find(rootView, id);
      if (pwImg3 == null) {
        break missingId;
      }

      id = R.id.pwView;
      LinearLayout pwView = ViewFinder.find(rootView, id);
      if (pwView == null) {
        break missingId;
      }

      id = R.id.radio_audio_close;
      RadioButton radioAudioClose = ViewFinder.find(rootView, id);
      if (radioAudioClose == null) {
        break missingId;
      }

      id = R.id.radio_audio_open;
      RadioButton radioAudioOpen = ViewFinder.find(rootView, id);
      if (radioAudioOpen == null) {
        break missingId;
      }

      id = R.id.radio_continue_close;
      RadioButton radioContinueClose = ViewFinder.find(rootView, id);
      if (radioContinueClose == null) {
        break missingId;
      }

      id = R.id.radio_continue_open;
      RadioButton radioContinueOpen = ViewFinder.find(rootView, id);
      if (radioContinueOpen == null) {
        break missingId;
      }

      id = R.id.radio_group_audio;
      RadioGroup radioGroupAudio = ViewFinder.find(rootView, id);
      if (radioGroupAudio == null) {
        break missingId;
      }

      id = R.id.radio_group_continue;
      RadioGroup radioGroupContinue = ViewFinder.find(rootView, id);
      if (radioGroupContinue == null) {
        break missingId;
      }

      id = R.id.radio_group_quality;
      RadioGroup radioGroupQuality = ViewFinder.find(rootView, id);
      if (radioGroupQuality == null) {
        break missingId;
      }

      id = R.id.radio_group_ratio;
      RadioGroup radioGroupRatio = ViewFinder.find(rootView, id);
      if (radioGroupRatio == null) {
        break missingId;
      }

      id = R.id.radio_group_speed;
      RadioGroup radioGroupSpeed = ViewFinder.find(rootView, id);
      if (radioGroupSpeed == null) {
        break missingId;
      }

      // The one group lookup that asks for FlowRadioGroup; every other group lookup asks for
      // RadioGroup.
      id = R.id.radio_group_timer;
      FlowRadioGroup radioGroupTimer = ViewFinder.find(rootView, id);
      if (radioGroupTimer == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_125x;
      RadioButton radioLongSpeed125x = ViewFinder.find(rootView, id);
      if (radioLongSpeed125x == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_150x;
      RadioButton radioLongSpeed150x = ViewFinder.find(rootView, id);
      if (radioLongSpeed150x == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_175x;
      RadioButton radioLongSpeed175x = ViewFinder.find(rootView, id);
      if (radioLongSpeed175x == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_200x;
      RadioButton radioLongSpeed200x = ViewFinder.find(rootView, id);
      if (radioLongSpeed200x == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_exit;
      LinearLayout radioLongSpeedExit = ViewFinder.find(rootView, id);
      if (radioLongSpeedExit == null) {
        break missingId;
      }

      id = R.id.radio_quality_1080;
      RadioButton radioQuality1080 = ViewFinder.find(rootView, id);
      if (radioQuality1080 == null) {
        break missingId;
      }

      id = R.id.radio_quality_480;
      RadioButton radioQuality480 = ViewFinder.find(rootView, id);
      if (radioQuality480 == null) {
        break missingId;
      }

      id = R.id.radio_quality_720;
      RadioButton radioQuality720 = ViewFinder.find(rootView, id);
      if (radioQuality720 == null) {
        break missingId;
      }

      id = R.id.radio_ratio_default;
      RadioButton radioRatioDefault = ViewFinder.find(rootView, id);
      if (radioRatioDefault == null) {
        break missingId;
      }

      id = R.id.radio_ratio_stretch;
      RadioButton radioRatioStretch = ViewFinder.find(rootView, id);
      if (radioRatioStretch == null) {
        break missingId;
      }

      id = R.id.radio_ratio_tile;
      RadioButton radioRatioTile = ViewFinder.find(rootView, id);
      if (radioRatioTile == null) {
        break missingId;
      }

      id = R.id.radio_speed_100x;
      RadioButton radioSpeed100x = ViewFinder.find(rootView, id);
      if (radioSpeed100x == null) {
        break missingId;
      }

      id = R.id.radio_speed_125x;
      RadioButton radioSpeed125x = ViewFinder.find(rootView, id);
      if (radioSpeed125x == null) {
        break missingId;
      }

      id = R.id.radio_speed_150x;
      RadioButton radioSpeed150x = ViewFinder.find(rootView, id);
      if (radioSpeed150x == null) {
        break missingId;
      }

      id = R.id.radio_speed_175x;
      RadioButton radioSpeed175x = ViewFinder.find(rootView, id);
      if (radioSpeed175x == null) {
        break missingId;
      }

      id = R.id.radio_speed_200x;
      RadioButton radioSpeed200x = ViewFinder.find(rootView, id);
      if (radioSpeed200x == null) {
        break missingId;
      }

      id = R.id.radio_timer_30_minutes;
      RadioButton radioTimer30Minutes = ViewFinder.find(rootView, id);
      if (radioTimer30Minutes == null) {
        break missingId;
      }

      id = R.id.radio_timer_60_minutes;
      RadioButton radioTimer60Minutes = ViewFinder.find(rootView, id);
      if (radioTimer60Minutes == null) {
        break missingId;
      }

      id = R.id.radio_timer_90_minutes;
      RadioButton radioTimer90Minutes = ViewFinder.find(rootView, id);
      if (radioTimer90Minutes == null) {
        break missingId;
      }

      id = R.id.radio_timer_current_length;
      RadioButton radioTimerCurrentLength = ViewFinder.find(rootView, id);
      if (radioTimerCurrentLength == null) {
        break missingId;
      }

      id = R.id.radio_timer_none;
      RadioButton radioTimerNone = ViewFinder.find(rootView, id);
      if (radioTimerNone == null) {
        break missingId;
      }

      id = R.id.radio_timer_two_length;
      RadioButton radioTimerTwoLength = ViewFinder.find(rootView, id);
      if (radioTimerTwoLength == null) {
        break missingId;
      }

      id = R.id.relProgress;
      FrameLayout relProgress = ViewFinder.find(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = ViewFinder.find(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewFinder.find(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      // selected_speed_radio_group is found separately from radio_group_speed. Both are required,
      // so removing either from the layout makes bind throw.
      id = R.id.selected_speed_radio_group;
      RadioGroup selectedSpeedRadioGroup = ViewFinder.find(rootView, id);
      if (selectedSpeedRadioGroup == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewFinder.find(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.smallScreen;
      ImageView smallScreen = ViewFinder.find(rootView, id);
      if (smallScreen == null) {
        break missingId;
      }

      id = R.id.speed_continer;
      ConstraintLayout speedContiner = ViewFinder.find(rootView, id);
      if (speedContiner == null) {
        break missingId;
      }

      id = R.id.speed_loading;
      LottieAnimationView speedLoading = ViewFinder.find(rootView, id);
      if (speedLoading == null) {
        break missingId;
      }

      id = R.id.speed_promo_main_view;
      LinearLayout speedPromoMainView = ViewFinder.find(rootView, id);
      if (speedPromoMainView == null) {
        break missingId;
      }

      id = R.id.speed_promo_text;
      TextView speedPromoText = ViewFinder.find(rootView, id);
      if (speedPromoText == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewFinder.find(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start2;
      ImageView start2 = ViewFinder.find(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewFinder.find(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewFinder.find(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewFinder.find(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Like start, this id comes from a library R class. The view with this id in the layout must
      // match the value of R.id.title.
      id = R.id.title;
      TextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewFinder.find(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_ad_time;
      TextView tvAdTime = ViewFinder.find(rootView, id);
      if (tvAdTime == null) {
        break missingId;
      }

      id = R.id.tv_capture_gif_status;
      TextView tvCaptureGifStatus = ViewFinder.find(rootView, id);
      if (tvCaptureGifStatus == null) {
        break missingId;
      }

      id = R.id.tv_capture_gif_timer;
      TextView tvCaptureGifTimer = ViewFinder.find(rootView, id);
      if (tvCaptureGifTimer == null) {
        break missingId;
      }

      id = R.id.tv_choose_video;
      TextView tvChooseVideo = ViewFinder.find(rootView, id);
      if (tvChooseVideo == null) {
        break missingId;
      }

      id = R.id.tv_close_head_ad;
      TextView tvCloseHeadAd = ViewFinder.find(rootView, id);
      if (tvCloseHeadAd == null) {
        break missingId;
      }

      id = R.id.tv_close_play_ad;
      TextView tvClosePlayAd = ViewFinder.find(rootView, id);
      if (tvClosePlayAd == null) {
        break missingId;
      }

      id = R.id.tv_continue_play_network_slow;
      TextView tvContinuePlayNetworkSlow = ViewFinder.find(rootView, id);
      if (tvContinuePlayNetworkSlow == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewFinder.find(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewFinder.find(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_feedback;
      TextView tvErrorFeedback = ViewFinder.find(rootView, id);
      if (tvErrorFeedback == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewFinder.find(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_playing_ad_hint;
      TextView tvPlayingAdHint = ViewFinder.find(rootView, id);
      if (tvPlayingAdHint == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewFinder.find(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_quality_hint;
      TextView tvQualityHint = ViewFinder.find(rootView, id);
      if (tvQualityHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_switch_hint;
      TextView tvQualitySwitchHint = ViewFinder.find(rootView, id);
      if (tvQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_switch_success_hint;
      TextView tvQualitySwitchSuccessHint = ViewFinder.find(rootView, id);
      if (tvQualitySwitchSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_watch_hint;
      TextView tvQualityWatchHint = ViewFinder.find(rootView, id);
      if (tvQualityWatchHint == null) {
        break missingId;
      }

      id = R.id.tv_recharge_head_ad;
      TextView tvRechargeHeadAd = ViewFinder.find(rootView, id);
      if (tvRechargeHeadAd == null) {
        break missingId;
      }

      id = R.id.tv_recharge_pause_ad;
      TextView tvRechargePauseAd = ViewFinder.find(rootView, id);
      if (tvRechargePauseAd == null) {
        break missingId;
      }

      id = R.id.tv_resolution_button;
      TextView tvResolutionButton = ViewFinder.find(rootView, id);
      if (tvResolutionButton == null) {
        break missingId;
      }

      id = R.id.tv_set_skip;
      TextView tvSetSkip = ViewFinder.find(rootView, id);
      if (tvSetSkip == null) {
        break missingId;
      }

      id = R.id.tv_share_friends;
      TextView tvShareFriends = ViewFinder.find(rootView, id);
      if (tvShareFriends == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = ViewFinder.find(rootView, id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewFinder.find(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // Here the local type follows the widget class, MarqueeView, rather than the tv_ prefix of
      // the id, and the field and constructor parameter use the same type.
      id = R.id.tv_show_ad;
      MarqueeView tvShowAd = ViewFinder.find(rootView, id);
      if (tvShowAd == null) {
        break missingId;
      }

      id = R.id.tv_skip_intro;
      TextView tvSkipIntro = ViewFinder.find(rootView, id);
      if (tvSkipIntro == null) {
        break missingId;
      }

      id = R.id.tv_skip_intro_view;
      LinearLayout tvSkipIntroView = ViewFinder.find(rootView, id);
      if (tvSkipIntroView == null) {
        break missingId;
      }

      id = R.id.tv_skip_outro;
      TextView tvSkipOutro = ViewFinder.find(rootView, id);
      if (tvSkipOutro == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewFinder.find(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_long_tap_view;
      LinearLayout tvSpeedLongTapView = ViewFinder.find(rootView, id);
      if (tvSpeedLongTapView == null) {
        break missingId;
      }

      id = R.id.tv_speed_long_tap_view_tip;
      LinearLayout tvSpeedLongTapViewTip = ViewFinder.find(rootView, id);
      if (tvSpeedLongTapViewTip == null) {
        break missingId;
      }

      id = R.id.tv_speed_long_text;
      TextView tvSpeedLongText = ViewFinder.find(rootView, id);
      if (tvSpeedLongText == null) {
        break missingId;
      }

      id = R.id.tv_title_audio;
      TextView tvTitleAudio = ViewFinder.find(rootView, id);
      if (tvTitleAudio == null) {
        break missingId;
      }

      id = R.id.tv_title_continue;
      TextView tvTitleContinue = ViewFinder.find(rootView, id);
      if (tvTitleContinue == null) {
        break missingId;
      }

      id = R.id.tv_title_ratio;
      TextView tvTitleRatio = ViewFinder.find(rootView, id);
      if (tvTitleRatio == null) {
        break missingId;
      }

      id = R.id.tv_title_timer;
      TextView tvTitleTimer = ViewFinder.find(rootView, id);
      if (tvTitleTimer == null) {
        break missingId;
      }

      id = R.id.tv_touchPic;
      TextView tvTouchPic = ViewFinder.find(rootView, id);
      if (tvTouchPic == null) {
        break missingId;
      }

      id = R.id.tv_vip_close_ad;
      TextView tvVipCloseAd = ViewFinder.find(rootView, id);
      if (tvVipCloseAd == null) {
        break missingId;
      }

      // The final lookup, so a layout lacking voice_btn is reported only once every earlier id has
      // been found. Any id earlier in this order that is also missing is the one named instead.
      id = R.id.voice_btn;
      ImageView voiceBtn = ViewFinder.find(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // RelativeLayout happens here, after all the lookups, so a tree with all the right ids but a
      // different root class gets a ClassCastException rather than the missing-id message. The
      // arguments must match the constructor's parameters one for one and in order.
      return new VideoPlayerLandBinding((RelativeLayout) rootView, back, backShowMoreView,
          backTiny, btnConnectMovie, btnDlnaCast, cdtvTimeBatter, centerSlideCurrentTime,
          centerSlideSeekBar, centerSlideToatalTime, checkboxCollect, closeLayoutMore,
          closeRadioGroupQuality, closeRadioGroupSpeed, current, fullTimeDownMask,
          icBackErrorFullscreen, imgCP, introPoint, ivBackLoading, ivBackgroundAd, ivBgPauseAd,
          ivBgPlayAd, ivCaptureGif, ivCapturePhone, ivClosePauseAd, ivError, ivFastForward,
          ivHeadAdBack, ivMore, ivNext, ivPre, ivQualityArrow, ivQualityWatchHint, ivRecharge,
          ivRechargeNetworkSlow, ivRechargeVipResource, ivRestartVideo, ivRewind, ivTvCast,
          ivVideoLoadingBg, layoutAdTime, layoutBottom, layoutCapture, layoutCenter, layoutControl,
          layoutLoading, layoutMore, layoutNetworkSlow, layoutPauseAd, layoutPauseAdRoot,
          layoutPlayAd, layoutPlayError, layoutQualitySwitchHint, layoutShare, layoutSkipControls,
          layoutTools, layoutTop, layoutTouchPic, loading, lockScreen, longTapSpeedDialog, netSpeed,
          outroPoint, previewLayout, progress, progressQualitySwitchHint, pwImg1, pwImg2, pwImg3,
          pwView, radioAudioClose, radioAudioOpen, radioContinueClose, radioContinueOpen,
          radioGroupAudio, radioGroupContinue, radioGroupQuality, radioGroupRatio, radioGroupSpeed,
          radioGroupTimer, radioLongSpeed125x, radioLongSpeed150x, radioLongSpeed175x,
          radioLongSpeed200x, radioLongSpeedExit, radioQuality1080, radioQuality480, radioQuality720,
          radioRatioDefault, radioRatioStretch, radioRatioTile, radioSpeed100x, radioSpeed125x,
          radioSpeed150x, radioSpeed175x, radioSpeed200x, radioTimer30Minutes, radioTimer60Minutes,
          radioTimer90Minutes, radioTimerCurrentLength, radioTimerNone, radioTimerTwoLength,
          relProgress, rlError, rvVideoList, selectedSpeedRadioGroup, smallClose, smallScreen,
          speedContiner, speedLoading, speedPromoMainView, speedPromoText, start, start2,
          surfaceContainer, thumb, thumbnail, title, total, tvAdTime, tvCaptureGifStatus,
          tvCaptureGifTimer, tvChooseVideo, tvCloseHeadAd, tvClosePlayAd,
          tvContinuePlayNetworkSlow, tvError, tvErrorCode, tvErrorFeedback, tvErrorMessage,
          tvPlayingAdHint, tvQuality, tvQualityHint, tvQualitySwitchHint,
          tvQualitySwitchSuccessHint, tvQualityWatchHint, tvRechargeHeadAd, tvRechargePauseAd,
          tvResolutionButton, tvSetSkip, tvShareFriends, tvShareUrl, tvShareWx, tvShowAd,
          tvSkipIntro, tvSkipIntroView, tvSkipOutro, tvSpeed, tvSpeedLongTapView,
          tvSpeedLongTapViewTip, tvSpeedLongText, tvTitleAudio, tvTitleContinue, tvTitleRatio,
          tvTitleTimer, tvTouchPic, tvVipCloseAd, voiceBtn);
    }
    // Runs only after a break, with id still set to the lookup that failed. getResourceName turns
    // the integer into the full resource name in package:type/entry form; for example, a failed
    // R.id.iv_more gives a name ending in id/iv_more, which is easier to trace than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to catch a missing view must catch that type. Only the first missing id is named; any later
    // missing ids stay unreported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
