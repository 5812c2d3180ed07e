/*
 * Gives typed, non-null references to the views of the video_player_local_land layout, so callers
 * reach each view as a field instead of calling findViewById. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up every required id under the root in a fixed
 * order. When all of them are found it builds the binding through the private constructor; at the
 * first missing id it throws NullPointerException carrying that id's resource name. Each field is
 * final and set once, and getRoot returns the same root the lookups ran under, so an instance
 * stays tied to one inflated view tree.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeView;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBindings;

/**
 * Only the static bind method creates instances, since the constructor is private and the class is
 * final; both inflate overloads reach the constructor by way of bind. ViewBinding requires just
 * getRoot, so code written against that interface sees only the root, while code holding this
 * concrete type can use every public field. The class attaches no listeners and sets no view
 * state, so all behavior belongs to the code that uses the fields.
 */
public final class VideoPlayerLocalLandBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed RelativeLayout because bind casts the
   * view it receives to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view found under the id of the matching name, and bind never passes
   * null for any of them, so callers can use every field without a null check once a binding
   * exists. The fields are public and final: callers may change the views' state but cannot point
   * a field at another view.
   */
  @NonNull
  public final ImageView back;

  /**
   * Field names follow their ids converted from snake_case to camelCase; for example,
   * R.id.back_show_more_view gives backShowMoreView. Ids already written in camelCase, such as
   * R.id.centerSlideCurrentTime, keep their form. To find a field's view in the layout XML,
   * convert the name back the same way.
   */
  @NonNull
  public final TextView backShowMoreView;

  /**
   * backTiny and back are two separate ImageViews from R.id.back_tiny and R.id.back; a change made
   * through one field does not affect the other.
   */
  @NonNull
  public final ImageView backTiny;

  /**
   * A Button, while btnDlnaCast below is an ImageButton; the two share the btn prefix but not a
   * type, so code that treats them alike must go through a common supertype such as View.
   */
  @NonNull
  public final Button btnConnectMovie;

  @NonNull
  public final ImageButton btnDlnaCast;

  /**
   * Typed as the project's CenterDrawableTextView, so the layout must declare that class or a
   * subclass under R.id.cdtv_time_batter, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CenterDrawableTextView cdtvTimeBatter;

  @NonNull
  public final TextView centerSlideCurrentTime;

  /**
   * This field and progress are both TickSeekBar instances, bound from the different ids
   * R.id.centerSlideSeekBar and R.id.progress. They are separate views, and setting a value on one
   * does not update the other.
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
  public final ImageView icBackErrorFullscreen;

  @NonNull
  public final ImageView ivBackLoading;

  @NonNull
  public final ImageView ivBackgroundAd;

  @NonNull
  public final ImageView ivBgPauseAd;

  @NonNull
  public final ImageView ivBgPlayAd;

  /**
   * ivCaptureGif and ivCapturePhone are ImageButtons, while the other iv-prefixed fields are
   * ImageViews. Because ImageButton extends ImageView, these two can still be passed wherever an
   * ImageView is expected.
   */
  @NonNull
  public final ImageButton ivCaptureGif;

  @NonNull
  public final ImageButton ivCapturePhone;

  @NonNull
  public final ImageView ivCastHorizontal;

  @NonNull
  public final ImageView ivClosePauseAd;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivHeadAdBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivQualityArrow;

  @NonNull
  public final ImageView ivQualityWatchHint;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivRechargeNetworkSlow;

  @NonNull
  public final ImageView ivRechargeVipResource;

  @NonNull
  public final ImageView ivRestartVideo;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoLoadingBg;

  /**
   * layoutAdTime is a LinearLayout and tvAdTime further down is a separate TextView. bind checks
   * that each id exists under the root, not that one view sits inside the other.
   */
  @NonNull
  public final LinearLayout layoutAdTime;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCapture;

  @NonNull
  public final LinearLayout layoutCenter;

  /**
   * layoutControl and layoutMore are RelativeLayouts and layoutPlayError is a ConstraintLayout.
   * The remaining layout-prefixed containers are LinearLayout or FrameLayout, so code that needs
   * container-specific methods must use the declared type given here.
   */
  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout layoutNetworkSlow;

  @NonNull
  public final FrameLayout layoutPauseAd;

  @NonNull
  public final FrameLayout layoutPlayAd;

  /**
   * The only ConstraintLayout field, and the reason this class imports androidx.constraintlayout.
   * The layout must keep a ConstraintLayout under R.id.layout_play_error for the cast in bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout layoutPlayError;

  @NonNull
  public final LinearLayout layoutQualitySwitchHint;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final FrameLayout layoutTouchPic;

  @NonNull
  public final LinearLayout linearGroupSpeed;

  /**
   * loading is an ImageView, separate from the FrameLayout layoutLoading and the ImageView
   * ivVideoLoadingBg; each of the three is bound from its own id.
   */
  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final LinearLayout longTapSpeedDialog;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final TickSeekBar progress;

  /**
   * AVLoadingIndicatorView comes from the com.wang.avi library rather than from the project's
   * ui.widget package, so this class compiles only with that library on the classpath.
   */
  @NonNull
  public final AVLoadingIndicatorView progressQualitySwitchHint;

  /**
   * radioGroupRatio is a RadioGroup, and radioRatioDefault, radioRatioStretch and radioRatioTile
   * are RadioButtons, each bound from its own id. bind does not check that the buttons sit inside
   * the group, only that each id is found under the root.
   */
  @NonNull
  public final RadioGroup radioGroupRatio;

  /**
   * Four RadioButtons, 125x through 200x, with no 100x button in this set. radioLongSpeedExit
   * beside them is a LinearLayout, not a RadioButton, so it can only be handled as a plain View or
   * container.
   */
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

  @NonNull
  public final RadioButton radioRatioDefault;

  @NonNull
  public final RadioButton radioRatioStretch;

  @NonNull
  public final RadioButton radioRatioTile;

  /**
   * radioSpeed100x to radioSpeed200x are typed TextView despite the radio prefix, so RadioButton
   * methods such as setChecked do not compile on these fields. This set has five entries, 100x to
   * 200x, one more than the radioLongSpeed set.
   */
  @NonNull
  public final TextView radioSpeed100x;

  @NonNull
  public final TextView radioSpeed125x;

  @NonNull
  public final TextView radioSpeed150x;

  @NonNull
  public final TextView radioSpeed175x;

  @NonNull
  public final TextView radioSpeed200x;

  @NonNull
  public final RelativeLayout rlError;

  /**
   * The binding only holds this RecyclerView and sets neither an adapter nor a layout manager. A
   * RecyclerView shows no items until both are supplied by other code.
   */
  @NonNull
  public final RecyclerView rvVideoList;

  /**
   * A second RadioGroup, separate from radioGroupRatio and bound from
   * R.id.selected_speed_radio_group.
   */
  @NonNull
  public final RadioGroup selectedSpeedRadioGroup;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final LinearLayout speedPromoMainView;

  @NonNull
  public final TextView speedPromoText;

  @NonNull
  public final ImageView start;

  /**
   * start and start2 are two separate ImageViews from R.id.start and R.id.start2; a change to one
   * is not mirrored on the other.
   */
  @NonNull
  public final ImageView start2;

  /**
   * A FrameLayout bound from R.id.surface_container. The binding adds no children to it, so
   * whatever it holds comes from the layout XML or from other code.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * thumb is a RelativeLayout container, not an ImageView, so image setters must go through a
   * child view rather than through this field.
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
  public final TextView tvCaptureGifStatus;

  @NonNull
  public final TextView tvCaptureGifTimer;

  @NonNull
  public final TextView tvChooseVideo;

  @NonNull
  public final TextView tvCloseHeadAd;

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
  public final TextView tvQuality;

  @NonNull
  public final TextView tvQualityHint;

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
  public final TextView tvShareFriends;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Typed as the project's MarqueeView rather than TextView. Only the API of MarqueeView and its
   * superclasses is available through this field, and the layout must declare that class under
   * R.id.tv_show_ad.
   */
  @NonNull
  public final MarqueeView tvShowAd;

  @NonNull
  public final TextView tvSpeed;

  /**
   * A LinearLayout despite the tv prefix the TextView fields carry; tvSpeedLongText, the next
   * field, is a TextView.
   */
  @NonNull
  public final LinearLayout tvSpeedLongTapView;

  @NonNull
  public final TextView tvSpeedLongText;

  @NonNull
  public final TextView tvTitleRatio;

  @NonNull
  public final TextView tvTouchPic;

  @NonNull
  public final TextView tvVipCloseAd;

  /**
   * The last field in declaration order, and tv_xuanji is the last id bind looks up. A newly added
   * view must be placed in matching positions in the field list, the constructor parameters, the
   * assignments and the constructor call in bind.
   */
  @NonNull
  public final TextView tvXuanji;

  /**
   * Private, with rootView first and then one parameter per public field in declaration order;
   * bind is the only caller. Many parameters share a type, with dozens of TextViews among them.
   * Two swapped arguments in bind would still compile but bind each field to the other's view, so
   * keep this parameter order identical to the argument order at the call in bind.
   */
  private VideoPlayerLocalLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView backShowMoreView, @NonNull ImageView backTiny,
      @NonNull Button btnConnectMovie, @NonNull ImageButton btnDlnaCast,
      @NonNull CenterDrawableTextView cdtvTimeBatter, @NonNull TextView centerSlideCurrentTime,
      @NonNull TickSeekBar centerSlideSeekBar, @NonNull TextView centerSlideToatalTime,
      @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView icBackErrorFullscreen, @NonNull ImageView ivBackLoading,
      @NonNull ImageView ivBackgroundAd, @NonNull ImageView ivBgPauseAd,
      @NonNull ImageView ivBgPlayAd, @NonNull ImageButton ivCaptureGif,
      @NonNull ImageButton ivCapturePhone, @NonNull ImageView ivCastHorizontal,
      @NonNull ImageView ivClosePauseAd, @NonNull ImageView ivError,
      @NonNull ImageView ivFastForward, @NonNull ImageView ivHeadAdBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivNext, @NonNull ImageView ivQualityArrow,
      @NonNull ImageView ivQualityWatchHint, @NonNull ImageView ivRecharge,
      @NonNull ImageView ivRechargeNetworkSlow, @NonNull ImageView ivRechargeVipResource,
      @NonNull ImageView ivRestartVideo, @NonNull ImageView ivRewind, @NonNull ImageView ivShare,
      @NonNull ImageView ivVideoLoadingBg, @NonNull LinearLayout layoutAdTime,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCapture,
      @NonNull LinearLayout layoutCenter, @NonNull RelativeLayout layoutControl,
      @NonNull FrameLayout layoutLoading, @NonNull RelativeLayout layoutMore,
      @NonNull LinearLayout layoutNetworkSlow, @NonNull FrameLayout layoutPauseAd,
      @NonNull FrameLayout layoutPlayAd, @NonNull ConstraintLayout layoutPlayError,
      @NonNull LinearLayout layoutQualitySwitchHint, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutTop, @NonNull FrameLayout layoutTouchPic,
      @NonNull LinearLayout linearGroupSpeed, @NonNull ImageView loading,
      @NonNull ImageView lockScreen, @NonNull LinearLayout longTapSpeedDialog,
      @NonNull TextView netSpeed, @NonNull RelativeLayout previewLayout,
      @NonNull TickSeekBar progress,
      @NonNull AVLoadingIndicatorView progressQualitySwitchHint,
      @NonNull RadioGroup radioGroupRatio, @NonNull RadioButton radioLongSpeed125x,
      @NonNull RadioButton radioLongSpeed150x, @NonNull RadioButton radioLongSpeed175x,
      @NonNull RadioButton radioLongSpeed200x, @NonNull LinearLayout radioLongSpeedExit,
      @NonNull RadioButton radioRatioDefault, @NonNull RadioButton radioRatioStretch,
      @NonNull RadioButton radioRatioTile, @NonNull TextView radioSpeed100x,
      @NonNull TextView radioSpeed125x, @NonNull TextView radioSpeed150x,
      @NonNull TextView radioSpeed175x, @NonNull TextView radioSpeed200x,
      @NonNull RelativeLayout rlError, @NonNull RecyclerView rvVideoList,
      @NonNull RadioGroup selectedSpeedRadioGroup, @NonNull ImageView smallClose,
      @NonNull LinearLayout speedPromoMainView, @NonNull TextView speedPromoText,
      @NonNull ImageView start, @NonNull ImageView start2,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvAdTime, @NonNull TextView tvCaptureGifStatus,
      @NonNull TextView tvCaptureGifTimer, @NonNull TextView tvChooseVideo,
      @NonNull TextView tvCloseHeadAd, @NonNull TextView tvClosePlayAd,
      @NonNull TextView tvContinuePlayNetworkSlow, @NonNull TextView tvError,
      @NonNull TextView tvErrorCode, @NonNull TextView tvErrorFeedback,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvQuality, @NonNull TextView tvQualityHint,
      @NonNull TextView tvQualitySwitchHint, @NonNull TextView tvQualitySwitchSuccessHint,
      @NonNull TextView tvQualityWatchHint, @NonNull TextView tvRechargeHeadAd,
      @NonNull TextView tvRechargePauseAd, @NonNull TextView tvResolutionButton,
      @NonNull TextView tvShareFriends, @NonNull TextView tvShareUrl, @NonNull TextView tvShareWx,
      @NonNull MarqueeView tvShowAd, @NonNull TextView tvSpeed,
      @NonNull LinearLayout tvSpeedLongTapView, @NonNull TextView tvSpeedLongText,
      @NonNull TextView tvTitleRatio, @NonNull TextView tvTouchPic, @NonNull TextView tvVipCloseAd,
      @NonNull TextView tvXuanji) {
    // Only assignments follow: the constructor does no null or type checks of its own. The
    // non-null guarantee on the fields rests entirely on the checks bind makes before the call.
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
    this.current = current;
    this.fullscreen = fullscreen;
    this.icBackErrorFullscreen = icBackErrorFullscreen;
    this.ivBackLoading = ivBackLoading;
    this.ivBackgroundAd = ivBackgroundAd;
    this.ivBgPauseAd = ivBgPauseAd;
    this.ivBgPlayAd = ivBgPlayAd;
    this.ivCaptureGif = ivCaptureGif;
    this.ivCapturePhone = ivCapturePhone;
    this.ivCastHorizontal = ivCastHorizontal;
    this.ivClosePauseAd = ivClosePauseAd;
    this.ivError = ivError;
    this.ivFastForward = ivFastForward;
    this.ivHeadAdBack = ivHeadAdBack;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivQualityArrow = ivQualityArrow;
    this.ivQualityWatchHint = ivQualityWatchHint;
    this.ivRecharge = ivRecharge;
    this.ivRechargeNetworkSlow = ivRechargeNetworkSlow;
    this.ivRechargeVipResource = ivRechargeVipResource;
    this.ivRestartVideo = ivRestartVideo;
    this.ivRewind = ivRewind;
    this.ivShare = ivShare;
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
    this.layoutPlayAd = layoutPlayAd;
    this.layoutPlayError = layoutPlayError;
    this.layoutQualitySwitchHint = layoutQualitySwitchHint;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.layoutTouchPic = layoutTouchPic;
    this.linearGroupSpeed = linearGroupSpeed;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.longTapSpeedDialog = longTapSpeedDialog;
    this.netSpeed = netSpeed;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.progressQualitySwitchHint = progressQualitySwitchHint;
    this.radioGroupRatio = radioGroupRatio;
    this.radioLongSpeed125x = radioLongSpeed125x;
    this.radioLongSpeed150x = radioLongSpeed150x;
    this.radioLongSpeed175x = radioLongSpeed175x;
    this.radioLongSpeed200x = radioLongSpeed200x;
    this.radioLongSpeedExit = radioLongSpeedExit;
    this.radioRatioDefault = radioRatioDefault;
    this.radioRatioStretch = radioRatioStretch;
    this.radioRatioTile = radioRatioTile;
    this.radioSpeed100x = radioSpeed100x;
    this.radioSpeed125x = radioSpeed125x;
    this.radioSpeed150x = radioSpeed150x;
    this.radioSpeed175x = radioSpeed175x;
    this.radioSpeed200x = radioSpeed200x;
    this.rlError = rlError;
    this.rvVideoList = rvVideoList;
    this.selectedSpeedRadioGroup = selectedSpeedRadioGroup;
    this.smallClose = smallClose;
    this.speedPromoMainView = speedPromoMainView;
    this.speedPromoText = speedPromoText;
    this.start = start;
    this.start2 = start2;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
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
    this.tvQuality = tvQuality;
    this.tvQualityHint = tvQualityHint;
    this.tvQualitySwitchHint = tvQualitySwitchHint;
    this.tvQualitySwitchSuccessHint = tvQualitySwitchSuccessHint;
    this.tvQualityWatchHint = tvQualityWatchHint;
    this.tvRechargeHeadAd = tvRechargeHeadAd;
    this.tvRechargePauseAd = tvRechargePauseAd;
    this.tvResolutionButton = tvResolutionButton;
    this.tvShareFriends = tvShareFriends;
    this.tvShareUrl = tvShareUrl;
    this.tvShareWx = tvShareWx;
    this.tvShowAd = tvShowAd;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLongTapView = tvSpeedLongTapView;
    this.tvSpeedLongText = tvSpeedLongText;
    this.tvTitleRatio = tvTitleRatio;
    this.tvTouchPic = tvTouchPic;
    this.tvVipCloseAd = tvVipCloseAd;
    this.tvXuanji = tvXuanji;
  }

  /**
   * Returns the same RelativeLayout that bind received, so a caller can pass it to setContentView
   * or add it to a parent. The return type narrows ViewBinding's View to RelativeLayout, which
   * lets callers use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore produce
   * no LayoutParams, because LayoutInflater needs a parent to build them. The caller must place
   * getRoot() into the view hierarchy itself.
   */
  @NonNull
  public static VideoPlayerLocalLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false, so both
    // overloads end in the same bind call and run the same checks.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, the addView call below runs
   * on parent, and a null parent throws NullPointerException before bind is reached.
   */
  @NonNull
  public static VideoPlayerLocalLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated layout, and bind would
    // then search the parent and cast it to RelativeLayout. Passing parent still lets the inflater
    // build LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.video_player_local_land, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing id, the root stays
      // attached to parent and no binding is returned.
      parent.addView(root);
    }
    // bind performs every id check; inflate adds no validation of its own.
    return bind(root);
  }

  /**
   * Binds an already inflated video_player_local_land layout. rootView must be that layout's root,
   * a RelativeLayout, and every id below has to be found under it. Each lookup goes through ViewBindings.findChildViewById,
   * and a null result counts as a missing view.
   */
  @NonNull
  public static VideoPlayerLocalLandBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it is still in scope at the throw after it. Each step
    // writes the next id here before its lookup, so whenever a break leaves the block, id holds
    // the id whose lookup just returned null.
    int id;
    // A labeled block used as a forward jump: break missingId skips the remaining lookups and the
    // return, landing on the error path after the block. The block only ends by that return or by
    // one of these breaks, so reaching the code after it always means a view was missing. The
    // label and the String declared after the block share the name missingId; Java keeps labels in
    // their own namespace, so the two do not clash.
    missingId: {
      id = R.id.back;
      // Every lookup casts the result of ViewBindings.findChildViewById to the declared widget type. If a view with this id
      // exists but has a different class in the layout, the cast throws ClassCastException here
      // rather than the missing-view exception.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so only one missing id is ever reported and the ids after
      // it are not checked. For example, if back and back_show_more_view are found but back_tiny
      // is absent, the search stops with id set to R.id.back_tiny. The message then names
      // back_tiny even if later ids are missing too.
      if (back == null) {
        break missingId;
      }

      id = R.id.back_show_more_view;
      TextView backShowMoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backShowMoreView == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.btn_connect_movie;
      Button btnConnectMovie = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectMovie == null) {
        break missingId;
      }

      id = R.id.btn_dlna_cast;
      ImageButton btnDlnaCast = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDlnaCast == null) {
        break missingId;
      }

      id = R.id.cdtv_time_batter;
      CenterDrawableTextView cdtvTimeBatter = (CenterDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (cdtvTimeBatter == null) {
        break missingId;
      }

      id = R.id.centerSlideCurrentTime;
      TextView centerSlideCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerSlideCurrentTime == null) {
        break missingId;
      }

      id = R.id.centerSlideSeekBar;
      TickSeekBar centerSlideSeekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (centerSlideSeekBar == null) {
        break missingId;
      }

      id = R.id.centerSlideToatalTime;
      TextView centerSlideToatalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerSlideToatalTime == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.ic_back_error_fullscreen;
      ImageView icBackErrorFullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackErrorFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_back_loading;
      ImageView ivBackLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackLoading == null) {
        break missingId;
      }

      id = R.id.iv_background_ad;
      ImageView ivBackgroundAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundAd == null) {
        break missingId;
      }

      id = R.id.iv_bg_pause_ad;
      ImageView ivBgPauseAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgPauseAd == null) {
        break missingId;
      }

      id = R.id.iv_bg_play_ad;
      ImageView ivBgPlayAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgPlayAd == null) {
        break missingId;
      }

      id = R.id.iv_capture_gif;
      ImageButton ivCaptureGif = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureGif == null) {
        break missingId;
      }

      id = R.id.iv_capture_phone;
      ImageButton ivCapturePhone = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivCapturePhone == null) {
        break missingId;
      }

      id = R.id.iv_cast_horizontal;
      ImageView ivCastHorizontal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCastHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_close_pause_ad;
      ImageView ivClosePauseAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClosePauseAd == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_head_ad_back;
      ImageView ivHeadAdBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAdBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_quality_arrow;
      ImageView ivQualityArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQualityArrow == null) {
        break missingId;
      }

      id = R.id.iv_quality_watch_hint;
      ImageView ivQualityWatchHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQualityWatchHint == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_recharge_network_slow;
      ImageView ivRechargeNetworkSlow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeNetworkSlow == null) {
        break missingId;
      }

      id = R.id.iv_recharge_vip_resource;
      ImageView ivRechargeVipResource = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeVipResource == null) {
        break missingId;
      }

      id = R.id.iv_restart_video;
      ImageView ivRestartVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRestartVideo == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video_loading_bg;
      ImageView ivVideoLoadingBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLoadingBg == null) {
        break missingId;
      }

      id = R.id.layout_ad_time;
      LinearLayout layoutAdTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdTime == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_capture;
      LinearLayout layoutCapture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCapture == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RelativeLayout layoutControl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_more;
      RelativeLayout layoutMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_network_slow;
      LinearLayout layoutNetworkSlow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkSlow == null) {
        break missingId;
      }

      id = R.id.layout_pause_ad;
      FrameLayout layoutPauseAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPauseAd == null) {
        break missingId;
      }

      id = R.id.layout_play_ad;
      FrameLayout layoutPlayAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAd == null) {
        break missingId;
      }

      id = R.id.layout_play_error;
      ConstraintLayout layoutPlayError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayError == null) {
        break missingId;
      }

      id = R.id.layout_quality_switch_hint;
      LinearLayout layoutQualitySwitchHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_touchPic;
      FrameLayout layoutTouchPic = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchPic == null) {
        break missingId;
      }

      id = R.id.linear_group_speed;
      LinearLayout linearGroupSpeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearGroupSpeed == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.long_tap_speed_dialog;
      LinearLayout longTapSpeedDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (longTapSpeedDialog == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      TickSeekBar progress = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_quality_switch_hint;
      AVLoadingIndicatorView progressQualitySwitchHint = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (progressQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.radio_group_ratio;
      RadioGroup radioGroupRatio = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRatio == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_125x;
      RadioButton radioLongSpeed125x = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioLongSpeed125x == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_150x;
      RadioButton radioLongSpeed150x = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioLongSpeed150x == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_175x;
      RadioButton radioLongSpeed175x = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioLongSpeed175x == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_200x;
      RadioButton radioLongSpeed200x = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioLongSpeed200x == null) {
        break missingId;
      }

      id = R.id.radio_long_speed_exit;
      // radio_long_speed_exit is cast to LinearLayout, unlike the four RadioButton lookups just
      // before it.
      LinearLayout radioLongSpeedExit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioLongSpeedExit == null) {
        break missingId;
      }

      id = R.id.radio_ratio_default;
      RadioButton radioRatioDefault = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioRatioDefault == null) {
        break missingId;
      }

      id = R.id.radio_ratio_stretch;
      RadioButton radioRatioStretch = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioRatioStretch == null) {
        break missingId;
      }

      id = R.id.radio_ratio_tile;
      RadioButton radioRatioTile = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioRatioTile == null) {
        break missingId;
      }

      id = R.id.radio_speed_100x;
      // This lookup, like the other radio_speed ids, casts to TextView. The layout may therefore
      // declare these views as TextView or any subclass, RadioButton included. The
      // radio_long_speed ids above need RadioButton itself or a subclass.
      TextView radioSpeed100x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioSpeed100x == null) {
        break missingId;
      }

      id = R.id.radio_speed_125x;
      TextView radioSpeed125x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioSpeed125x == null) {
        break missingId;
      }

      id = R.id.radio_speed_150x;
      TextView radioSpeed150x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioSpeed150x == null) {
        break missingId;
      }

      id = R.id.radio_speed_175x;
      TextView radioSpeed175x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioSpeed175x == null) {
        break missingId;
      }

      id = R.id.radio_speed_200x;
      TextView radioSpeed200x = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioSpeed200x == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      // Cast to the androidx RecyclerView class. A layout that declares a different, unrelated
      // RecyclerView class under R.id.rv_video_list fails here with ClassCastException.
      RecyclerView rvVideoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.selected_speed_radio_group;
      RadioGroup selectedSpeedRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectedSpeedRadioGroup == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.speed_promo_main_view;
      LinearLayout speedPromoMainView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedPromoMainView == null) {
        break missingId;
      }

      id = R.id.speed_promo_text;
      TextView speedPromoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedPromoText == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start2;
      ImageView start2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_ad_time;
      TextView tvAdTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdTime == null) {
        break missingId;
      }

      id = R.id.tv_capture_gif_status;
      TextView tvCaptureGifStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureGifStatus == null) {
        break missingId;
      }

      id = R.id.tv_capture_gif_timer;
      TextView tvCaptureGifTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureGifTimer == null) {
        break missingId;
      }

      id = R.id.tv_choose_video;
      TextView tvChooseVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVideo == null) {
        break missingId;
      }

      id = R.id.tv_close_head_ad;
      TextView tvCloseHeadAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseHeadAd == null) {
        break missingId;
      }

      id = R.id.tv_close_play_ad;
      TextView tvClosePlayAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClosePlayAd == null) {
        break missingId;
      }

      id = R.id.tv_continue_play_network_slow;
      TextView tvContinuePlayNetworkSlow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePlayNetworkSlow == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_feedback;
      TextView tvErrorFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFeedback == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_quality_hint;
      TextView tvQualityHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_switch_hint;
      TextView tvQualitySwitchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualitySwitchHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_switch_success_hint;
      TextView tvQualitySwitchSuccessHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualitySwitchSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_quality_watch_hint;
      TextView tvQualityWatchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityWatchHint == null) {
        break missingId;
      }

      id = R.id.tv_recharge_head_ad;
      TextView tvRechargeHeadAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHeadAd == null) {
        break missingId;
      }

      id = R.id.tv_recharge_pause_ad;
      TextView tvRechargePauseAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePauseAd == null) {
        break missingId;
      }

      id = R.id.tv_resolution_button;
      TextView tvResolutionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionButton == null) {
        break missingId;
      }

      id = R.id.tv_share_friends;
      TextView tvShareFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriends == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_show_ad;
      // The tv-prefixed lookups around this one need only a TextView or subclass. This one needs
      // MarqueeView itself or a subclass of it.
      MarqueeView tvShowAd = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAd == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_long_tap_view;
      // Cast to LinearLayout, so a TextView declared under R.id.tv_speed_long_tap_view would throw
      // ClassCastException here.
      LinearLayout tvSpeedLongTapView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLongTapView == null) {
        break missingId;
      }

      id = R.id.tv_speed_long_text;
      TextView tvSpeedLongText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLongText == null) {
        break missingId;
      }

      id = R.id.tv_title_ratio;
      TextView tvTitleRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRatio == null) {
        break missingId;
      }

      id = R.id.tv_touchPic;
      TextView tvTouchPic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTouchPic == null) {
        break missingId;
      }

      id = R.id.tv_vip_close_ad;
      TextView tvVipCloseAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipCloseAd == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means every required id was found.
      id = R.id.tv_xuanji;
      TextView tvXuanji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXuanji == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all child lookups have succeeded. A
      // root of another class therefore gets through every null check and then fails with
      // ClassCastException instead of the missing-view error. The arguments follow the
      // constructor's parameter order one to one.
      return new VideoPlayerLocalLandBinding((RelativeLayout) rootView, back, backShowMoreView,
          backTiny, btnConnectMovie, btnDlnaCast, cdtvTimeBatter, centerSlideCurrentTime,
          centerSlideSeekBar, centerSlideToatalTime, current, fullscreen, icBackErrorFullscreen,
          ivBackLoading, ivBackgroundAd, ivBgPauseAd, ivBgPlayAd, ivCaptureGif, ivCapturePhone,
          ivCastHorizontal, ivClosePauseAd, ivError, ivFastForward, ivHeadAdBack, ivMore, ivNext,
          ivQualityArrow, ivQualityWatchHint, ivRecharge, ivRechargeNetworkSlow,
          ivRechargeVipResource, ivRestartVideo, ivRewind, ivShare, ivVideoLoadingBg, layoutAdTime,
          layoutBottom, layoutCapture, layoutCenter, layoutControl, layoutLoading, layoutMore,
          layoutNetworkSlow, layoutPauseAd, layoutPlayAd, layoutPlayError, layoutQualitySwitchHint,
          layoutShare, layoutTop, layoutTouchPic, linearGroupSpeed, loading, lockScreen,
          longTapSpeedDialog, netSpeed, previewLayout, progress, progressQualitySwitchHint,
          radioGroupRatio, radioLongSpeed125x, radioLongSpeed150x, radioLongSpeed175x,
          radioLongSpeed200x, radioLongSpeedExit, radioRatioDefault, radioRatioStretch,
          radioRatioTile, radioSpeed100x, radioSpeed125x, radioSpeed150x, radioSpeed175x,
          radioSpeed200x, rlError, rvVideoList, selectedSpeedRadioGroup, smallClose,
          speedPromoMainView, speedPromoText, start, start2, surfaceContainer, thumb, title, total,
          tvAdTime, tvCaptureGifStatus, tvCaptureGifTimer, tvChooseVideo, tvCloseHeadAd,
          tvClosePlayAd, tvContinuePlayNetworkSlow, tvError, tvErrorCode, tvErrorFeedback,
          tvErrorMessage, tvQuality, tvQualityHint, tvQualitySwitchHint, tvQualitySwitchSuccessHint,
          tvQualityWatchHint, tvRechargeHeadAd, tvRechargePauseAd, tvResolutionButton,
          tvShareFriends, tvShareUrl, tvShareWx, tvShowAd, tvSpeed, tvSpeedLongTapView,
          tvSpeedLongText, tvTitleRatio, tvTouchPic, tvVipCloseAd, tvXuanji);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName returns
    // the full name in package:type/entry form, so a missing R.id.back_tiny yields a string ending
    // in :id/back_tiny.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws the unchecked NullPointerException, so callers of bind and both inflate overloads are
    // not forced to catch it. In the back_tiny example the message is "Missing required view with
    // ID: " followed by that full resource name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
