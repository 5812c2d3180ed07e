/*
 * Binds the player screen's layout views to fields of the PlayerActivity passed in, and routes
 * their clicks and one text field's edits back to that activity. The constructor looks up each
 * view by resource id under a root view and assigns the typed result to the activity's field.
 * Clickable views also get a listener that forwards to the activity's single onViewClicked method,
 * and the comment box gets a TextWatcher that forwards to onTextChanged. The binding keeps its own
 * reference to every view that got a listener, so unbind can detach those listeners after it has
 * already nulled the activity's fields. Unbind may run only once for each binding.
 */
package com.sylaza.caa65eb4ac.activity.player;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

/**
 * Implements Unbinder, so the owner keeps the returned instance and calls unbind when the views go
 * away. Each instance serves exactly one PlayerActivity, and the activity keeps no reference back
 * to it.
 */
public class PlayerActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled as the first real step of unbind. A null value therefore
     * marks a binding that has already been cleared, and unbind checks it to reject a second call.
     */
    private PlayerActivity target;

    /**
     * Each of these fields holds the view that got a listener in the constructor. They exist only
     * so unbind can reach those views and remove the listeners, because by that point the
     * activity's own fields are already null and some of these views have no activity field at
     * all.
     */
    private View imgBack;
    private View llFuncCollect;
    private View ivCloseWaitPic;
    private View tvSendComment;
    /**
     * Kept as a plain View. It is cast to TextView wherever the watcher is added or removed, since
     * those calls live on TextView.
     */
    private View etComment;
    /**
     * Stored so that unbind can pass this same instance to removeTextChangedListener. Removal
     * works by identity, so a new watcher would not detach the one that was added.
     */
    private TextWatcher etCommentTextWatcher;
    private View ivShare;
    private View ivAd;
    private View tvUploaderName;
    private View tvDownloadQuality;
    private View tvRecharge;
    private View ivCommentReplyInfoFinish;
    private View ivReplyCommentFinish;
    private View tvCommentReplyInfo;
    private View ivCommentReplyInfo;
    private View ivCommentRubbishInfo;
    private View ivCommentLikeInfo;
    private View rBtnNew;
    private View rBtnHot;
    private View btnSubmitReplyComment;
    private View tvSelectAll;
    private View tvSelectTitlePlayer;
    private View tvComment;
    private View refreshLike;
    private View tvFinishRoot;
    /**
     * From here to the end of the field list, each view is bound only for its click and has no
     * matching field in the activity. The reference kept here is the only handle this class has to
     * detach its listener later.
     */
    private View ivCloseSelect;
    private View llFuncDownload;
    private View ivCloseVideoDetailView;
    private View ivCloseDownloadSelect;
    private View tvGetDetailsPlayer;
    private View tvContinueMobileNetworkPlay;
    private View llFuncShare;
    private View llFuncFeedback;
    private View tvDownloadJump;
    private View tvRetry;
    private View ivBack;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The activity's layout therefore has to be in place before this binding is built, or
     * the lookups find nothing under the decor view.
     */
    public PlayerActivity_ViewBinding(PlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in a fixed order, one per view, writing straight into the activity's
     * fields. Because the anonymous listeners below capture this final target parameter, they hold
     * the activity for as long as they stay attached to their views.
     */
    public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
        this.target = target;

        // The string argument names the member the view is bound to. It is handed to ViewFinder
        // together with the id and the expected class, and that class decides the type of the
        // value stored in the field.
        target.llComment = ViewFinder.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        View view;
        // Views that are both a field and a click source follow a three-step pattern: find the raw
        // view, cast it into the activity's field, then keep the raw view here for unbind. The
        // description string names both the field and the method for that reason.
        view = ViewFinder.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
        // The cast uses the same id and a description that names only the field, because this step
        // concerns the field's type and not the click method.
        target.imgBack = ViewFinder.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBack = view;
        // DebouncingOnClickListener is used with doClick rather than onClick, so whatever behaviour
        // that base class adds around clicks applies to every binding in this class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field bindings with no listener. The activity can read or change these views, but
        // nothing here reacts to them.
        target.mScrollView = ViewFinder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mVideoPlayer = ViewFinder.findRequiredViewAsType(source, R.id.videoPlayer_player, "field 'mVideoPlayer'", LandLayoutVideo.class);
        // Bound without a target class, so the activity's field receives the view as a plain View.
        target.mLayoutMobileNetwork = ViewFinder.findRequiredView(source, R.id.layout_mobile_network, "field 'mLayoutMobileNetwork'");
        target.mRvHorizontalSelectItem = ViewFinder.findRequiredViewAsType(source, R.id.rv_selectItem_player, "field 'mRvHorizontalSelectItem'", RecyclerView.class);
        target.mRvHorizontalSelectLineItem = ViewFinder.findRequiredViewAsType(source, R.id.rv_selectLine_player, "field 'mRvHorizontalSelectLineItem'", RecyclerView.class);
        target.mTvVideoName = ViewFinder.findRequiredViewAsType(source, R.id.tv_videoName_player, "field 'mTvVideoName'", TextView.class);
        // The activity's field for this view takes the raw View directly, so unlike its neighbours
        // there is no castView step in between.
        view = ViewFinder.findRequiredView(source, R.id.ll_func_collect, "field 'mFuncCollectBtn' and method 'onViewClicked'");
        target.mFuncCollectBtn = view;
        llFuncCollect = view;
        // Like every click binding in this constructor, this one calls the same onViewClicked. The
        // activity can tell the sources apart only through the View argument it receives, for
        // example its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFuncCollect = ViewFinder.findRequiredViewAsType(source, R.id.tv_func_collect, "field 'mTvFuncCollect'", TextView.class);
        target.mTvBeanPoint = ViewFinder.findRequiredViewAsType(source, R.id.tv_beanPoint_player, "field 'mTvBeanPoint'", TextView.class);
        target.mTvVideoArea = ViewFinder.findRequiredViewAsType(source, R.id.tv_region_player, "field 'mTvVideoArea'", TextView.class);
        target.mRvRecommend = ViewFinder.findRequiredViewAsType(source, R.id.rv_recommendVideo_player, "field 'mRvRecommend'", RecyclerView.class);
        target.mTvActorsVideoDetails = ViewFinder.findRequiredViewAsType(source, R.id.tv_actors_videoDetails, "field 'mTvActorsVideoDetails'", TextView.class);
        target.mTvBeanPointVideoDetails = ViewFinder.findRequiredViewAsType(source, R.id.tv_beanPoint_videoDetails, "field 'mTvBeanPointVideoDetails'", TextView.class);
        target.mTvDirectorVideoDetails = ViewFinder.findRequiredViewAsType(source, R.id.tv_director_videoDetails, "field 'mTvDirectorVideoDetails'", TextView.class);
        target.mTvUpdateVideoDetails = ViewFinder.findRequiredViewAsType(source, R.id.tv_update_videoDetails, "field 'mTvUpdateVideoDetails'", TextView.class);
        target.mTvSynopsisVideoDetails = ViewFinder.findRequiredViewAsType(source, R.id.tv_synopsis_videoDetails, "field 'mTvSynopsisVideoDetails'", TextView.class);
        target.mTabLayoutSelect = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout_videoSelect, "field 'mTabLayoutSelect'", SlidingTabLayout.class);
        target.mPagerVideoSelect = ViewFinder.findRequiredViewAsType(source, R.id.pager_videoItem_videoSelect, "field 'mPagerVideoSelect'", ViewPager.class);
        target.mSwipeRefresh = ViewFinder.findRequiredViewAsType(source, R.id.swipeRefresh_player, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRvDownloadSelect = ViewFinder.findRequiredViewAsType(source, R.id.rv_videoItem_downloadSelect, "field 'mRvDownloadSelect'", RecyclerView.class);
        target.mFlDownload = ViewFinder.findRequiredViewAsType(source, R.id.fl_download_player, "field 'mFlDownload'", FrameLayout.class);
        target.mClDetails = ViewFinder.findRequiredViewAsType(source, R.id.ll_details_player, "field 'mClDetails'", ConstraintLayout.class);
        target.mFlSelect = ViewFinder.findRequiredViewAsType(source, R.id.fl_selectItem_player, "field 'mFlSelect'", FrameLayout.class);
        target.mTvVideoNameDetails = ViewFinder.findRequiredViewAsType(source, R.id.tv_selectTitle_videoDetail, "field 'mTvVideoNameDetails'", TextView.class);
        // The close button of the waiting picture is bound for clicks, while the picture itself,
        // bound a few steps later, gets no listener.
        view = ViewFinder.findRequiredView(source, R.id.iv_close_waitPic_player, "field 'mIvCloseWaitPic' and method 'onViewClicked'");
        target.mIvCloseWaitPic = ViewFinder.castView(view, R.id.iv_close_waitPic_player, "field 'mIvCloseWaitPic'", ImageView.class);
        ivCloseWaitPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvWaitPic = ViewFinder.findRequiredViewAsType(source, R.id.iv_waitPic_player, "field 'mIvWaitPic'", ImageView.class);
        target.mTvNetSpeed = ViewFinder.findRequiredViewAsType(source, R.id.tv_netSpeed_player, "field 'mTvNetSpeed'", TextView.class);
        target.mRvComment = ViewFinder.findRequiredViewAsType(source, R.id.rv_commentVideo_player, "field 'mRvComment'", RecyclerView.class);
        target.mRefreshComment = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout_commentVideo, "field 'mRefreshComment'", SmartRefreshLayout.class);
        // Tapping send goes through onViewClicked like the rest. The text being typed reaches the
        // activity separately, through the watcher on the comment field bound next.
        view = ViewFinder.findRequiredView(source, R.id.tv_sendComment_player, "field 'mTvSendComment' and method 'onViewClicked'");
        target.mTvSendComment = ViewFinder.castView(view, R.id.tv_sendComment_player, "field 'mTvSendComment'", TextView.class);
        tvSendComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The only view here bound to onTextChanged instead of onViewClicked. It gets a
        // TextWatcher and no click listener, so unbind handles it differently from the others.
        view = ViewFinder.findRequiredView(source, R.id.et_comment_player, "field 'mEtComment' and method 'onTextChanged'");
        target.mEtComment = ViewFinder.castView(view, R.id.et_comment_player, "field 'mEtComment'", EditText.class);
        etComment = view;
        // An anonymous watcher that forwards only onTextChanged. It is added to the view right
        // after it is built and is also kept in a field for later removal.
        etCommentTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the current text is passed on. The start, before and count values are
                // dropped, so the activity cannot tell which part changed. For example, typing one
                // letter into "ab" to make "abc" delivers just "abc".
                target.onTextChanged(s);
            }

            // Left empty because only the text after a change is forwarded. TextWatcher requires
            // all three methods to be implemented.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Also empty. The activity receives each change once, through onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etCommentTextWatcher);
        // The share icon at the top and the share entry in the function row, bound further down,
        // each have their own listener. Both end in the same onViewClicked.
        view = ViewFinder.findRequiredView(source, R.id.iv_share_player, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = ViewFinder.castView(view, R.id.iv_share_player, "field 'mIvShare'", ImageView.class);
        ivShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvSofa = ViewFinder.findRequiredViewAsType(source, R.id.iv_sofa_commentVideo_player, "field 'mIvSofa'", ImageView.class);
        target.mTvYearDetails = ViewFinder.findRequiredViewAsType(source, R.id.tv_year_videoDetails, "field 'mTvYearDetails'", TextView.class);
        target.mTvAreaDetails = ViewFinder.findRequiredViewAsType(source, R.id.tv_area_videoDetails, "field 'mTvAreaDetails'", TextView.class);
        // The ad image is clickable, and its taps reach the activity through the same handler as
        // the player controls.
        view = ViewFinder.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onViewClicked'");
        target.mIvAd = ViewFinder.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
        ivAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a ConstraintLayout Group. Setting its visibility shows or hides all the views
        // it references at once.
        target.mGroupTopic = ViewFinder.findRequiredViewAsType(source, R.id.group_topic, "field 'mGroupTopic'", Group.class);
        target.mTvCommentCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentCount'", TextView.class);
        target.mTvCommentCount2 = ViewFinder.findRequiredViewAsType(source, R.id.tv_comment_num2, "field 'mTvCommentCount2'", TextView.class);
        target.mTvCommentTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_commentTitle_player, "field 'mTvCommentTitle'", TextView.class);
        target.mRvTopic = ViewFinder.findRequiredViewAsType(source, R.id.rv_topic_horizontal, "field 'mRvTopic'", RecyclerView.class);
        // Three loading views are bound: the custom LoadingView, a Lottie animation and a
        // ConstraintLayout container. None of them takes input here.
        target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
        target.video_loadingView = ViewFinder.findRequiredViewAsType(source, R.id.video_loadingView, "field 'video_loadingView'", LottieAnimationView.class);
        target.content_loadingView = ViewFinder.findRequiredViewAsType(source, R.id.content_loadingView, "field 'content_loadingView'", ConstraintLayout.class);
        // Another untyped lookup. The no-network layout reaches the activity as a plain View, like
        // the mobile-network layout above.
        target.mLayoutPlayerNoNetwork = ViewFinder.findRequiredView(source, R.id.layout_player_no_network, "field 'mLayoutPlayerNoNetwork'");
        // The uploader's name is clickable. The separate uploader block bound later, imgUploadView
        // and its head image, name and level, is bound without any listener.
        view = ViewFinder.findRequiredView(source, R.id.tv_uploader_name, "field 'mTvUploaderName' and method 'onViewClicked'");
        target.mTvUploaderName = ViewFinder.castView(view, R.id.tv_uploader_name, "field 'mTvUploaderName'", TextView.class);
        tvUploaderName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_download_quality, "field 'mTvDownloadQuality' and method 'onViewClicked'");
        target.mTvDownloadQuality = ViewFinder.castView(view, R.id.tv_download_quality, "field 'mTvDownloadQuality'", TextView.class);
        tvDownloadQuality = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
        target.mTvRecharge = ViewFinder.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
        tvRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Containers for the reply-info panel and the reply-comment panel. Their close icons
        // follow directly and are bound for clicks.
        target.layoutReplyInfo = ViewFinder.findRequiredViewAsType(source, R.id.layout_reply_info, "field 'layoutReplyInfo'", LinearLayout.class);
        target.layoutReplyComment = ViewFinder.findRequiredViewAsType(source, R.id.layout_reply_comment, "field 'layoutReplyComment'", RelativeLayout.class);
        // The binding field keeps the raw view under a name that differs in letter case from the
        // activity's field ivCommentReplyInfofinish. The two are separate variables, and only the
        // binding's copy is used to detach the listener.
        view = ViewFinder.findRequiredView(source, R.id.iv_window_comment_reply_finish, "field 'ivCommentReplyInfofinish' and method 'onViewClicked'");
        target.ivCommentReplyInfofinish = ViewFinder.castView(view, R.id.iv_window_comment_reply_finish, "field 'ivCommentReplyInfofinish'", ImageView.class);
        ivCommentReplyInfoFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_window_comment_reply_comment_finish, "field 'ivReplyCommentFinish' and method 'onViewClicked'");
        target.ivReplyCommentFinish = ViewFinder.castView(view, R.id.iv_window_comment_reply_comment_finish, "field 'ivReplyCommentFinish'", ImageView.class);
        ivReplyCommentFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAvatarReplyInfo = ViewFinder.findRequiredViewAsType(source, R.id.civ_avatar_reply_info, "field 'ivAvatarReplyInfo'", CircleImageView.class);
        target.tvNicknameReply = ViewFinder.findRequiredViewAsType(source, R.id.tv_nickname_reply, "field 'tvNicknameReply'", TextView.class);
        target.ivCrownReplyInfo = ViewFinder.findRequiredViewAsType(source, R.id.iv_crown_reply_info, "field 'ivCrownReplyInfo'", ImageView.class);
        target.tvReplyTimeInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_reply_time_info, "field 'tvReplyTimeInfo'", TextView.class);
        target.tvReplyContentInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_reply_content_info, "field 'tvReplyContentInfo'", TextView.class);
        // The id, the activity's field and the description all use the same underscore name. The
        // binding keeps the view for unbind under the camel-case name tvCommentReplyInfo.
        view = ViewFinder.findRequiredView(source, R.id.tv_comment_reply_info, "field 'tv_comment_reply_info' and method 'onViewClicked'");
        target.tv_comment_reply_info = ViewFinder.castView(view, R.id.tv_comment_reply_info, "field 'tv_comment_reply_info'", TextView.class);
        tvCommentReplyInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only as a RecyclerView field, with no listener. Whatever it shows is driven
        // entirely by the activity.
        target.mClearRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_clear_view, "field 'mClearRecyclerView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_comment_reply_info, "field 'iv_comment_reply_info' and method 'onViewClicked'");
        target.iv_comment_reply_info = ViewFinder.castView(view, R.id.iv_comment_reply_info, "field 'iv_comment_reply_info'", ImageView.class);
        ivCommentReplyInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // In the rubbish and like pairs, only the icon is clickable. The text next to each icon is
        // bound without a listener.
        target.tvCommentRubbishInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_comment_rubbish_info, "field 'tvCommentRubbishInfo'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_comment_rubbish_info, "field 'ivCommentRubbishInfo' and method 'onViewClicked'");
        target.ivCommentRubbishInfo = ViewFinder.castView(view, R.id.iv_comment_rubbish_info, "field 'ivCommentRubbishInfo'", ImageView.class);
        ivCommentRubbishInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCommentLikeInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_comment_like_info, "field 'tvCommentLikeInfo'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_comment_like_info, "field 'ivCommentLikeInfo' and method 'onViewClicked'");
        target.ivCommentLikeInfo = ViewFinder.castView(view, R.id.iv_comment_like_info, "field 'ivCommentLikeInfo'", ImageView.class);
        ivCommentLikeInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReplyInfoAllCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_reply_info_all_count, "field 'tvReplyInfoAllCount'", TextView.class);
        // The reply list's refresh wrapper uses the app's own RefreshLayout class. The comment
        // list higher up uses SmartRefreshLayout, so the two refresh controls are different types.
        target.refreshLayoutReplyInfoReoly = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout_reply_info_reoly, "field 'refreshLayoutReplyInfoReoly'", RefreshLayout.class);
        target.rvReplyInfo = ViewFinder.findRequiredViewAsType(source, R.id.rv_reply_info, "field 'rvReplyInfo'", RecyclerView.class);
        // The new and hot sort buttons report taps through onViewClicked, not through a
        // checked-change listener on their RadioGroup. A click listener on a RadioButton also
        // fires when the user taps the button that is already checked.
        view = ViewFinder.findRequiredView(source, R.id.rBtn_new, "field 'rBtnNew' and method 'onViewClicked'");
        target.rBtnNew = ViewFinder.castView(view, R.id.rBtn_new, "field 'rBtnNew'", RadioButton.class);
        rBtnNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.rBtn_hot, "field 'rBtnHot' and method 'onViewClicked'");
        target.rBtnHot = ViewFinder.castView(view, R.id.rBtn_hot, "field 'rBtnHot'", RadioButton.class);
        rBtnHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reply input is bound as an EditText with no watcher. Unlike the main comment box,
        // its text reaches the activity only when the activity reads the field.
        target.etCommentReply = ViewFinder.findRequiredViewAsType(source, R.id.et_comment_reply, "field 'etCommentReply'", EditText.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_submit_reply_comment, "field 'btnSubmitReplyComment' and method 'onViewClicked'");
        target.btnSubmitReplyComment = ViewFinder.castView(view, R.id.btn_submit_reply_comment, "field 'btnSubmitReplyComment'", TextView.class);
        btnSubmitReplyComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A plain View, with no class passed to the lookup, so the field gets the raw view.
        target.viewLineComment = ViewFinder.findRequiredView(source, R.id.view_line_activity_player_comment, "field 'viewLineComment'");
        target.video_tag = ViewFinder.findRequiredViewAsType(source, R.id.video_tag, "field 'video_tag'", RecyclerView.class);
        target.mTvContinue = ViewFinder.findRequiredViewAsType(source, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
        // The resource id differs from the field name, tv_selectAll_button_player against
        // tv_selectAll. Renaming either one does not change the other.
        view = ViewFinder.findRequiredView(source, R.id.tv_selectAll_button_player, "field 'tv_selectAll' and method 'onViewClicked'");
        target.tv_selectAll = ViewFinder.castView(view, R.id.tv_selectAll_button_player, "field 'tv_selectAll'", TextView.class);
        tvSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A FrameLayout bound only as a field, with no listener attached.
        target.time_down_mask = ViewFinder.findRequiredViewAsType(source, R.id.time_down_mask, "field 'time_down_mask'", FrameLayout.class);
        target.ll_uploader = ViewFinder.findRequiredViewAsType(source, R.id.ll_uploader, "field 'll_uploader'", LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.tv_selectTitle_player, "field 'tv_selectTitle_player' and method 'onViewClicked'");
        target.tv_selectTitle_player = ViewFinder.castView(view, R.id.tv_selectTitle_player, "field 'tv_selectTitle_player'", TextView.class);
        tvSelectTitlePlayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onViewClicked'");
        target.tv_comment = ViewFinder.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        tvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout_commentVideo_root = ViewFinder.findRequiredViewAsType(source, R.id.refreshLayout_commentVideo_root, "field 'refreshLayout_commentVideo_root'", RelativeLayout.class);
        // A LinearLayout container is made clickable, so taps anywhere inside it reach
        // onViewClicked with this container as the View argument.
        view = ViewFinder.findRequiredView(source, R.id.refreshLike, "field 'refreshLike' and method 'onViewClicked'");
        target.refreshLike = ViewFinder.castView(view, R.id.refreshLike, "field 'refreshLike'", LinearLayout.class);
        refreshLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sort RadioGroup is bound only as a field. Its two buttons already report their own
        // clicks, and nothing here listens for checked changes on the group.
        target.pinglunRadioGroup = ViewFinder.findRequiredViewAsType(source, R.id.pinglunRadioGroup, "field 'pinglunRadioGroup'", RadioGroup.class);
        target.imgUploadView = ViewFinder.findRequiredViewAsType(source, R.id.imgUploadView, "field 'imgUploadView'", LinearLayout.class);
        target.imgUploadHead = ViewFinder.findRequiredViewAsType(source, R.id.imgUploadHead, "field 'imgUploadHead'", ImageView.class);
        target.tvUploaduserName = ViewFinder.findRequiredViewAsType(source, R.id.tvUploaduserName, "field 'tvUploaduserName'", TextView.class);
        target.tvUploaduserLv = ViewFinder.findRequiredViewAsType(source, R.id.tvUploaduserLv, "field 'tvUploaduserLv'", TextView.class);
        target.tvFinishStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_finish_status, "field 'tvFinishStatus'", TextView.class);
        target.tvFinishProgress = ViewFinder.findRequiredViewAsType(source, R.id.tv_finish_progress, "field 'tvFinishProgress'", TextView.class);
        // Bound as a RelativeLayout despite the text-view prefix in its field name. The cast
        // checks against RelativeLayout, so the layout's root view for this id must be that type.
        view = ViewFinder.findRequiredView(source, R.id.tv_finish_root, "field 'tvFinishRoot' and method 'onViewClicked'");
        target.tvFinishRoot = ViewFinder.castView(view, R.id.tv_finish_root, "field 'tvFinishRoot'", RelativeLayout.class);
        tvFinishRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are found with a description that names only the method. Nothing is
        // written into the activity, and the binding's own field is the sole reference to each
        // view.
        view = ViewFinder.findRequiredView(source, R.id.iv_close_videoSelect, "method 'onViewClicked'");
        ivCloseSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_func_download, "method 'onViewClicked'");
        llFuncDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_close_videoDetail_view, "method 'onViewClicked'");
        ivCloseVideoDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_close_downloadSelect, "method 'onViewClicked'");
        ivCloseDownloadSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_getDetails_player, "method 'onViewClicked'");
        tvGetDetailsPlayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Continuing playback on a mobile network is one of these method-only bindings. The
        // activity does not hold this button; it only sees it as the View passed to onViewClicked.
        view = ViewFinder.findRequiredView(source, R.id.tv_continue_mobile_network_play, "method 'onViewClicked'");
        tvContinueMobileNetworkPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_func_share, "method 'onViewClicked'");
        llFuncShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_func_feedback, "method 'onViewClicked'");
        llFuncFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_download_jump, "method 'onViewClicked'");
        tvDownloadJump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The retry button gets no activity field either, so the activity cannot change this view
        // directly through a bound reference.
        view = ViewFinder.findRequiredView(source, R.id.tv_retry, "method 'onViewClicked'");
        tvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last binding. Together with imgBack at the start, two different ids, imgBack and
        // iv_back, both forward their clicks to the same handler.
        view = ViewFinder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PlayerActivity target = this.target;
        // The guard relies on the assignment just after it. Once target is null, any later call to
        // unbind fails here before it touches a field that was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a failure further down still leaves the binding marked
        // as spent. The local copy keeps the activity reachable for the rest of this method.
        this.target = null;

        // Nulling these fields lets the views be released even if the activity object outlives its
        // layout. After this, code in the activity that reads any of these fields sees null.
        target.llComment = null;
        target.imgBack = null;
        target.mScrollView = null;
        target.mVideoPlayer = null;
        target.mLayoutMobileNetwork = null;
        target.mRvHorizontalSelectItem = null;
        target.mRvHorizontalSelectLineItem = null;
        target.mTvVideoName = null;
        target.mFuncCollectBtn = null;
        target.mTvFuncCollect = null;
        target.mTvBeanPoint = null;
        target.mTvVideoArea = null;
        target.mRvRecommend = null;
        target.mTvActorsVideoDetails = null;
        target.mTvBeanPointVideoDetails = null;
        target.mTvDirectorVideoDetails = null;
        target.mTvUpdateVideoDetails = null;
        target.mTvSynopsisVideoDetails = null;
        target.mTabLayoutSelect = null;
        target.mPagerVideoSelect = null;
        target.mSwipeRefresh = null;
        target.mRvDownloadSelect = null;
        target.mFlDownload = null;
        target.mClDetails = null;
        target.mFlSelect = null;
        target.mTvVideoNameDetails = null;
        target.mIvCloseWaitPic = null;
        target.mIvWaitPic = null;
        target.mTvNetSpeed = null;
        target.mRvComment = null;
        target.mRefreshComment = null;
        target.mTvSendComment = null;
        target.mEtComment = null;
        target.mIvShare = null;
        target.mIvSofa = null;
        target.mTvYearDetails = null;
        target.mTvAreaDetails = null;
        target.mIvAd = null;
        target.mGroupTopic = null;
        target.mTvCommentCount = null;
        target.mTvCommentCount2 = null;
        target.mTvCommentTitle = null;
        target.mRvTopic = null;
        target.mLoadingView = null;
        target.video_loadingView = null;
        target.content_loadingView = null;
        target.mLayoutPlayerNoNetwork = null;
        target.mTvUploaderName = null;
        target.mTvDownloadQuality = null;
        target.mTvRecharge = null;
        target.layoutReplyInfo = null;
        target.layoutReplyComment = null;
        target.ivCommentReplyInfofinish = null;
        target.ivReplyCommentFinish = null;
        target.ivAvatarReplyInfo = null;
        target.tvNicknameReply = null;
        target.ivCrownReplyInfo = null;
        target.tvReplyTimeInfo = null;
        target.tvReplyContentInfo = null;
        target.tv_comment_reply_info = null;
        target.mClearRecyclerView = null;
        target.iv_comment_reply_info = null;
        target.tvCommentRubbishInfo = null;
        target.ivCommentRubbishInfo = null;
        target.tvCommentLikeInfo = null;
        target.ivCommentLikeInfo = null;
        target.tvReplyInfoAllCount = null;
        target.refreshLayoutReplyInfoReoly = null;
        target.rvReplyInfo = null;
        target.rBtnNew = null;
        target.rBtnHot = null;
        target.etCommentReply = null;
        target.btnSubmitReplyComment = null;
        target.viewLineComment = null;
        target.video_tag = null;
        target.mTvContinue = null;
        target.tv_selectAll = null;
        target.time_down_mask = null;
        target.ll_uploader = null;
        target.tv_selectTitle_player = null;
        target.tv_comment = null;
        target.refreshLayout_commentVideo_root = null;
        target.refreshLike = null;
        target.pinglunRadioGroup = null;
        target.imgUploadView = null;
        target.imgUploadHead = null;
        target.tvUploaduserName = null;
        target.tvUploaduserLv = null;
        target.tvFinishStatus = null;
        target.tvFinishProgress = null;
        target.tvFinishRoot = null;

        // Listeners are removed through the binding's fields, not the activity's. The activity's
        // fields were nulled above, and the method-only views never had an activity field to begin
        // with.
        imgBack.setOnClickListener(null);
        imgBack = null;
        llFuncCollect.setOnClickListener(null);
        llFuncCollect = null;
        ivCloseWaitPic.setOnClickListener(null);
        ivCloseWaitPic = null;
        tvSendComment.setOnClickListener(null);
        tvSendComment = null;
        ((TextView) etComment).removeTextChangedListener(etCommentTextWatcher);
        // Nulled only after the watcher has been removed. If this ran first,
        // removeTextChangedListener would receive null and the original watcher would stay
        // attached to the comment box.
        etCommentTextWatcher = null;
        etComment = null;
        ivShare.setOnClickListener(null);
        ivShare = null;
        ivAd.setOnClickListener(null);
        ivAd = null;
        tvUploaderName.setOnClickListener(null);
        tvUploaderName = null;
        tvDownloadQuality.setOnClickListener(null);
        tvDownloadQuality = null;
        tvRecharge.setOnClickListener(null);
        tvRecharge = null;
        ivCommentReplyInfoFinish.setOnClickListener(null);
        ivCommentReplyInfoFinish = null;
        ivReplyCommentFinish.setOnClickListener(null);
        ivReplyCommentFinish = null;
        tvCommentReplyInfo.setOnClickListener(null);
        tvCommentReplyInfo = null;
        ivCommentReplyInfo.setOnClickListener(null);
        ivCommentReplyInfo = null;
        ivCommentRubbishInfo.setOnClickListener(null);
        ivCommentRubbishInfo = null;
        ivCommentLikeInfo.setOnClickListener(null);
        ivCommentLikeInfo = null;
        rBtnNew.setOnClickListener(null);
        rBtnNew = null;
        rBtnHot.setOnClickListener(null);
        rBtnHot = null;
        btnSubmitReplyComment.setOnClickListener(null);
        btnSubmitReplyComment = null;
        tvSelectAll.setOnClickListener(null);
        tvSelectAll = null;
        tvSelectTitlePlayer.setOnClickListener(null);
        tvSelectTitlePlayer = null;
        tvComment.setOnClickListener(null);
        tvComment = null;
        refreshLike.setOnClickListener(null);
        refreshLike = null;
        tvFinishRoot.setOnClickListener(null);
        tvFinishRoot = null;
        // The method-only views are detached last, in the same order they were bound. Each
        // anonymous listener captured the activity, so leaving one attached would keep the
        // activity reachable through that view.
        ivCloseSelect.setOnClickListener(null);
        ivCloseSelect = null;
        llFuncDownload.setOnClickListener(null);
        llFuncDownload = null;
        ivCloseVideoDetailView.setOnClickListener(null);
        ivCloseVideoDetailView = null;
        ivCloseDownloadSelect.setOnClickListener(null);
        ivCloseDownloadSelect = null;
        tvGetDetailsPlayer.setOnClickListener(null);
        tvGetDetailsPlayer = null;
        tvContinueMobileNetworkPlay.setOnClickListener(null);
        tvContinueMobileNetworkPlay = null;
        llFuncShare.setOnClickListener(null);
        llFuncShare = null;
        llFuncFeedback.setOnClickListener(null);
        llFuncFeedback = null;
        tvDownloadJump.setOnClickListener(null);
        tvDownloadJump = null;
        tvRetry.setOnClickListener(null);
        tvRetry = null;
        // The final pair. After it, no reference to the activity or its views is left in this
        // binding.
        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
