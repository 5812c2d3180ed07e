/*
 * Holds typed references to the views of the activity_player layout, so callers reach each one
 * through a field instead of looking it up by id again. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up every required id in a fixed order and casts each result to
 * its declared widget type. It then hands the whole set to the private constructor, which stores
 * them in final fields. If any id is not found, no binding is created and a NullPointerException
 * naming that id's resource is thrown instead.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CornerImageView;
import com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding keeps pointing at the same view objects for its whole life; if the layout is inflated
 * again, a new binding must be built with bind.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it receives to
   * LinearLayout, so a layout whose top element is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field matches one id looked up in bind and is named after that id in camel case.
   * For example, content_loadingView becomes contentLoadingView and tv_comment_num2 becomes
   * tvCommentNum2.
   */
  @NonNull
  public final ConstraintLayout contentLoadingView;

  @NonNull
  public final EditText etCommentPlayer;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A ConstraintLayout Group does not contain child views; it refers to other views by id, so
   * visibility changes made on it apply to every view it references.
   */
  @NonNull
  public final Group groupTopic;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUploadHead;

  /**
   * Despite the img prefix this is a LinearLayout. A field's type follows the layout element found
   * under the id, not the id's wording, and bind casts to that type.
   */
  @NonNull
  public final LinearLayout imgUploadView;

  /**
   * Declared with the project's own CornerImageView type. The layout element under iv_ad must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CornerImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseWaitPicPlayer;

  @NonNull
  public final ImageView ivSharePlayer;

  @NonNull
  public final ImageView ivSofaCommentVideoPlayer;

  @NonNull
  public final ImageView ivWaitPicPlayer;

  @NonNull
  public final FrameLayout layoutMobileNetwork;

  @NonNull
  public final FrameLayout layoutPlayerNoNetwork;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFuncCollect;

  @NonNull
  public final LinearLayout llFuncDownload;

  @NonNull
  public final LinearLayout llFuncFeedback;

  @NonNull
  public final LinearLayout llFuncShare;

  @NonNull
  public final LinearLayout llUploader;

  @NonNull
  public final LinearLayout llUploaderRoot;

  @NonNull
  public final LoadingView loadingView;

  /**
   * rBtnHot and rBtnNew are looked up by their own ids, so the binding holds them directly rather
   * than reaching them through this group.
   */
  @NonNull
  public final RadioGroup pinglunRadioGroup;

  @NonNull
  public final RadioButton rBtnHot;

  @NonNull
  public final RadioButton rBtnNew;

  @NonNull
  public final RefreshLayout refreshLayoutCommentVideo;

  @NonNull
  public final RelativeLayout refreshLayoutCommentVideoRoot;

  @NonNull
  public final LinearLayout refreshLike;

  /**
   * Six fields are RecyclerViews: rvCommentVideoPlayer, rvRecommendVideoPlayer,
   * rvSelectItemPlayer, rvSelectLinePlayer, rvTopicHorizontal and videoTag. The binding sets no
   * adapter or layout manager on any of them; it only stores the references.
   */
  @NonNull
  public final RecyclerView rvCommentVideoPlayer;

  @NonNull
  public final RecyclerView rvRecommendVideoPlayer;

  @NonNull
  public final RecyclerView rvSelectItemPlayer;

  /**
   * Despite the rv prefix this is a ConstraintLayout, separate from the RecyclerView held in
   * rvSelectItemPlayer. The two come from distinct ids.
   */
  @NonNull
  public final ConstraintLayout rvSelectItemPlayerRoot;

  @NonNull
  public final RecyclerView rvSelectLinePlayer;

  @NonNull
  public final RecyclerView rvTopicHorizontal;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View because bind stores the lookup result without a cast, so any widget class
   * is accepted under spread_line. The same holds for tabAnthology and
   * viewLineActivityPlayerComment.
   */
  @NonNull
  public final View spreadLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPlayer;

  @NonNull
  public final View tabAnthology;

  @NonNull
  public final FrameLayout timeDownMask;

  @NonNull
  public final TextView tvBeanPointPlayer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentNum2;

  @NonNull
  public final TextView tvCommentTitlePlayer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinueMobileNetworkPlay;

  @NonNull
  public final TextView tvFinishProgress;

  /**
   * Despite the tv prefix this is a RelativeLayout, and bind casts the lookup under tv_finish_root
   * to RelativeLayout accordingly.
   */
  @NonNull
  public final RelativeLayout tvFinishRoot;

  @NonNull
  public final TextView tvFinishStatus;

  @NonNull
  public final TextView tvFuncCollect;

  @NonNull
  public final TextView tvGetDetailsPlayer;

  @NonNull
  public final TextView tvNetSpeedPlayer;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRecommendTitlePlayer;

  @NonNull
  public final TextView tvRegionPlayer;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSelectAllButtonPlayer;

  @NonNull
  public final TextView tvSelectTitlePlayer;

  @NonNull
  public final TextView tvSendCommentPlayer;

  @NonNull
  public final TextView tvTitleTopic;

  @NonNull
  public final TextView tvUploaderName;

  @NonNull
  public final TextView tvUploaduserLv;

  @NonNull
  public final TextView tvUploaduserName;

  @NonNull
  public final TextView tvVideoNamePlayer;

  /**
   * A LottieAnimationView under video_loadingView, distinct from loadingView, which holds the
   * project's LoadingView under a different id.
   */
  @NonNull
  public final LottieAnimationView videoLoadingView;

  @NonNull
  public final LandLayoutVideo videoPlayerPlayer;

  @NonNull
  public final RecyclerView videoTag;

  @NonNull
  public final View viewLineActivityPlayerComment;

  @NonNull
  public final ImageView vline;

  private ActivityPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLoadingView, @NonNull EditText etCommentPlayer,
      @NonNull FrameLayout flContent, @NonNull Group groupTopic, @NonNull ImageView imgBack,
      @NonNull ImageView imgUploadHead, @NonNull LinearLayout imgUploadView,
      @NonNull CornerImageView ivAd, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseWaitPicPlayer, @NonNull ImageView ivSharePlayer,
      @NonNull ImageView ivSofaCommentVideoPlayer, @NonNull ImageView ivWaitPicPlayer,
      @NonNull FrameLayout layoutMobileNetwork, @NonNull FrameLayout layoutPlayerNoNetwork,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llFuncCollect,
      @NonNull LinearLayout llFuncDownload, @NonNull LinearLayout llFuncFeedback,
      @NonNull LinearLayout llFuncShare, @NonNull LinearLayout llUploader,
      @NonNull LinearLayout llUploaderRoot, @NonNull LoadingView loadingView,
      @NonNull RadioGroup pinglunRadioGroup, @NonNull RadioButton rBtnHot,
      @NonNull RadioButton rBtnNew, @NonNull RefreshLayout refreshLayoutCommentVideo,
      @NonNull RelativeLayout refreshLayoutCommentVideoRoot, @NonNull LinearLayout refreshLike,
      @NonNull RecyclerView rvCommentVideoPlayer, @NonNull RecyclerView rvRecommendVideoPlayer,
      @NonNull RecyclerView rvSelectItemPlayer, @NonNull ConstraintLayout rvSelectItemPlayerRoot,
      @NonNull RecyclerView rvSelectLinePlayer, @NonNull RecyclerView rvTopicHorizontal,
      @NonNull NestedScrollView scrollView, @NonNull View spreadLine,
      @NonNull SwipeRefreshLayout swipeRefreshPlayer, @NonNull View tabAnthology,
      @NonNull FrameLayout timeDownMask, @NonNull TextView tvBeanPointPlayer,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNum, @NonNull TextView tvCommentNum2,
      @NonNull TextView tvCommentTitlePlayer, @NonNull TextView tvContinue,
      @NonNull TextView tvContinueMobileNetworkPlay, @NonNull TextView tvFinishProgress,
      @NonNull RelativeLayout tvFinishRoot, @NonNull TextView tvFinishStatus,
      @NonNull TextView tvFuncCollect, @NonNull TextView tvGetDetailsPlayer,
      @NonNull TextView tvNetSpeedPlayer, @NonNull TextView tvRecharge,
      @NonNull TextView tvRecommendTitlePlayer, @NonNull TextView tvRegionPlayer,
      @NonNull TextView tvRetry, @NonNull TextView tvSelectAllButtonPlayer,
      @NonNull TextView tvSelectTitlePlayer, @NonNull TextView tvSendCommentPlayer,
      @NonNull TextView tvTitleTopic, @NonNull TextView tvUploaderName,
      @NonNull TextView tvUploaduserLv, @NonNull TextView tvUploaduserName,
      @NonNull TextView tvVideoNamePlayer, @NonNull LottieAnimationView videoLoadingView,
      @NonNull LandLayoutVideo videoPlayerPlayer, @NonNull RecyclerView videoTag,
      @NonNull View viewLineActivityPlayerComment, @NonNull ImageView vline) {
    // Plain assignments with no checks, since presence and type were already settled in bind.
    this.rootView = rootView;
    this.contentLoadingView = contentLoadingView;
    this.etCommentPlayer = etCommentPlayer;
    this.flContent = flContent;
    this.groupTopic = groupTopic;
    this.imgBack = imgBack;
    this.imgUploadHead = imgUploadHead;
    this.imgUploadView = imgUploadView;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivCloseWaitPicPlayer = ivCloseWaitPicPlayer;
    this.ivSharePlayer = ivSharePlayer;
    this.ivSofaCommentVideoPlayer = ivSofaCommentVideoPlayer;
    this.ivWaitPicPlayer = ivWaitPicPlayer;
    this.layoutMobileNetwork = layoutMobileNetwork;
    this.layoutPlayerNoNetwork = layoutPlayerNoNetwork;
    this.llComment = llComment;
    this.llFuncCollect = llFuncCollect;
    this.llFuncDownload = llFuncDownload;
    this.llFuncFeedback = llFuncFeedback;
    this.llFuncShare = llFuncShare;
    this.llUploader = llUploader;
    this.llUploaderRoot = llUploaderRoot;
    this.loadingView = loadingView;
    this.pinglunRadioGroup = pinglunRadioGroup;
    this.rBtnHot = rBtnHot;
    this.rBtnNew = rBtnNew;
    this.refreshLayoutCommentVideo = refreshLayoutCommentVideo;
    this.refreshLayoutCommentVideoRoot = refreshLayoutCommentVideoRoot;
    this.refreshLike = refreshLike;
    this.rvCommentVideoPlayer = rvCommentVideoPlayer;
    this.rvRecommendVideoPlayer = rvRecommendVideoPlayer;
    this.rvSelectItemPlayer = rvSelectItemPlayer;
    this.rvSelectItemPlayerRoot = rvSelectItemPlayerRoot;
    this.rvSelectLinePlayer = rvSelectLinePlayer;
    this.rvTopicHorizontal = rvTopicHorizontal;
    this.scrollView = scrollView;
    this.spreadLine = spreadLine;
    this.swipeRefreshPlayer = swipeRefreshPlayer;
    this.tabAnthology = tabAnthology;
    this.timeDownMask = timeDownMask;
    this.tvBeanPointPlayer = tvBeanPointPlayer;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentNum2 = tvCommentNum2;
    this.tvCommentTitlePlayer = tvCommentTitlePlayer;
    this.tvContinue = tvContinue;
    this.tvContinueMobileNetworkPlay = tvContinueMobileNetworkPlay;
    this.tvFinishProgress = tvFinishProgress;
    this.tvFinishRoot = tvFinishRoot;
    this.tvFinishStatus = tvFinishStatus;
    this.tvFuncCollect = tvFuncCollect;
    this.tvGetDetailsPlayer = tvGetDetailsPlayer;
    this.tvNetSpeedPlayer = tvNetSpeedPlayer;
    this.tvRecharge = tvRecharge;
    this.tvRecommendTitlePlayer = tvRecommendTitlePlayer;
    this.tvRegionPlayer = tvRegionPlayer;
    this.tvRetry = tvRetry;
    this.tvSelectAllButtonPlayer = tvSelectAllButtonPlayer;
    this.tvSelectTitlePlayer = tvSelectTitlePlayer;
    this.tvSendCommentPlayer = tvSendCommentPlayer;
    this.tvTitleTopic = tvTitleTopic;
    this.tvUploaderName = tvUploaderName;
    this.tvUploaduserLv = tvUploaduserLv;
    this.tvUploaduserName = tvUploaduserName;
    this.tvVideoNamePlayer = tvVideoNamePlayer;
    this.videoLoadingView = videoLoadingView;
    this.videoPlayerPlayer = videoPlayerPlayer;
    this.videoTag = videoTag;
    this.viewLineActivityPlayerComment = viewLineActivityPlayerComment;
    this.vline = vline;
  }

  /**
   * Implements ViewBinding.getRoot. The LinearLayout return type narrows the interface's View, so
   * callers need no cast. It returns the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, the inflater cannot build layout params for the
   * root from one, so the root's own layout_ attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and is used only to build the root's layout params.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater returns the parent instead of the
    // inflated view when asked to attach, and bind needs the inflated root itself. Passing parent
    // still lets the inflater create layout params of the parent's kind for the root.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating has the same effect as letting the inflater attach
      // it, while keeping root pointing at the inflated view. The root is appended after parent's
      // existing children.
      parent.addView(root);
    }
    // bind runs after addView. If an id is missing, the exception is thrown after the root is
    // already attached, so a caller that catches it finds the view still inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds these ids, whether inflated by the methods above or by
   * a caller. rootView is never checked against the activity_player resource itself; only the
   * presence and types of the listed ids decide success.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the last id tried,
    // which the error path turns into a resource name.
    int id;
    // Each break leaves this block, skipping the return at its end and falling through to the
    // error path; the block only completes normally by returning. Lookups run in field order and
    // stop at the first miss, so only one missing id is reported even if several are absent. For
    // example, if content_loadingView is found but et_comment_player is not, id equals
    // R.id.et_comment_player at the break, and the exception names that entry.
    missingId: {
      id = R.id.content_loadingView;
      // The cast runs before the null check. A null result casts without error, but a view of
      // another class under this id throws ClassCastException here instead of the missing-id
      // NullPointerException.
      ConstraintLayout contentLoadingView = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLoadingView == null) {
        break missingId;
      }

      id = R.id.et_comment_player;
      EditText etCommentPlayer = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etCommentPlayer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.group_topic;
      Group groupTopic = (Group) ViewFinder.findChildViewById(rootView, id);
      if (groupTopic == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgUploadHead;
      ImageView imgUploadHead = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgUploadHead == null) {
        break missingId;
      }

      id = R.id.imgUploadView;
      LinearLayout imgUploadView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (imgUploadView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      // Casts to CornerImageView, so a plain ImageView placed under iv_ad in the layout would fail
      // here with ClassCastException.
      CornerImageView ivAd = (CornerImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_waitPic_player;
      ImageView ivCloseWaitPicPlayer = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCloseWaitPicPlayer == null) {
        break missingId;
      }

      id = R.id.iv_share_player;
      ImageView ivSharePlayer = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSharePlayer == null) {
        break missingId;
      }

      id = R.id.iv_sofa_commentVideo_player;
      ImageView ivSofaCommentVideoPlayer = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSofaCommentVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_waitPic_player;
      ImageView ivWaitPicPlayer = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivWaitPicPlayer == null) {
        break missingId;
      }

      id = R.id.layout_mobile_network;
      FrameLayout layoutMobileNetwork = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutMobileNetwork == null) {
        break missingId;
      }

      id = R.id.layout_player_no_network;
      FrameLayout layoutPlayerNoNetwork = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutPlayerNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_func_collect;
      LinearLayout llFuncCollect = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llFuncCollect == null) {
        break missingId;
      }

      id = R.id.ll_func_download;
      LinearLayout llFuncDownload = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llFuncDownload == null) {
        break missingId;
      }

      id = R.id.ll_func_feedback;
      LinearLayout llFuncFeedback = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llFuncFeedback == null) {
        break missingId;
      }

      id = R.id.ll_func_share;
      LinearLayout llFuncShare = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llFuncShare == null) {
        break missingId;
      }

      id = R.id.ll_uploader;
      LinearLayout llUploader = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llUploader == null) {
        break missingId;
      }

      id = R.id.ll_uploaderRoot;
      LinearLayout llUploaderRoot = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llUploaderRoot == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Casts to the project's LoadingView class, so the element under loadingView must be
      // declared with that class in the layout.
      LoadingView loadingView = (LoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pinglunRadioGroup;
      RadioGroup pinglunRadioGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
      if (pinglunRadioGroup == null) {
        break missingId;
      }

      id = R.id.rBtn_hot;
      RadioButton rBtnHot = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (rBtnHot == null) {
        break missingId;
      }

      id = R.id.rBtn_new;
      RadioButton rBtnNew = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (rBtnNew == null) {
        break missingId;
      }

      id = R.id.refreshLayout_commentVideo;
      // Casts to the project's RefreshLayout, which is a different type from the
      // SwipeRefreshLayout looked up later under swipeRefresh_player.
      RefreshLayout refreshLayoutCommentVideo = (RefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayoutCommentVideo == null) {
        break missingId;
      }

      id = R.id.refreshLayout_commentVideo_root;
      RelativeLayout refreshLayoutCommentVideoRoot = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayoutCommentVideoRoot == null) {
        break missingId;
      }

      id = R.id.refreshLike;
      LinearLayout refreshLike = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLike == null) {
        break missingId;
      }

      id = R.id.rv_commentVideo_player;
      RecyclerView rvCommentVideoPlayer = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvCommentVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rv_recommendVideo_player;
      RecyclerView rvRecommendVideoPlayer = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvRecommendVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rv_selectItem_player;
      RecyclerView rvSelectItemPlayer = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvSelectItemPlayer == null) {
        break missingId;
      }

      id = R.id.rv_selectItem_player_root;
      ConstraintLayout rvSelectItemPlayerRoot = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (rvSelectItemPlayerRoot == null) {
        break missingId;
      }

      id = R.id.rv_selectLine_player;
      RecyclerView rvSelectLinePlayer = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvSelectLinePlayer == null) {
        break missingId;
      }

      id = R.id.rv_topic_horizontal;
      RecyclerView rvTopicHorizontal = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvTopicHorizontal == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spread_line;
      // No cast here: the result is kept as a plain View, so this lookup can fail only by
      // returning null.
      View spreadLine = ViewFinder.findChildViewById(rootView, id);
      if (spreadLine == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_player;
      SwipeRefreshLayout swipeRefreshPlayer = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (swipeRefreshPlayer == null) {
        break missingId;
      }

      id = R.id.tab_anthology;
      // Stored uncast like spreadLine, so the layout may place any view class under tab_anthology.
      View tabAnthology = ViewFinder.findChildViewById(rootView, id);
      if (tabAnthology == null) {
        break missingId;
      }

      id = R.id.time_down_mask;
      FrameLayout timeDownMask = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (timeDownMask == null) {
        break missingId;
      }

      id = R.id.tv_beanPoint_player;
      TextView tvBeanPointPlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBeanPointPlayer == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num2;
      TextView tvCommentNum2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentNum2 == null) {
        break missingId;
      }

      id = R.id.tv_commentTitle_player;
      TextView tvCommentTitlePlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentTitlePlayer == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue_mobile_network_play;
      TextView tvContinueMobileNetworkPlay = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContinueMobileNetworkPlay == null) {
        break missingId;
      }

      id = R.id.tv_finish_progress;
      TextView tvFinishProgress = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFinishProgress == null) {
        break missingId;
      }

      id = R.id.tv_finish_root;
      // Cast to RelativeLayout, matching the field's type rather than the tv prefix in its id.
      RelativeLayout tvFinishRoot = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (tvFinishRoot == null) {
        break missingId;
      }

      id = R.id.tv_finish_status;
      TextView tvFinishStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFinishStatus == null) {
        break missingId;
      }

      id = R.id.tv_func_collect;
      TextView tvFuncCollect = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFuncCollect == null) {
        break missingId;
      }

      id = R.id.tv_getDetails_player;
      TextView tvGetDetailsPlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvGetDetailsPlayer == null) {
        break missingId;
      }

      id = R.id.tv_netSpeed_player;
      TextView tvNetSpeedPlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNetSpeedPlayer == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recommendTitle_player;
      TextView tvRecommendTitlePlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRecommendTitlePlayer == null) {
        break missingId;
      }

      id = R.id.tv_region_player;
      TextView tvRegionPlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRegionPlayer == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_selectAll_button_player;
      TextView tvSelectAllButtonPlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSelectAllButtonPlayer == null) {
        break missingId;
      }

      id = R.id.tv_selectTitle_player;
      TextView tvSelectTitlePlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSelectTitlePlayer == null) {
        break missingId;
      }

      id = R.id.tv_sendComment_player;
      TextView tvSendCommentPlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSendCommentPlayer == null) {
        break missingId;
      }

      id = R.id.tv_title_topic;
      TextView tvTitleTopic = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      id = R.id.tv_uploader_name;
      TextView tvUploaderName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUploaderName == null) {
        break missingId;
      }

      id = R.id.tvUploaduserLv;
      TextView tvUploaduserLv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUploaduserLv == null) {
        break missingId;
      }

      id = R.id.tvUploaduserName;
      TextView tvUploaduserName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUploaduserName == null) {
        break missingId;
      }

      id = R.id.tv_videoName_player;
      TextView tvVideoNamePlayer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvVideoNamePlayer == null) {
        break missingId;
      }

      id = R.id.video_loadingView;
      LottieAnimationView videoLoadingView = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (videoLoadingView == null) {
        break missingId;
      }

      id = R.id.videoPlayer_player;
      // Casts to the project's LandLayoutVideo class, so the element under videoPlayer_player must
      // be that class or a subclass.
      LandLayoutVideo videoPlayerPlayer = (LandLayoutVideo) ViewFinder.findChildViewById(rootView, id);
      if (videoPlayerPlayer == null) {
        break missingId;
      }

      id = R.id.video_tag;
      RecyclerView videoTag = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      id = R.id.view_line_activity_player_comment;
      // Stored uncast, so only a missing id can make this lookup fail.
      View viewLineActivityPlayerComment = ViewFinder.findChildViewById(rootView, id);
      if (viewLineActivityPlayerComment == null) {
        break missingId;
      }

      id = R.id.vline;
      ImageView vline = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast to LinearLayout only here,
      // after all child lookups, so a root of the wrong type is reported only when every id is
      // present. The arguments must follow the constructor's parameter order exactly.
      return new ActivityPlayerBinding((LinearLayout) rootView, contentLoadingView, etCommentPlayer,
          flContent, groupTopic, imgBack, imgUploadHead, imgUploadView, ivAd, ivBack,
          ivCloseWaitPicPlayer, ivSharePlayer, ivSofaCommentVideoPlayer, ivWaitPicPlayer,
          layoutMobileNetwork, layoutPlayerNoNetwork, llComment, llFuncCollect, llFuncDownload,
          llFuncFeedback, llFuncShare, llUploader, llUploaderRoot, loadingView, pinglunRadioGroup,
          rBtnHot, rBtnNew, refreshLayoutCommentVideo, refreshLayoutCommentVideoRoot, refreshLike,
          rvCommentVideoPlayer, rvRecommendVideoPlayer, rvSelectItemPlayer, rvSelectItemPlayerRoot,
          rvSelectLinePlayer, rvTopicHorizontal, scrollView, spreadLine, swipeRefreshPlayer,
          tabAnthology, timeDownMask, tvBeanPointPlayer, tvComment, tvCommentNum, tvCommentNum2,
          tvCommentTitlePlayer, tvContinue, tvContinueMobileNetworkPlay, tvFinishProgress,
          tvFinishRoot, tvFinishStatus, tvFuncCollect, tvGetDetailsPlayer, tvNetSpeedPlayer,
          tvRecharge, tvRecommendTitlePlayer, tvRegionPlayer, tvRetry, tvSelectAllButtonPlayer,
          tvSelectTitlePlayer, tvSendCommentPlayer, tvTitleTopic, tvUploaderName, tvUploaduserLv,
          tvUploaduserName, tvVideoNamePlayer, videoLoadingView, videoPlayerPlayer, videoTag,
          viewLineActivityPlayerComment, vline);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form. For
    // example, when fl_content was the missing id, the name ends in id/fl_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers get a failure instead of a binding with a null
    // field. The message is the fixed prefix joined to the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
