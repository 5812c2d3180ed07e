/*
 * Binds the views of the video_player_land2 layout to typed final fields so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up the required IDs under that root in a fixed order. It stops at the first one it cannot
 * find and throws with that ID's resource name, and it calls the private constructor only when
 * every lookup succeeds. Apart from the optional attach in inflate, the binding only holds
 * references: it keeps no other state and changes no view.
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
import android.widget.Switch;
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
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import views.ViewFinder;

/**
 * Implements ViewBinding, whose contract here is getRoot. The constructor is private and is called
 * only from bind, after every lookup has returned non-null, so a binding that exists never holds a
 * null view field.
 */
public final class VideoPlayerLand2Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same View object that was passed to
     * bind, narrowed to RelativeLayout, so the layout's top element must stay a RelativeLayout or
     * bind fails on its cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind resolves this one first, so a layout without R.id.back reports that ID ahead of any
     * other missing view.
     */
    @NonNull
    public final ImageView back;

    /**
     * Declared as TextView, unlike its neighbours back and backTiny, so the element carrying
     * back_show_more_view must be a TextView or one of its subclasses.
     */
    @NonNull
    public final TextView backShowMoreView;

    @NonNull
    public final ImageView backTiny;

    /**
     * Typed as Button, so callers get Button behaviour directly; the element with
     * btn_connect_movie must be a Button or a subclass.
     */
    @NonNull
    public final Button btnConnectMovie;

    /**
     * An ImageButton, not a Button like btnConnectMovie; the two btn_ fields have different view
     * types and are not interchangeable.
     */
    @NonNull
    public final ImageButton btnDlnaCast;

    /**
     * Its ID is R.id.cBtView, in camelCase rather than the snake_case most IDs here use, so
     * renaming the XML ID means renaming this reference in bind as well.
     */
    @NonNull
    public final ConstraintLayout cBtView;

    /**
     * Holds the app's own CenterDrawableTextView type rather than plain TextView, so callers can
     * use that widget's own methods on it without a cast.
     */
    @NonNull
    public final CenterDrawableTextView cdtvTimeBatter;

    /**
     * A CheckBox. Its checked state lives in the view itself; the binding copies nothing and
     * tracks no state of its own.
     */
    @NonNull
    public final CheckBox checkboxCollect;

    /**
     * One of three close_ LinearLayouts, each looked up under its own ID. A layout that lacks any
     * one of them fails bind as a whole.
     */
    @NonNull
    public final LinearLayout closeLayoutMore;

    @NonNull
    public final LinearLayout closeRadioGroupQuality;

    @NonNull
    public final LinearLayout closeRadioGroupSpeed;

    /**
     * Paired with total further down; both are plain TextViews, and the binding fills in neither
     * of them.
     */
    @NonNull
    public final TextView current;

    /**
     * A FrameLayout, so children placed in it from code stack the way FrameLayout stacks them.
     */
    @NonNull
    public final FrameLayout fullTimeDownMask;

    /**
     * ID ic_back_error_fullscreen; the ic_ prefix differs from the iv_ prefix most other image IDs
     * here use, so a search for iv_ will miss it.
     */
    @NonNull
    public final ImageView icBackErrorFullscreen;

    /**
     * First of three separate IDs, img_shuaxin, img_shuaxin2 and img_shuaxin3. Each gets its own
     * lookup and field, and any one of them missing stops bind.
     */
    @NonNull
    public final ImageView imgShuaxin;

    @NonNull
    public final ImageView imgShuaxin2;

    @NonNull
    public final ImageView imgShuaxin3;

    /**
     * Paired with ivBackLoading2 under IDs iv_back_loading and iv_back_loading2; the binding
     * treats them as unrelated views.
     */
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

    /**
     * Typed ImageButton, like ivCapturePhone below, although most iv_ fields here are ImageView;
     * code that casts it to ImageView still works because ImageButton extends ImageView.
     */
    @NonNull
    public final ImageButton ivCaptureGif;

    @NonNull
    public final ImageButton ivCapturePhone;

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
    public final ImageView ivRechargeVipResource;

    @NonNull
    public final ImageView ivRestartVideo;

    @NonNull
    public final ImageView ivRewind;

    /**
     * Declared as TextView although it sits among the ImageView iv_ fields; the element carrying
     * iv_tv_cast must be a TextView or a subclass for this field's type to hold.
     */
    @NonNull
    public final TextView ivTvCast;

    /**
     * Paired with ivVideoLoadingBg2, in the same way layoutLoading pairs with layoutLoading2; each
     * of the pair has its own required ID.
     */
    @NonNull
    public final ImageView ivVideoLoadingBg;

    @NonNull
    public final ImageView ivVideoLoadingBg2;

    @NonNull
    public final LinearLayout layoutAdTime;

    /**
     * A ConstraintLayout, so any code that repositions its children has to do it through
     * constraints, not through the LinearLayout or RelativeLayout parameters used elsewhere here.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutCapture;

    /**
     * A RelativeLayout of the same type as the root, but a separate view found under its own ID
     * layout_control.
     */
    @NonNull
    public final RelativeLayout layoutControl;

    /**
     * Paired with layoutLoading2. Both are FrameLayouts and both are required, so a layout that
     * keeps only one fails bind.
     */
    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final FrameLayout layoutLoading2;

    /**
     * The ConstraintLayout under layout_more. The LinearLayout under close_layout_more is a
     * separate view with its own required ID.
     */
    @NonNull
    public final ConstraintLayout layoutMore;

    @NonNull
    public final LinearLayout layoutNetworkSlow;

    @NonNull
    public final FrameLayout layoutPauseAd;

    @NonNull
    public final FrameLayout layoutPlayAd;

    /**
     * Resolved from layout_play_error. It is separate from rlError, which is a RelativeLayout
     * under rl_error; both are required.
     */
    @NonNull
    public final ConstraintLayout layoutPlayError;

    @NonNull
    public final LinearLayout layoutQualitySwitchHint;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final LinearLayout layoutTools;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Its ID, layout_touchPic, mixes snake_case with camelCase, and the code must use that exact
     * spelling; tvTouchPic's ID tv_touchPic follows the same pattern.
     */
    @NonNull
    public final FrameLayout layoutTouchPic;

    /**
     * Both linBtSwiSwitchList IDs are camelCase resource names with no underscores, unlike most
     * IDs in this layout.
     */
    @NonNull
    public final LinearLayout linBtSwiSwitchList;

    @NonNull
    public final LinearLayout linBtSwiSwitchList2;

    /**
     * A Switch despite the CheckBox in its name. Both extend CompoundButton, so checked-state
     * calls work on it, but a cast to CheckBox would fail.
     */
    @NonNull
    public final Switch liveCheckBox;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final LinearLayout longTapSpeedDialog;

    /**
     * The m prefix is part of the resource ID itself, R.id.mLayoutChangeAnchor, not only of the
     * Java field name.
     */
    @NonNull
    public final LinearLayout mLayoutChangeAnchor;

    /**
     * Looked up under the camelCase ID R.id.netSpeed.
     */
    @NonNull
    public final TextView netSpeed;

    @NonNull
    public final RelativeLayout previewLayout;

    /**
     * Typed as the app's TickSeekBar rather than a framework SeekBar, so any progress-bar code
     * written against this field goes through that class.
     */
    @NonNull
    public final TickSeekBar progress;

    /**
     * An AVLoadingIndicatorView from the com.wang.avi library; it is looked up and stored like any
     * framework view.
     */
    @NonNull
    public final AVLoadingIndicatorView progressQualitySwitchHint;

    /**
     * One of the open/close RadioButton pairs for audio and for continue. The buttons and their
     * RadioGroups are stored as separate fields, and each must be found for bind to succeed.
     */
    @NonNull
    public final RadioButton radioAudioClose;

    @NonNull
    public final RadioButton radioAudioOpen;

    @NonNull
    public final RadioButton radioContinueClose;

    @NonNull
    public final RadioButton radioContinueOpen;

    /**
     * Plain RadioGroups for audio, continue, quality, ratio and speed. radioGroupTimer below is a
     * FlowRadioGroup instead.
     */
    @NonNull
    public final RadioGroup radioGroupAudio;

    @NonNull
    public final RadioGroup radioGroupContinue;

    @NonNull
    public final RadioGroup radioGroupQuality;

    @NonNull
    public final RadioGroup radioGroupRatio;

    @NonNull
    public final RadioGroup radioGroupSpeed;

    /**
     * The timer group is the app's FlowRadioGroup, not android.widget.RadioGroup, so
     * RadioGroup-specific code written for the other groups may not apply to it unchanged.
     */
    @NonNull
    public final FlowRadioGroup radioGroupTimer;

    /**
     * The radio_long_speed_ buttons form their own set, separate from the radio_speed_ buttons
     * further down, even though both cover the same five labels from 100x to 200x.
     */
    @NonNull
    public final RadioButton radioLongSpeed100x;

    @NonNull
    public final RadioButton radioLongSpeed125x;

    @NonNull
    public final RadioButton radioLongSpeed150x;

    @NonNull
    public final RadioButton radioLongSpeed175x;

    @NonNull
    public final RadioButton radioLongSpeed200x;

    /**
     * A LinearLayout, not a RadioButton, although it is named like the radioLongSpeed buttons
     * around it.
     */
    @NonNull
    public final LinearLayout radioLongSpeedExit;

    /**
     * The three quality buttons are looked up in the order 1080, 480, 720, so when more than one
     * is missing, bind reports radio_quality_1080 first.
     */
    @NonNull
    public final RadioButton radioQuality1080;

    @NonNull
    public final RadioButton radioQuality480;

    @NonNull
    public final RadioButton radioQuality720;

    /**
     * The three ratio options, default, stretch and tile, each have a RadioButton under a
     * radio_ratio_ ID.
     */
    @NonNull
    public final RadioButton radioRatioDefault;

    @NonNull
    public final RadioButton radioRatioStretch;

    @NonNull
    public final RadioButton radioRatioTile;

    @NonNull
    public final RadioButton radioSpeed100x;

    @NonNull
    public final RadioButton radioSpeed125x;

    @NonNull
    public final RadioButton radioSpeed150x;

    @NonNull
    public final RadioButton radioSpeed175x;

    @NonNull
    public final RadioButton radioSpeed200x;

    /**
     * The six timer buttons are all RadioButtons under radio_timer_ IDs inside the layout; bind
     * does not check which group they sit in.
     */
    @NonNull
    public final RadioButton radioTimer30Minutes;

    @NonNull
    public final RadioButton radioTimer60Minutes;

    @NonNull
    public final RadioButton radioTimer90Minutes;

    @NonNull
    public final RadioButton radioTimerCurrentLength;

    @NonNull
    public final RadioButton radioTimerNone;

    @NonNull
    public final RadioButton radioTimerTwoLength;

    /**
     * Looked up under the camelCase ID relSwitchLine2.
     */
    @NonNull
    public final RelativeLayout relSwitchLine2;

    @NonNull
    public final RelativeLayout rlError;

    /**
     * Only the RecyclerView itself is bound; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvVideoList;

    /**
     * A third speed-related RadioGroup, separate from radioGroupSpeed, under the ID
     * selected_speed_radio_group.
     */
    @NonNull
    public final RadioGroup selectedSpeedRadioGroup;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ImageView smallScreen;

    /**
     * The field name speedContiner matches its resource ID speed_continer character for character,
     * so a rename has to change both.
     */
    @NonNull
    public final ConstraintLayout speedContiner;

    /**
     * A LottieAnimationView from the Lottie library. The binding loads no animation into it.
     */
    @NonNull
    public final LottieAnimationView speedLoading;

    @NonNull
    public final LinearLayout speedPromoMainView;

    @NonNull
    public final TextView speedPromoText;

    @NonNull
    public final ImageView start;

    /**
     * A FrameLayout found under surface_container; the binding adds nothing to it.
     */
    @NonNull
    public final FrameLayout surfaceContainer;

    /**
     * A RelativeLayout found under thumb, not an ImageView.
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
     * The app's MarqueeView under tv_show_ad, despite the tv prefix the TextViews use.
     */
    @NonNull
    public final MarqueeView tvShowAd;

    @NonNull
    public final TextView tvSpeed;

    /**
     * A LinearLayout, not a TextView, although its name and ID start with tv.
     */
    @NonNull
    public final LinearLayout tvSpeedLongTapView;

    @NonNull
    public final TextView tvSpeedLongText;

    @NonNull
    public final TextView tvTitleAudio;

    @NonNull
    public final TextView tvTitleContinue;

    @NonNull
    public final TextView tvTitleRatio;

    @NonNull
    public final TextView tvTitleTimer;

    @NonNull
    public final TextView tvTouchPic;

    @NonNull
    public final TextView tvVipCloseAd;

    /**
     * Looked up last in bind, so it is reported as missing only when every earlier ID has been
     * found.
     */
    @NonNull
    public final ImageView voiceBtn;

    /**
     * Private, so bind is the only caller, and it passes arguments by position. Adding or
     * reordering a parameter means editing bind's call in step, and swapping two arguments of the
     * same type would compile while silently switching fields.
     */
    private VideoPlayerLand2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull TextView backShowMoreView, @NonNull ImageView backTiny,
            @NonNull Button btnConnectMovie, @NonNull ImageButton btnDlnaCast,
            @NonNull ConstraintLayout cBtView, @NonNull CenterDrawableTextView cdtvTimeBatter,
            @NonNull CheckBox checkboxCollect, @NonNull LinearLayout closeLayoutMore,
            @NonNull LinearLayout closeRadioGroupQuality,
            @NonNull LinearLayout closeRadioGroupSpeed, @NonNull TextView current,
            @NonNull FrameLayout fullTimeDownMask, @NonNull ImageView icBackErrorFullscreen,
            @NonNull ImageView imgShuaxin, @NonNull ImageView imgShuaxin2,
            @NonNull ImageView imgShuaxin3, @NonNull ImageView ivBackLoading,
            @NonNull ImageView ivBackLoading2, @NonNull ImageView ivBackgroundAd,
            @NonNull ImageView ivBgPauseAd, @NonNull ImageView ivBgPlayAd,
            @NonNull ImageButton ivCaptureGif, @NonNull ImageButton ivCapturePhone,
            @NonNull ImageView ivClosePauseAd, @NonNull ImageView ivError,
            @NonNull ImageView ivFastForward, @NonNull ImageView ivHeadAdBack,
            @NonNull ImageView ivMore, @NonNull ImageView ivNext, @NonNull ImageView ivQualityArrow,
            @NonNull ImageView ivQualityWatchHint, @NonNull ImageView ivRecharge,
            @NonNull ImageView ivRechargeVipResource, @NonNull ImageView ivRestartVideo,
            @NonNull ImageView ivRewind, @NonNull TextView ivTvCast,
            @NonNull ImageView ivVideoLoadingBg, @NonNull ImageView ivVideoLoadingBg2,
            @NonNull LinearLayout layoutAdTime, @NonNull ConstraintLayout layoutBottom,
            @NonNull LinearLayout layoutCapture, @NonNull RelativeLayout layoutControl,
            @NonNull FrameLayout layoutLoading, @NonNull FrameLayout layoutLoading2,
            @NonNull ConstraintLayout layoutMore, @NonNull LinearLayout layoutNetworkSlow,
            @NonNull FrameLayout layoutPauseAd, @NonNull FrameLayout layoutPlayAd,
            @NonNull ConstraintLayout layoutPlayError,
            @NonNull LinearLayout layoutQualitySwitchHint, @NonNull LinearLayout layoutShare,
            @NonNull LinearLayout layoutTools, @NonNull LinearLayout layoutTop,
            @NonNull FrameLayout layoutTouchPic, @NonNull LinearLayout linBtSwiSwitchList,
            @NonNull LinearLayout linBtSwiSwitchList2, @NonNull Switch liveCheckBox,
            @NonNull ImageView loading, @NonNull ImageView lockScreen,
            @NonNull LinearLayout longTapSpeedDialog, @NonNull LinearLayout mLayoutChangeAnchor,
            @NonNull TextView netSpeed, @NonNull RelativeLayout previewLayout,
            @NonNull TickSeekBar progress,
            @NonNull AVLoadingIndicatorView progressQualitySwitchHint,
            @NonNull RadioButton radioAudioClose, @NonNull RadioButton radioAudioOpen,
            @NonNull RadioButton radioContinueClose, @NonNull RadioButton radioContinueOpen,
            @NonNull RadioGroup radioGroupAudio, @NonNull RadioGroup radioGroupContinue,
            @NonNull RadioGroup radioGroupQuality, @NonNull RadioGroup radioGroupRatio,
            @NonNull RadioGroup radioGroupSpeed, @NonNull FlowRadioGroup radioGroupTimer,
            @NonNull RadioButton radioLongSpeed100x, @NonNull RadioButton radioLongSpeed125x,
            @NonNull RadioButton radioLongSpeed150x, @NonNull RadioButton radioLongSpeed175x,
            @NonNull RadioButton radioLongSpeed200x, @NonNull LinearLayout radioLongSpeedExit,
            @NonNull RadioButton radioQuality1080, @NonNull RadioButton radioQuality480,
            @NonNull RadioButton radioQuality720, @NonNull RadioButton radioRatioDefault,
            @NonNull RadioButton radioRatioStretch, @NonNull RadioButton radioRatioTile,
            @NonNull RadioButton radioSpeed100x, @NonNull RadioButton radioSpeed125x,
            @NonNull RadioButton radioSpeed150x, @NonNull RadioButton radioSpeed175x,
            @NonNull RadioButton radioSpeed200x, @NonNull RadioButton radioTimer30Minutes,
            @NonNull RadioButton radioTimer60Minutes, @NonNull RadioButton radioTimer90Minutes,
            @NonNull RadioButton radioTimerCurrentLength, @NonNull RadioButton radioTimerNone,
            @NonNull RadioButton radioTimerTwoLength, @NonNull RelativeLayout relSwitchLine2,
            @NonNull RelativeLayout rlError, @NonNull RecyclerView rvVideoList,
            @NonNull RadioGroup selectedSpeedRadioGroup, @NonNull ImageView smallClose,
            @NonNull ImageView smallScreen, @NonNull ConstraintLayout speedContiner,
            @NonNull LottieAnimationView speedLoading,
            @NonNull LinearLayout speedPromoMainView, @NonNull TextView speedPromoText,
            @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
            @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
            @NonNull TextView tvAdTime, @NonNull TextView tvBtSwiSwitch,
            @NonNull TextView tvBtSwiSwitch2, @NonNull TextView tvCaptureGifStatus,
            @NonNull TextView tvCaptureGifTimer, @NonNull TextView tvChooseVideo,
            @NonNull TextView tvCloseHeadAd, @NonNull TextView tvClosePlayAd,
            @NonNull TextView tvError, @NonNull TextView tvErrorCode,
            @NonNull TextView tvErrorFeedback, @NonNull TextView tvErrorMessage,
            @NonNull TextView tvPlayNextNoticeVideo, @NonNull TextView tvPlayingAdHint,
            @NonNull TextView tvQuality, @NonNull TextView tvQualityHint,
            @NonNull TextView tvQualitySwitchHint, @NonNull TextView tvQualitySwitchSuccessHint,
            @NonNull TextView tvQualityWatchHint, @NonNull TextView tvRechargeHeadAd,
            @NonNull TextView tvRechargePauseAd, @NonNull TextView tvResolutionButton,
            @NonNull TextView tvShareFriends, @NonNull TextView tvShareUrl,
            @NonNull TextView tvShareWx, @NonNull MarqueeView tvShowAd, @NonNull TextView tvSpeed,
            @NonNull LinearLayout tvSpeedLongTapView, @NonNull TextView tvSpeedLongText,
            @NonNull TextView tvTitleAudio, @NonNull TextView tvTitleContinue,
            @NonNull TextView tvTitleRatio, @NonNull TextView tvTitleTimer,
            @NonNull TextView tvTouchPic, @NonNull TextView tvVipCloseAd,
            @NonNull ImageView voiceBtn) {
        // Stores each argument as given, with no null checks. The @NonNull annotations are not
        // enforced at run time, and non-null values rely on bind's checks before this call.
        this.rootView = rootView;
        this.back = back;
        this.backShowMoreView = backShowMoreView;
        this.backTiny = backTiny;
        this.btnConnectMovie = btnConnectMovie;
        this.btnDlnaCast = btnDlnaCast;
        this.cBtView = cBtView;
        this.cdtvTimeBatter = cdtvTimeBatter;
        this.checkboxCollect = checkboxCollect;
        this.closeLayoutMore = closeLayoutMore;
        this.closeRadioGroupQuality = closeRadioGroupQuality;
        this.closeRadioGroupSpeed = closeRadioGroupSpeed;
        this.current = current;
        this.fullTimeDownMask = fullTimeDownMask;
        this.icBackErrorFullscreen = icBackErrorFullscreen;
        this.imgShuaxin = imgShuaxin;
        this.imgShuaxin2 = imgShuaxin2;
        this.imgShuaxin3 = imgShuaxin3;
        this.ivBackLoading = ivBackLoading;
        this.ivBackLoading2 = ivBackLoading2;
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
        this.ivQualityArrow = ivQualityArrow;
        this.ivQualityWatchHint = ivQualityWatchHint;
        this.ivRecharge = ivRecharge;
        this.ivRechargeVipResource = ivRechargeVipResource;
        this.ivRestartVideo = ivRestartVideo;
        this.ivRewind = ivRewind;
        this.ivTvCast = ivTvCast;
        this.ivVideoLoadingBg = ivVideoLoadingBg;
        this.ivVideoLoadingBg2 = ivVideoLoadingBg2;
        this.layoutAdTime = layoutAdTime;
        this.layoutBottom = layoutBottom;
        this.layoutCapture = layoutCapture;
        this.layoutControl = layoutControl;
        this.layoutLoading = layoutLoading;
        this.layoutLoading2 = layoutLoading2;
        this.layoutMore = layoutMore;
        this.layoutNetworkSlow = layoutNetworkSlow;
        this.layoutPauseAd = layoutPauseAd;
        this.layoutPlayAd = layoutPlayAd;
        this.layoutPlayError = layoutPlayError;
        this.layoutQualitySwitchHint = layoutQualitySwitchHint;
        this.layoutShare = layoutShare;
        this.layoutTools = layoutTools;
        this.layoutTop = layoutTop;
        this.layoutTouchPic = layoutTouchPic;
        this.linBtSwiSwitchList = linBtSwiSwitchList;
        this.linBtSwiSwitchList2 = linBtSwiSwitchList2;
        this.liveCheckBox = liveCheckBox;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.longTapSpeedDialog = longTapSpeedDialog;
        this.mLayoutChangeAnchor = mLayoutChangeAnchor;
        this.netSpeed = netSpeed;
        this.previewLayout = previewLayout;
        this.progress = progress;
        this.progressQualitySwitchHint = progressQualitySwitchHint;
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
        this.radioLongSpeed100x = radioLongSpeed100x;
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
        this.relSwitchLine2 = relSwitchLine2;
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
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
        this.tvAdTime = tvAdTime;
        this.tvBtSwiSwitch = tvBtSwiSwitch;
        this.tvBtSwiSwitch2 = tvBtSwiSwitch2;
        this.tvCaptureGifStatus = tvCaptureGifStatus;
        this.tvCaptureGifTimer = tvCaptureGifTimer;
        this.tvChooseVideo = tvChooseVideo;
        this.tvCloseHeadAd = tvCloseHeadAd;
        this.tvClosePlayAd = tvClosePlayAd;
        this.tvError = tvError;
        this.tvErrorCode = tvErrorCode;
        this.tvErrorFeedback = tvErrorFeedback;
        this.tvErrorMessage = tvErrorMessage;
        this.tvPlayNextNoticeVideo = tvPlayNextNoticeVideo;
        this.tvPlayingAdHint = tvPlayingAdHint;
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
        this.tvTitleAudio = tvTitleAudio;
        this.tvTitleContinue = tvTitleContinue;
        this.tvTitleRatio = tvTitleRatio;
        this.tvTitleTimer = tvTitleTimer;
        this.tvTouchPic = tvTouchPic;
        this.tvVipCloseAd = tvVipCloseAd;
        this.voiceBtn = voiceBtn;
    }

    /**
     * Covariant override: it returns the RelativeLayout from bind where the ViewBinding contract
     * declares View, so callers holding this type need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attach off. With no parent, LayoutInflater has no parent to
     * build LayoutParams from, so the layout_ attributes on the XML root take effect only once the
     * caller adds the returned root to a container.
     */
    @NonNull
    public static VideoPlayerLand2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Supports the case where parent is given and attachToParent is false: parent then only
     * supplies LayoutParams and the root stays detached. If attachToParent is true and parent is
     * null, addView is called on null and throws before bind runs.
     */
    @NonNull
    public static VideoPlayerLand2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because LayoutInflater returns the parent rather than
        // the inflated root when it attaches. Attaching by hand afterwards keeps root pointing at
        // the layout's own top view, which bind needs.
        View root = inflater.inflate(R.layout.video_player_land2, parent, false);
        // The attach happens before bind, so if bind then throws for a missing ID, the inflated
        // root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Same path as a direct bind call, so both inflate overloads fail in the same way when an
        // ID is missing.
        return bind(root);
    }

    /**
     * Accepts any View; it does not need a fresh inflate. The view must contain every required ID
     * beneath it and must itself be a RelativeLayout, or bind throws instead of returning.
     */
    @NonNull
    public static VideoPlayerLand2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the last ID tried is still set after a break,
        // when the code below turns it into the error message.
        int id;
        // Labeled block used as a single exit for every missing view: a break skips the return at
        // the end of the block and drops to the throw. Lookups run one after another, and the
        // first null stops the rest.
        missingId: {
            // Each step sets id before the lookup, so at a break id always names the view that was
            // just found missing.
            id = R.id.back;
            ImageView back = ViewFinder.findChildView(rootView, id);
            if (back == null) {
                break missingId;
            }

            // If back exists but this lookup returns null, id holds R.id.back_show_more_view at
            // the break, and the message names back_show_more_view.
            id = R.id.back_show_more_view;
            TextView backShowMoreView = ViewFinder.findChildView(rootView, id);
            if (backShowMoreView == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewFinder.findChildView(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.btn_connect_movie;
            Button btnConnectMovie = ViewFinder.findChildView(rootView, id);
            if (btnConnectMovie == null) {
                break missingId;
            }

            id = R.id.btn_dlna_cast;
            ImageButton btnDlnaCast = ViewFinder.findChildView(rootView, id);
            if (btnDlnaCast == null) {
                break missingId;
            }

            // The camelCase ID has to match the XML exactly; a snake_case cb_t_view in the layout
            // would leave this null and end bind here.
            id = R.id.cBtView;
            ConstraintLayout cBtView = ViewFinder.findChildView(rootView, id);
            if (cBtView == null) {
                break missingId;
            }

            // The result is assigned to a CenterDrawableTextView local, so the element under this
            // ID must be that widget.
            id = R.id.cdtv_time_batter;
            CenterDrawableTextView cdtvTimeBatter = ViewFinder.findChildView(rootView, id);
            if (cdtvTimeBatter == null) {
                break missingId;
            }

            id = R.id.checkbox_collect;
            CheckBox checkboxCollect = ViewFinder.findChildView(rootView, id);
            if (checkboxCollect == null) {
                break missingId;
            }

            id = R.id.close_layout_more;
            LinearLayout closeLayoutMore = ViewFinder.findChildView(rootView, id);
            if (closeLayoutMore == null) {
                break missingId;
            }

            id = R.id.close_radio_group_quality;
            LinearLayout closeRadioGroupQuality = ViewFinder.findChildView(rootView, id);
            if (closeRadioGroupQuality == null) {
                break missingId;
            }

            id = R.id.close_radio_group_speed;
            LinearLayout closeRadioGroupSpeed = ViewFinder.findChildView(rootView, id);
            if (closeRadioGroupSpeed == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewFinder.findChildView(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.full_time_down_mask;
            FrameLayout fullTimeDownMask = ViewFinder.findChildView(rootView, id);
            if (fullTimeDownMask == null) {
                break missingId;
            }

            id = R.id.ic_back_error_fullscreen;
            ImageView icBackErrorFullscreen = ViewFinder.findChildView(rootView, id);
            if (icBackErrorFullscreen == null) {
                break missingId;
            }

            // The three img_shuaxin lookups run in numeric order, so if both img_shuaxin and
            // img_shuaxin3 are missing, only img_shuaxin is reported.
            id = R.id.img_shuaxin;
            ImageView imgShuaxin = ViewFinder.findChildView(rootView, id);
            if (imgShuaxin == null) {
                break missingId;
            }

            id = R.id.img_shuaxin2;
            ImageView imgShuaxin2 = ViewFinder.findChildView(rootView, id);
            if (imgShuaxin2 == null) {
                break missingId;
            }

            id = R.id.img_shuaxin3;
            ImageView imgShuaxin3 = ViewFinder.findChildView(rootView, id);
            if (imgShuaxin3 == null) {
                break missingId;
            }

            id = R.id.iv_back_loading;
            ImageView ivBackLoading = ViewFinder.findChildView(rootView, id);
            if (ivBackLoading == null) {
                break missingId;
            }

            id = R.id.iv_back_loading2;
            ImageView ivBackLoading2 = ViewFinder.findChildView(rootView, id);
            if (ivBackLoading2 == null) {
                break missingId;
            }

            id = R.id.iv_background_ad;
            ImageView ivBackgroundAd = ViewFinder.findChildView(rootView, id);
            if (ivBackgroundAd == null) {
                break missingId;
            }

            id = R.id.iv_bg_pause_ad;
            ImageView ivBgPauseAd = ViewFinder.findChildView(rootView, id);
            if (ivBgPauseAd == null) {
                break missingId;
            }

            id = R.id.iv_bg_play_ad;
            ImageView ivBgPlayAd = ViewFinder.findChildView(rootView, id);
            if (ivBgPlayAd == null) {
                break missingId;
            }

            // The element under iv_capture_gif has to be an ImageButton to fit this local, even
            // though most other iv_ lookups expect an ImageView.
            id = R.id.iv_capture_gif;
            ImageButton ivCaptureGif = ViewFinder.findChildView(rootView, id);
            if (ivCaptureGif == null) {
                break missingId;
            }

            id = R.id.iv_capture_phone;
            ImageButton ivCapturePhone = ViewFinder.findChildView(rootView, id);
            if (ivCapturePhone == null) {
                break missingId;
            }

            id = R.id.iv_close_pause_ad;
            ImageView ivClosePauseAd = ViewFinder.findChildView(rootView, id);
            if (ivClosePauseAd == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewFinder.findChildView(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_fast_forward;
            ImageView ivFastForward = ViewFinder.findChildView(rootView, id);
            if (ivFastForward == null) {
                break missingId;
            }

            id = R.id.iv_head_ad_back;
            ImageView ivHeadAdBack = ViewFinder.findChildView(rootView, id);
            if (ivHeadAdBack == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewFinder.findChildView(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewFinder.findChildView(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_quality_arrow;
            ImageView ivQualityArrow = ViewFinder.findChildView(rootView, id);
            if (ivQualityArrow == null) {
                break missingId;
            }

            id = R.id.iv_quality_watch_hint;
            ImageView ivQualityWatchHint = ViewFinder.findChildView(rootView, id);
            if (ivQualityWatchHint == null) {
                break missingId;
            }

            id = R.id.iv_recharge;
            ImageView ivRecharge = ViewFinder.findChildView(rootView, id);
            if (ivRecharge == null) {
                break missingId;
            }

            id = R.id.iv_recharge_vip_resource;
            ImageView ivRechargeVipResource = ViewFinder.findChildView(rootView, id);
            if (ivRechargeVipResource == null) {
                break missingId;
            }

            id = R.id.iv_restart_video;
            ImageView ivRestartVideo = ViewFinder.findChildView(rootView, id);
            if (ivRestartVideo == null) {
                break missingId;
            }

            id = R.id.iv_rewind;
            ImageView ivRewind = ViewFinder.findChildView(rootView, id);
            if (ivRewind == null) {
                break missingId;
            }

            // The result goes into a TextView local, unlike the ImageView lookups around it.
            id = R.id.iv_tv_cast;
            TextView ivTvCast = ViewFinder.findChildView(rootView, id);
            if (ivTvCast == null) {
                break missingId;
            }

            id = R.id.iv_video_loading_bg;
            ImageView ivVideoLoadingBg = ViewFinder.findChildView(rootView, id);
            if (ivVideoLoadingBg == null) {
                break missingId;
            }

            id = R.id.iv_video_loading_bg2;
            ImageView ivVideoLoadingBg2 = ViewFinder.findChildView(rootView, id);
            if (ivVideoLoadingBg2 == null) {
                break missingId;
            }

            id = R.id.layout_ad_time;
            LinearLayout layoutAdTime = ViewFinder.findChildView(rootView, id);
            if (layoutAdTime == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = ViewFinder.findChildView(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_capture;
            LinearLayout layoutCapture = ViewFinder.findChildView(rootView, id);
            if (layoutCapture == null) {
                break missingId;
            }

            id = R.id.layout_control;
            RelativeLayout layoutControl = ViewFinder.findChildView(rootView, id);
            if (layoutControl == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            FrameLayout layoutLoading = ViewFinder.findChildView(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layout_loading2;
            FrameLayout layoutLoading2 = ViewFinder.findChildView(rootView, id);
            if (layoutLoading2 == null) {
                break missingId;
            }

            id = R.id.layout_more;
            ConstraintLayout layoutMore = ViewFinder.findChildView(rootView, id);
            if (layoutMore == null) {
                break missingId;
            }

            id = R.id.layout_network_slow;
            LinearLayout layoutNetworkSlow = ViewFinder.findChildView(rootView, id);
            if (layoutNetworkSlow == null) {
                break missingId;
            }

            id = R.id.layout_pause_ad;
            FrameLayout layoutPauseAd = ViewFinder.findChildView(rootView, id);
            if (layoutPauseAd == null) {
                break missingId;
            }

            id = R.id.layout_play_ad;
            FrameLayout layoutPlayAd = ViewFinder.findChildView(rootView, id);
            if (layoutPlayAd == null) {
                break missingId;
            }

            id = R.id.layout_play_error;
            ConstraintLayout layoutPlayError = ViewFinder.findChildView(rootView, id);
            if (layoutPlayError == null) {
                break missingId;
            }

            id = R.id.layout_quality_switch_hint;
            LinearLayout layoutQualitySwitchHint = ViewFinder.findChildView(rootView, id);
            if (layoutQualitySwitchHint == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = ViewFinder.findChildView(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.layout_tools;
            LinearLayout layoutTools = ViewFinder.findChildView(rootView, id);
            if (layoutTools == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewFinder.findChildView(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // Uses the exact mixed-case name layout_touchPic; R.id.layout_touch_pic would be a
            // different resource.
            id = R.id.layout_touchPic;
            FrameLayout layoutTouchPic = ViewFinder.findChildView(rootView, id);
            if (layoutTouchPic == null) {
                break missingId;
            }

            id = R.id.linBtSwiSwitchList;
            LinearLayout linBtSwiSwitchList = ViewFinder.findChildView(rootView, id);
            if (linBtSwiSwitchList == null) {
                break missingId;
            }

            id = R.id.linBtSwiSwitchList2;
            LinearLayout linBtSwiSwitchList2 = ViewFinder.findChildView(rootView, id);
            if (linBtSwiSwitchList2 == null) {
                break missingId;
            }

            // The local is a Switch, so the element under liveCheckBox must be a Switch or one of
            // its subclasses.
            id = R.id.liveCheckBox;
            Switch liveCheckBox = ViewFinder.findChildView(rootView, id);
            if (liveCheckBox == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = ViewFinder.findChildView(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewFinder.findChildView(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.long_tap_speed_dialog;
            LinearLayout longTapSpeedDialog = ViewFinder.findChildView(rootView, id);
            if (longTapSpeedDialog == null) {
                break missingId;
            }

            // The resource ID carries the m prefix, so the XML must declare it as
            // mLayoutChangeAnchor.
            id = R.id.mLayoutChangeAnchor;
            LinearLayout mLayoutChangeAnchor = ViewFinder.findChildView(rootView, id);
            if (mLayoutChangeAnchor == null) {
                break missingId;
            }

            id = R.id.netSpeed;
            TextView netSpeed = ViewFinder.findChildView(rootView, id);
            if (netSpeed == null) {
                break missingId;
            }

            id = R.id.preview_layout;
            RelativeLayout previewLayout = ViewFinder.findChildView(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            // Stored as TickSeekBar; an element of another SeekBar type under this ID would not
            // fit the field.
            id = R.id.progress;
            TickSeekBar progress = ViewFinder.findChildView(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_quality_switch_hint;
            AVLoadingIndicatorView progressQualitySwitchHint = ViewFinder.findChildView(rootView, id);
            if (progressQualitySwitchHint == null) {
                break missingId;
            }

            id = R.id.radio_audio_close;
            RadioButton radioAudioClose = ViewFinder.findChildView(rootView, id);
            if (radioAudioClose == null) {
                break missingId;
            }

            id = R.id.radio_audio_open;
            RadioButton radioAudioOpen = ViewFinder.findChildView(rootView, id);
            if (radioAudioOpen == null) {
                break missingId;
            }

            id = R.id.radio_continue_close;
            RadioButton radioContinueClose = ViewFinder.findChildView(rootView, id);
            if (radioContinueClose == null) {
                break missingId;
            }

            id = R.id.radio_continue_open;
            RadioButton radioContinueOpen = ViewFinder.findChildView(rootView, id);
            if (radioContinueOpen == null) {
                break missingId;
            }

            id = R.id.radio_group_audio;
            RadioGroup radioGroupAudio = ViewFinder.findChildView(rootView, id);
            if (radioGroupAudio == null) {
                break missingId;
            }

            id = R.id.radio_group_continue;
            RadioGroup radioGroupContinue = ViewFinder.findChildView(rootView, id);
            if (radioGroupContinue == null) {
                break missingId;
            }

            id = R.id.radio_group_quality;
            RadioGroup radioGroupQuality = ViewFinder.findChildView(rootView, id);
            if (radioGroupQuality == null) {
                break missingId;
            }

            id = R.id.radio_group_ratio;
            RadioGroup radioGroupRatio = ViewFinder.findChildView(rootView, id);
            if (radioGroupRatio == null) {
                break missingId;
            }

            id = R.id.radio_group_speed;
            RadioGroup radioGroupSpeed = ViewFinder.findChildView(rootView, id);
            if (radioGroupSpeed == null) {
                break missingId;
            }

            // The only radio group stored as FlowRadioGroup; the other radio_group_ lookups use
            // RadioGroup.
            id = R.id.radio_group_timer;
            FlowRadioGroup radioGroupTimer = ViewFinder.findChildView(rootView, id);
            if (radioGroupTimer == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_100x;
            RadioButton radioLongSpeed100x = ViewFinder.findChildView(rootView, id);
            if (radioLongSpeed100x == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_125x;
            RadioButton radioLongSpeed125x = ViewFinder.findChildView(rootView, id);
            if (radioLongSpeed125x == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_150x;
            RadioButton radioLongSpeed150x = ViewFinder.findChildView(rootView, id);
            if (radioLongSpeed150x == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_175x;
            RadioButton radioLongSpeed175x = ViewFinder.findChildView(rootView, id);
            if (radioLongSpeed175x == null) {
                break missingId;
            }

            id = R.id.radio_long_speed_200x;
            RadioButton radioLongSpeed200x = ViewFinder.findChildView(rootView, id);
            if (radioLongSpeed200x == null) {
                break missingId;
            }

            // The local is a LinearLayout, not a RadioButton like the radio_long_speed_ lookups
            // before it.
            id = R.id.radio_long_speed_exit;
            LinearLayout radioLongSpeedExit = ViewFinder.findChildView(rootView, id);
            if (radioLongSpeedExit == null) {
                break missingId;
            }

            // Quality buttons are looked up in the order 1080, 480, 720, and this order decides
            // which one is named when several are missing.
            id = R.id.radio_quality_1080;
            RadioButton radioQuality1080 = ViewFinder.findChildView(rootView, id);
            if (radioQuality1080 == null) {
                break missingId;
            }

            id = R.id.radio_quality_480;
            RadioButton radioQuality480 = ViewFinder.findChildView(rootView, id);
            if (radioQuality480 == null) {
                break missingId;
            }

            id = R.id.radio_quality_720;
            RadioButton radioQuality720 = ViewFinder.findChildView(rootView, id);
            if (radioQuality720 == null) {
                break missingId;
            }

            id = R.id.radio_ratio_default;
            RadioButton radioRatioDefault = ViewFinder.findChildView(rootView, id);
            if (radioRatioDefault == null) {
                break missingId;
            }

            id = R.id.radio_ratio_stretch;
            RadioButton radioRatioStretch = ViewFinder.findChildView(rootView, id);
            if (radioRatioStretch == null) {
                break missingId;
            }

            id = R.id.radio_ratio_tile;
            RadioButton radioRatioTile = ViewFinder.findChildView(rootView, id);
            if (radioRatioTile == null) {
                break missingId;
            }

            id = R.id.radio_speed_100x;
            RadioButton radioSpeed100x = ViewFinder.findChildView(rootView, id);
            if (radioSpeed100x == null) {
                break missingId;
            }

            id = R.id.radio_speed_125x;
            RadioButton radioSpeed125x = ViewFinder.findChildView(rootView, id);
            if (radioSpeed125x == null) {
                break missingId;
            }

            id = R.id.radio_speed_150x;
            RadioButton radioSpeed150x = ViewFinder.findChildView(rootView, id);
            if (radioSpeed150x == null) {
                break missingId;
            }

            id = R.id.radio_speed_175x;
            RadioButton radioSpeed175x = ViewFinder.findChildView(rootView, id);
            if (radioSpeed175x == null) {
                break missingId;
            }

            id = R.id.radio_speed_200x;
            RadioButton radioSpeed200x = ViewFinder.findChildView(rootView, id);
            if (radioSpeed200x == null) {
                break missingId;
            }

            id = R.id.radio_timer_30_minutes;
            RadioButton radioTimer30Minutes = ViewFinder.findChildView(rootView, id);
            if (radioTimer30Minutes == null) {
                break missingId;
            }

            id = R.id.radio_timer_60_minutes;
            RadioButton radioTimer60Minutes = ViewFinder.findChildView(rootView, id);
            if (radioTimer60Minutes == null) {
                break missingId;
            }

            id = R.id.radio_timer_90_minutes;
            RadioButton radioTimer90Minutes = ViewFinder.findChildView(rootView, id);
            if (radioTimer90Minutes == null) {
                break missingId;
            }

            id = R.id.radio_timer_current_length;
            RadioButton radioTimerCurrentLength = ViewFinder.findChildView(rootView, id);
            if (radioTimerCurrentLength == null) {
                break missingId;
            }

            id = R.id.radio_timer_none;
            RadioButton radioTimerNone = ViewFinder.findChildView(rootView, id);
            if (radioTimerNone == null) {
                break missingId;
            }

            id = R.id.radio_timer_two_length;
            RadioButton radioTimerTwoLength = ViewFinder.findChildView(rootView, id);
            if (radioTimerTwoLength == null) {
                break missingId;
            }

            // Another camelCase ID; like the others of its kind, it has to keep that spelling in
            // the XML.
            id = R.id.relSwitchLine2;
            RelativeLayout relSwitchLine2 = ViewFinder.findChildView(rootView, id);
            if (relSwitchLine2 == null) {
                break missingId;
            }

            id = R.id.rl_error;
            RelativeLayout rlError = ViewFinder.findChildView(rootView, id);
            if (rlError == null) {
                break missingId;
            }

            // Only presence is checked here; the RecyclerView may still have no adapter when bind
            // returns.
            id = R.id.rv_video_list;
            RecyclerView rvVideoList = ViewFinder.findChildView(rootView, id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = R.id.selected_speed_radio_group;
            RadioGroup selectedSpeedRadioGroup = ViewFinder.findChildView(rootView, id);
            if (selectedSpeedRadioGroup == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewFinder.findChildView(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            // The ID smallScreen is camelCase, while the small_close lookup just before it uses
            // snake_case.
            id = R.id.smallScreen;
            ImageView smallScreen = ViewFinder.findChildView(rootView, id);
            if (smallScreen == null) {
                break missingId;
            }

            id = R.id.speed_continer;
            ConstraintLayout speedContiner = ViewFinder.findChildView(rootView, id);
            if (speedContiner == null) {
                break missingId;
            }

            // Lottie's LottieAnimationView is looked up and stored the same way as the framework
            // views.
            id = R.id.speed_loading;
            LottieAnimationView speedLoading = ViewFinder.findChildView(rootView, id);
            if (speedLoading == null) {
                break missingId;
            }

            id = R.id.speed_promo_main_view;
            LinearLayout speedPromoMainView = ViewFinder.findChildView(rootView, id);
            if (speedPromoMainView == null) {
                break missingId;
            }

            id = R.id.speed_promo_text;
            TextView speedPromoText = ViewFinder.findChildView(rootView, id);
            if (speedPromoText == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewFinder.findChildView(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewFinder.findChildView(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewFinder.findChildView(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewFinder.findChildView(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewFinder.findChildView(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_ad_time;
            TextView tvAdTime = ViewFinder.findChildView(rootView, id);
            if (tvAdTime == null) {
                break missingId;
            }

            id = R.id.tvBtSwiSwitch;
            TextView tvBtSwiSwitch = ViewFinder.findChildView(rootView, id);
            if (tvBtSwiSwitch == null) {
                break missingId;
            }

            id = R.id.tvBtSwiSwitch2;
            TextView tvBtSwiSwitch2 = ViewFinder.findChildView(rootView, id);
            if (tvBtSwiSwitch2 == null) {
                break missingId;
            }

            id = R.id.tv_capture_gif_status;
            TextView tvCaptureGifStatus = ViewFinder.findChildView(rootView, id);
            if (tvCaptureGifStatus == null) {
                break missingId;
            }

            id = R.id.tv_capture_gif_timer;
            TextView tvCaptureGifTimer = ViewFinder.findChildView(rootView, id);
            if (tvCaptureGifTimer == null) {
                break missingId;
            }

            id = R.id.tv_choose_video;
            TextView tvChooseVideo = ViewFinder.findChildView(rootView, id);
            if (tvChooseVideo == null) {
                break missingId;
            }

            id = R.id.tv_close_head_ad;
            TextView tvCloseHeadAd = ViewFinder.findChildView(rootView, id);
            if (tvCloseHeadAd == null) {
                break missingId;
            }

            id = R.id.tv_close_play_ad;
            TextView tvClosePlayAd = ViewFinder.findChildView(rootView, id);
            if (tvClosePlayAd == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewFinder.findChildView(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_error_code;
            TextView tvErrorCode = ViewFinder.findChildView(rootView, id);
            if (tvErrorCode == null) {
                break missingId;
            }

            id = R.id.tv_error_feedback;
            TextView tvErrorFeedback = ViewFinder.findChildView(rootView, id);
            if (tvErrorFeedback == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewFinder.findChildView(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_play_next_notice_video;
            TextView tvPlayNextNoticeVideo = ViewFinder.findChildView(rootView, id);
            if (tvPlayNextNoticeVideo == null) {
                break missingId;
            }

            id = R.id.tv_playing_ad_hint;
            TextView tvPlayingAdHint = ViewFinder.findChildView(rootView, id);
            if (tvPlayingAdHint == null) {
                break missingId;
            }

            id = R.id.tv_quality;
            TextView tvQuality = ViewFinder.findChildView(rootView, id);
            if (tvQuality == null) {
                break missingId;
            }

            id = R.id.tv_quality_hint;
            TextView tvQualityHint = ViewFinder.findChildView(rootView, id);
            if (tvQualityHint == null) {
                break missingId;
            }

            id = R.id.tv_quality_switch_hint;
            TextView tvQualitySwitchHint = ViewFinder.findChildView(rootView, id);
            if (tvQualitySwitchHint == null) {
                break missingId;
            }

            id = R.id.tv_quality_switch_success_hint;
            TextView tvQualitySwitchSuccessHint = ViewFinder.findChildView(rootView, id);
            if (tvQualitySwitchSuccessHint == null) {
                break missingId;
            }

            id = R.id.tv_quality_watch_hint;
            TextView tvQualityWatchHint = ViewFinder.findChildView(rootView, id);
            if (tvQualityWatchHint == null) {
                break missingId;
            }

            id = R.id.tv_recharge_head_ad;
            TextView tvRechargeHeadAd = ViewFinder.findChildView(rootView, id);
            if (tvRechargeHeadAd == null) {
                break missingId;
            }

            id = R.id.tv_recharge_pause_ad;
            TextView tvRechargePauseAd = ViewFinder.findChildView(rootView, id);
            if (tvRechargePauseAd == null) {
                break missingId;
            }

            id = R.id.tv_resolution_button;
            TextView tvResolutionButton = ViewFinder.findChildView(rootView, id);
            if (tvResolutionButton == null) {
                break missingId;
            }

            id = R.id.tv_share_friends;
            TextView tvShareFriends = ViewFinder.findChildView(rootView, id);
            if (tvShareFriends == null) {
                break missingId;
            }

            id = R.id.tv_share_url;
            TextView tvShareUrl = ViewFinder.findChildView(rootView, id);
            if (tvShareUrl == null) {
                break missingId;
            }

            id = R.id.tv_share_wx;
            TextView tvShareWx = ViewFinder.findChildView(rootView, id);
            if (tvShareWx == null) {
                break missingId;
            }

            // The local is MarqueeView, so the element under tv_show_ad must be that custom view
            // and not a plain TextView.
            id = R.id.tv_show_ad;
            MarqueeView tvShowAd = ViewFinder.findChildView(rootView, id);
            if (tvShowAd == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewFinder.findChildView(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // A LinearLayout under a tv_ ID; changing the XML element to a TextView would not fit
            // this local's type.
            id = R.id.tv_speed_long_tap_view;
            LinearLayout tvSpeedLongTapView = ViewFinder.findChildView(rootView, id);
            if (tvSpeedLongTapView == null) {
                break missingId;
            }

            id = R.id.tv_speed_long_text;
            TextView tvSpeedLongText = ViewFinder.findChildView(rootView, id);
            if (tvSpeedLongText == null) {
                break missingId;
            }

            id = R.id.tv_title_audio;
            TextView tvTitleAudio = ViewFinder.findChildView(rootView, id);
            if (tvTitleAudio == null) {
                break missingId;
            }

            id = R.id.tv_title_continue;
            TextView tvTitleContinue = ViewFinder.findChildView(rootView, id);
            if (tvTitleContinue == null) {
                break missingId;
            }

            id = R.id.tv_title_ratio;
            TextView tvTitleRatio = ViewFinder.findChildView(rootView, id);
            if (tvTitleRatio == null) {
                break missingId;
            }

            id = R.id.tv_title_timer;
            TextView tvTitleTimer = ViewFinder.findChildView(rootView, id);
            if (tvTitleTimer == null) {
                break missingId;
            }

            // Mixed-case ID tv_touchPic, matching the pattern of layout_touchPic.
            id = R.id.tv_touchPic;
            TextView tvTouchPic = ViewFinder.findChildView(rootView, id);
            if (tvTouchPic == null) {
                break missingId;
            }

            id = R.id.tv_vip_close_ad;
            TextView tvVipCloseAd = ViewFinder.findChildView(rootView, id);
            if (tvVipCloseAd == null) {
                break missingId;
            }

            // The last lookup. When it passes, every required view is non-null and control reaches
            // the constructor call.
            id = R.id.voice_btn;
            ImageView voiceBtn = ViewFinder.findChildView(rootView, id);
            if (voiceBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // RelativeLayout. This happens only after all lookups succeed, so a missing ID is
            // reported before a wrong root type.
            return new VideoPlayerLand2Binding((RelativeLayout) rootView, back, backShowMoreView,
                    backTiny, btnConnectMovie, btnDlnaCast, cBtView, cdtvTimeBatter, checkboxCollect,
                    closeLayoutMore, closeRadioGroupQuality, closeRadioGroupSpeed, current,
                    fullTimeDownMask, icBackErrorFullscreen, imgShuaxin, imgShuaxin2, imgShuaxin3,
                    ivBackLoading, ivBackLoading2, ivBackgroundAd, ivBgPauseAd, ivBgPlayAd,
                    ivCaptureGif, ivCapturePhone, ivClosePauseAd, ivError, ivFastForward,
                    ivHeadAdBack, ivMore, ivNext, ivQualityArrow, ivQualityWatchHint, ivRecharge,
                    ivRechargeVipResource, ivRestartVideo, ivRewind, ivTvCast, ivVideoLoadingBg,
                    ivVideoLoadingBg2, layoutAdTime, layoutBottom, layoutCapture, layoutControl,
                    layoutLoading, layoutLoading2, layoutMore, layoutNetworkSlow, layoutPauseAd,
                    layoutPlayAd, layoutPlayError, layoutQualitySwitchHint, layoutShare, layoutTools,
                    layoutTop, layoutTouchPic, linBtSwiSwitchList, linBtSwiSwitchList2,
                    liveCheckBox, loading, lockScreen, longTapSpeedDialog, mLayoutChangeAnchor,
                    netSpeed, previewLayout, progress, progressQualitySwitchHint, radioAudioClose,
                    radioAudioOpen, radioContinueClose, radioContinueOpen, radioGroupAudio,
                    radioGroupContinue, radioGroupQuality, radioGroupRatio, radioGroupSpeed,
                    radioGroupTimer, radioLongSpeed100x, radioLongSpeed125x, radioLongSpeed150x,
                    radioLongSpeed175x, radioLongSpeed200x, radioLongSpeedExit, radioQuality1080,
                    radioQuality480, radioQuality720, radioRatioDefault, radioRatioStretch,
                    radioRatioTile, radioSpeed100x, radioSpeed125x, radioSpeed150x, radioSpeed175x,
                    radioSpeed200x, radioTimer30Minutes, radioTimer60Minutes, radioTimer90Minutes,
                    radioTimerCurrentLength, radioTimerNone, radioTimerTwoLength, relSwitchLine2,
                    rlError, rvVideoList, selectedSpeedRadioGroup, smallClose, smallScreen,
                    speedContiner, speedLoading, speedPromoMainView, speedPromoText, start,
                    surfaceContainer, thumb, title, total, tvAdTime, tvBtSwiSwitch, tvBtSwiSwitch2,
                    tvCaptureGifStatus, tvCaptureGifTimer, tvChooseVideo, tvCloseHeadAd,
                    tvClosePlayAd, tvError, tvErrorCode, tvErrorFeedback, tvErrorMessage,
                    tvPlayNextNoticeVideo, tvPlayingAdHint, tvQuality, tvQualityHint,
                    tvQualitySwitchHint, tvQualitySwitchSuccessHint, tvQualityWatchHint,
                    tvRechargeHeadAd, tvRechargePauseAd, tvResolutionButton, tvShareFriends,
                    tvShareUrl, tvShareWx, tvShowAd, tvSpeed, tvSpeedLongTapView, tvSpeedLongText,
                    tvTitleAudio, tvTitleContinue, tvTitleRatio, tvTitleTimer, tvTouchPic,
                    tvVipCloseAd, voiceBtn);
        }
        // Reached only through a break, and it turns the numeric id back into a name of the form
        // package:id/entry. Example: a root that has every view but tv_error stops at that lookup,
        // and this line yields a name ending in id/tv_error. If the id cannot be resolved,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers never receive a
        // partly filled binding. For the tv_error case above, the message reads Missing required
        // view with ID: followed by the package and id/tv_error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
