/*
 * Gathers the views of the fragment_user_center layout into one holder, so a fragment can use them
 * as typed fields. Callers either inflate the layout through one of the inflate overloads or pass
 * a root that is already inflated to bind. Both paths end in bind, which looks up each child ID
 * through ViewFinder.find and hands the results to the private constructor. A view marked @NonNull
 * must be present, or bind throws a NullPointerException that names its ID. A view marked
 * @Nullable may be null and must be checked before use. The layout root must be a
 * NestedScrollView, because bind casts it to that type.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Every reference is final and set once in the constructor, so a view tree that is inflated again
 * needs a new binding instead of an update to this one.
 */
public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its NestedScrollView type
   * intact.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civAvatarUserCenter;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final ConstraintLayout containerTab;

  @Nullable
  public final Group groupGuide;

  @Nullable
  public final View guideBg;

  @NonNull
  public final CornerImageView ivAd;

  @Nullable
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackgroundUserCenter;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOrder;

  @Nullable
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivServiceUserCenter;

  @NonNull
  public final ImageView ivSettingUserCenter;

  @NonNull
  public final ImageView ivShadow;

  @Nullable
  public final ImageView ivVip;

  @Nullable
  public final ImageView ivVipGuide1;

  @Nullable
  public final ImageView ivVipGuide2;

  /**
   * Typed as plain View, so any LinearLayout or ConstraintLayout method needs a cast.
   * layoutDownloadUserCenter, layoutMessage, llFeedbackUserCenter and tvHistoryUserCenter are also
   * declared as plain View.
   */
  @NonNull
  public final View layoutCollection;

  @NonNull
  public final View layoutDownloadUserCenter;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final View layoutMessage;

  @Nullable
  public final LinearLayout layoutMessageContent;

  @NonNull
  public final LinearLayout layoutUpload;

  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAboutUserCenter;

  @NonNull
  public final LinearLayout llCastUserCenter;

  @NonNull
  public final View llFeedbackUserCenter;

  @NonNull
  public final LinearLayout llHelpCenterUserCenter;

  @NonNull
  public final LinearLayout llUserCenterCps;

  @NonNull
  public final LinearLayout llUserCenterRequestPiece;

  @Nullable
  public final View messageFeedbackTip;

  @NonNull
  public final View messageTip;

  @Nullable
  public final ConstraintLayout oldContainerInfo;

  @Nullable
  public final LinearLayout oldLayoutCollection;

  @Nullable
  public final LinearLayout oldLayoutDownloadUserCenter;

  @Nullable
  public final ConstraintLayout oldLayoutMessage;

  @Nullable
  public final View oldMessageTip;

  @Nullable
  public final TextView oldTvCollectionCount;

  /**
   * Declared as a LinearLayout despite the tv prefix, and bound from the old_Tv_history_userCenter
   * ID with its capital T.
   */
  @Nullable
  public final LinearLayout oldTvHistoryUserCenter;

  @NonNull
  public final RelativeLayout rvVip;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvDownloadUserCenter;

  @Nullable
  public final TextView tvEnd;

  @Nullable
  public final TextView tvFeedbackUserCenter;

  @NonNull
  public final TextView tvFollowCount;

  @Nullable
  public final TextView tvHelpCenterUserCenter;

  @NonNull
  public final View tvHistoryUserCenter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNicknameUserCenter;

  @NonNull
  public final TextView tvUploadCount;

  @Nullable
  public final TextView tvUserCenterRequestPiece;

  @NonNull
  public final TextView tvUserOperation;

  /**
   * Filled from the tv_vip_permission ID, not from an ID that matches the field name, so a search
   * for this name in the layout finds nothing.
   */
  @Nullable
  public final TextView tvDalroVia;

  @Nullable
  public final TextView tvVipTime;

  @Nullable
  public final TextView tvWelfareCenterUserCenter;

  @Nullable
  public final View view1;

  @Nullable
  public final View viewWelfareTip;

  /**
   * Only bind calls this, and it stores each argument unchanged. Many neighbouring parameters
   * share a type, so a swap against the argument order in bind would still compile and would bind
   * the wrong view without any error.
   */
  private FragmentUserCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatarUserCenter, @NonNull ConstraintLayout containerInfo,
      @NonNull ConstraintLayout containerTab, @Nullable Group groupGuide, @Nullable View guideBg,
      @NonNull CornerImageView ivAd, @Nullable ImageView ivAvatar,
      @NonNull ImageView ivBackgroundUserCenter, @NonNull ImageView ivMessage,
      @NonNull ImageView ivOrder, @Nullable ImageView ivRecharge,
      @NonNull ImageView ivServiceUserCenter, @NonNull ImageView ivSettingUserCenter,
      @NonNull ImageView ivShadow, @Nullable ImageView ivVip, @Nullable ImageView ivVipGuide1,
      @Nullable ImageView ivVipGuide2, @NonNull View layoutCollection,
      @NonNull View layoutDownloadUserCenter, @NonNull LinearLayout layoutFollow,
      @NonNull View layoutMessage, @Nullable LinearLayout layoutMessageContent,
      @NonNull LinearLayout layoutUpload, @Nullable LinearLayout linearLayout,
      @NonNull LinearLayout llAboutUserCenter, @NonNull LinearLayout llCastUserCenter,
      @NonNull View llFeedbackUserCenter, @NonNull LinearLayout llHelpCenterUserCenter,
      @NonNull LinearLayout llUserCenterCps, @NonNull LinearLayout llUserCenterRequestPiece,
      @Nullable View messageFeedbackTip, @NonNull View messageTip,
      @Nullable ConstraintLayout oldContainerInfo, @Nullable LinearLayout oldLayoutCollection,
      @Nullable LinearLayout oldLayoutDownloadUserCenter,
      @Nullable ConstraintLayout oldLayoutMessage, @Nullable View oldMessageTip,
      @Nullable TextView oldTvCollectionCount, @Nullable LinearLayout oldTvHistoryUserCenter,
      @NonNull RelativeLayout rvVip, @NonNull TextView tvAppInfo,
      @NonNull TextView tvCollectionCount, @NonNull TextView tvDownloadUserCenter,
      @Nullable TextView tvEnd, @Nullable TextView tvFeedbackUserCenter,
      @NonNull TextView tvFollowCount, @Nullable TextView tvHelpCenterUserCenter,
      @NonNull View tvHistoryUserCenter, @NonNull TextView tvMessage,
      @NonNull TextView tvNicknameUserCenter, @NonNull TextView tvUploadCount,
      @Nullable TextView tvUserCenterRequestPiece, @NonNull TextView tvUserOperation,
      @Nullable TextView tvDalroVia, @Nullable TextView tvVipTime,
      @Nullable TextView tvWelfareCenterUserCenter, @Nullable View view1, @Nullable View viewWelfareTip) {
    this.rootView = rootView;
    this.civAvatarUserCenter = civAvatarUserCenter;
    this.containerInfo = containerInfo;
    this.containerTab = containerTab;
    this.groupGuide = groupGuide;
    this.guideBg = guideBg;
    this.ivAd = ivAd;
    this.ivAvatar = ivAvatar;
    this.ivBackgroundUserCenter = ivBackgroundUserCenter;
    this.ivMessage = ivMessage;
    this.ivOrder = ivOrder;
    this.ivRecharge = ivRecharge;
    this.ivServiceUserCenter = ivServiceUserCenter;
    this.ivSettingUserCenter = ivSettingUserCenter;
    this.ivShadow = ivShadow;
    this.ivVip = ivVip;
    this.ivVipGuide1 = ivVipGuide1;
    this.ivVipGuide2 = ivVipGuide2;
    this.layoutCollection = layoutCollection;
    this.layoutDownloadUserCenter = layoutDownloadUserCenter;
    this.layoutFollow = layoutFollow;
    this.layoutMessage = layoutMessage;
    this.layoutMessageContent = layoutMessageContent;
    this.layoutUpload = layoutUpload;
    this.linearLayout = linearLayout;
    this.llAboutUserCenter = llAboutUserCenter;
    this.llCastUserCenter = llCastUserCenter;
    this.llFeedbackUserCenter = llFeedbackUserCenter;
    this.llHelpCenterUserCenter = llHelpCenterUserCenter;
    this.llUserCenterCps = llUserCenterCps;
    this.llUserCenterRequestPiece = llUserCenterRequestPiece;
    this.messageFeedbackTip = messageFeedbackTip;
    this.messageTip = messageTip;
    this.oldContainerInfo = oldContainerInfo;
    this.oldLayoutCollection = oldLayoutCollection;
    this.oldLayoutDownloadUserCenter = oldLayoutDownloadUserCenter;
    this.oldLayoutMessage = oldLayoutMessage;
    this.oldMessageTip = oldMessageTip;
    this.oldTvCollectionCount = oldTvCollectionCount;
    this.oldTvHistoryUserCenter = oldTvHistoryUserCenter;
    this.rvVip = rvVip;
    this.tvAppInfo = tvAppInfo;
    this.tvCollectionCount = tvCollectionCount;
    this.tvDownloadUserCenter = tvDownloadUserCenter;
    this.tvEnd = tvEnd;
    this.tvFeedbackUserCenter = tvFeedbackUserCenter;
    this.tvFollowCount = tvFollowCount;
    this.tvHelpCenterUserCenter = tvHelpCenterUserCenter;
    this.tvHistoryUserCenter = tvHistoryUserCenter;
    this.tvMessage = tvMessage;
    this.tvNicknameUserCenter = tvNicknameUserCenter;
    this.tvUploadCount = tvUploadCount;
    this.tvUserCenterRequestPiece = tvUserCenterRequestPiece;
    this.tvUserOperation = tvUserOperation;
    this.tvDalroVia = tvDalroVia;
    this.tvVipTime = tvVipTime;
    this.tvWelfareCenterUserCenter = tvWelfareCenterUserCenter;
    this.view1 = view1;
    this.viewWelfareTip = viewWelfareTip;
  }

  /**
   * Returns the same view that was passed to bind, with the narrower return type that ViewBinding
   * allows.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   * The caller decides where the root goes.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The inflater then uses parent only to
    // build layout parameters and returns the layout root itself rather than the parent. The
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Each required lookup first stores its ID in id and then breaks out of the labeled block on
   * null, so the code after the block knows which ID failed. Optional lookups pass their ID
   * directly and leave id as it was.
   */
  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Views that are absent from some layout variants are looked up without a null check.
    int id;
    // The success path returns from inside this block, so control reaches the code after it only
    // through a break.
    missingId: {
      id = R.id.civ_avatar_userCenter;
      CircleImageView civAvatarUserCenter = ViewFinder.find(rootView, id);
      // Lookups stop at the first null. If both this view and a later one are missing, only this
      // one appears in the exception.
      if (civAvatarUserCenter == null) {
        break missingId;
      }

      id = R.id.container_info;
      ConstraintLayout containerInfo = ViewFinder.find(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_tab;
      ConstraintLayout containerTab = ViewFinder.find(rootView, id);
      if (containerTab == null) {
        break missingId;
      }

      // No id assignment here, since a null result can never reach the error path.
      Group groupGuide = ViewFinder.find(rootView, R.id.group_guide);

      View guideBg = ViewFinder.find(rootView, R.id.guide_bg);

      id = R.id.iv_ad;
      CornerImageView ivAd = ViewFinder.find(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      ImageView ivAvatar = ViewFinder.find(rootView, R.id.iv_avatar);

      id = R.id.iv_background_userCenter;
      ImageView ivBackgroundUserCenter = ViewFinder.find(rootView, id);
      if (ivBackgroundUserCenter == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewFinder.find(rootView, id);
      // For example, if iv_message is absent, id holds R.id.iv_message when this break fires, none
      // of the lookups below run, and the exception names iv_message.
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewFinder.find(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      ImageView ivRecharge = ViewFinder.find(rootView, R.id.iv_recharge);

      id = R.id.iv_service_userCenter;
      ImageView ivServiceUserCenter = ViewFinder.find(rootView, id);
      if (ivServiceUserCenter == null) {
        break missingId;
      }

      id = R.id.iv_setting_userCenter;
      ImageView ivSettingUserCenter = ViewFinder.find(rootView, id);
      if (ivSettingUserCenter == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewFinder.find(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      ImageView ivVip = ViewFinder.find(rootView, R.id.iv_vip);

      ImageView ivVipGuide1 = ViewFinder.find(rootView, R.id.iv_vip_guide1);

      ImageView ivVipGuide2 = ViewFinder.find(rootView, R.id.iv_vip_guide2);

      id = R.id.layout_collection;
      View layoutCollection = ViewFinder.find(rootView, id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_download_userCenter;
      View layoutDownloadUserCenter = ViewFinder.find(rootView, id);
      if (layoutDownloadUserCenter == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewFinder.find(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_message;
      View layoutMessage = ViewFinder.find(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      // Lookups are independent of one another, so optional and required ones can be put in any
      // order. Only the required ones decide which ID is reported.
      LinearLayout layoutMessageContent = ViewFinder.find(rootView, R.id.layout_message_content);

      id = R.id.layout_upload;
      LinearLayout layoutUpload = ViewFinder.find(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      LinearLayout linearLayout = ViewFinder.find(rootView, R.id.linearLayout);

      id = R.id.ll_about_userCenter;
      LinearLayout llAboutUserCenter = ViewFinder.find(rootView, id);
      if (llAboutUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_cast_userCenter;
      LinearLayout llCastUserCenter = ViewFinder.find(rootView, id);
      if (llCastUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_feedback_userCenter;
      View llFeedbackUserCenter = ViewFinder.find(rootView, id);
      if (llFeedbackUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_helpCenter_userCenter;
      LinearLayout llHelpCenterUserCenter = ViewFinder.find(rootView, id);
      if (llHelpCenterUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_user_center_cps;
      LinearLayout llUserCenterCps = ViewFinder.find(rootView, id);
      if (llUserCenterCps == null) {
        break missingId;
      }

      id = R.id.ll_user_center_request_piece;
      LinearLayout llUserCenterRequestPiece = ViewFinder.find(rootView, id);
      if (llUserCenterRequestPiece == null) {
        break missingId;
      }

      View messageFeedbackTip = ViewFinder.find(rootView, R.id.message_feedback_tip);

      id = R.id.message_tip;
      View messageTip = ViewFinder.find(rootView, id);
      if (messageTip == null) {
        break missingId;
      }

      // The old-prefixed views are all fetched without a check, so any of them may reach the
      // constructor as null.
      ConstraintLayout oldContainerInfo = ViewFinder.find(rootView, R.id.old_container_info);

      LinearLayout oldLayoutCollection = ViewFinder.find(rootView, R.id.old_Layout_collection);

      LinearLayout oldLayoutDownloadUserCenter = ViewFinder.find(rootView, R.id.old_layout_download_userCenter);

      ConstraintLayout oldLayoutMessage = ViewFinder.find(rootView, R.id.old_layout_message);

      View oldMessageTip = ViewFinder.find(rootView, R.id.old_message_tip);

      TextView oldTvCollectionCount = ViewFinder.find(rootView, R.id.old_tv_collection_count);

      LinearLayout oldTvHistoryUserCenter = ViewFinder.find(rootView, R.id.old_Tv_history_userCenter);

      id = R.id.rv_vip;
      RelativeLayout rvVip = ViewFinder.find(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_app_info;
      TextView tvAppInfo = ViewFinder.find(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = ViewFinder.find(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_download_userCenter;
      TextView tvDownloadUserCenter = ViewFinder.find(rootView, id);
      if (tvDownloadUserCenter == null) {
        break missingId;
      }

      TextView tvEnd = ViewFinder.find(rootView, R.id.tv_end);

      TextView tvFeedbackUserCenter = ViewFinder.find(rootView, R.id.tv_feedback_userCenter);

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewFinder.find(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      TextView tvHelpCenterUserCenter = ViewFinder.find(rootView, R.id.tv_helpCenter_userCenter);

      id = R.id.tv_history_userCenter;
      View tvHistoryUserCenter = ViewFinder.find(rootView, id);
      if (tvHistoryUserCenter == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewFinder.find(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname_userCenter;
      TextView tvNicknameUserCenter = ViewFinder.find(rootView, id);
      if (tvNicknameUserCenter == null) {
        break missingId;
      }

      id = R.id.tv_upload_count;
      TextView tvUploadCount = ViewFinder.find(rootView, id);
      if (tvUploadCount == null) {
        break missingId;
      }

      TextView tvUserCenterRequestPiece = ViewFinder.find(rootView, R.id.tv_user_center_request_piece);

      id = R.id.tv_user_operation;
      TextView tvUserOperation = ViewFinder.find(rootView, id);
      if (tvUserOperation == null) {
        break missingId;
      }

      // The variable name and the ID name differ. The mapping comes from this line alone, so
      // renaming one side does not rename the other.
      TextView tvDalroVia = ViewFinder.find(rootView, R.id.tv_vip_permission);

      TextView tvVipTime = ViewFinder.find(rootView, R.id.tv_vip_time);

      TextView tvWelfareCenterUserCenter = ViewFinder.find(rootView, R.id.tv_welfare_center_userCenter);

      View view1 = ViewFinder.find(rootView, R.id.view1);

      View viewWelfareTip = ViewFinder.find(rootView, R.id.view_welfare_tip);

      // The cast throws ClassCastException if the layout root is not a NestedScrollView. The
      // arguments follow the constructor's parameter list one for one.
      return new FragmentUserCenterBinding((NestedScrollView) rootView, civAvatarUserCenter,
          containerInfo, containerTab, groupGuide, guideBg, ivAd, ivAvatar, ivBackgroundUserCenter,
          ivMessage, ivOrder, ivRecharge, ivServiceUserCenter, ivSettingUserCenter, ivShadow,
          ivVip, ivVipGuide1, ivVipGuide2, layoutCollection, layoutDownloadUserCenter, layoutFollow,
          layoutMessage, layoutMessageContent, layoutUpload, linearLayout, llAboutUserCenter,
          llCastUserCenter, llFeedbackUserCenter, llHelpCenterUserCenter, llUserCenterCps,
          llUserCenterRequestPiece, messageFeedbackTip, messageTip, oldContainerInfo,
          oldLayoutCollection, oldLayoutDownloadUserCenter, oldLayoutMessage, oldMessageTip,
          oldTvCollectionCount, oldTvHistoryUserCenter, rvVip, tvAppInfo, tvCollectionCount,
          tvDownloadUserCenter, tvEnd, tvFeedbackUserCenter, tvFollowCount, tvHelpCenterUserCenter,
          tvHistoryUserCenter, tvMessage, tvNicknameUserCenter, tvUploadCount,
          tvUserCenterRequestPiece, tvUserOperation, tvDalroVia, tvVipTime,
          tvWelfareCenterUserCenter, view1, viewWelfareTip);
    }
    // id holds the last required ID assigned before the break. getResourceName turns it into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. A missing iv_order, for
    // instance, ends with the name of that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
