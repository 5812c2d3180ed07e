/*
 * Binds the fragment_new_user_center layout: a LinearLayout root and twenty-eight named child
 * views, some of them the app's own CornerImageView and GradientTextView widgets and a
 * CircleImageView from the circleimageview library. inflate inflates the layout and hands the root
 * to bind. bind looks up all twenty-eight ids one by one in a fixed order, casts each result to
 * its field type and calls the private constructor only after every lookup has found a view. The
 * first id that finds nothing ends the lookups and raises a NullPointerException naming that
 * resource.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CornerImageView;
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class FragmentNewUserCenterBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so a layout with another
   * top-level view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind needs the view under this id to be a CircleImageView or a subclass of it.
   */
  @NonNull
  public final CircleImageView civAvatarUserCenter;

  /**
   * Typed as the app's CornerImageView, so the view under iv_ad must be that class or a subclass.
   */
  @NonNull
  public final CornerImageView ivAd;

  /**
   * Declared as a LinearLayout, and the cast in bind enforces that type for the view under
   * iv_setting_userCenter.
   */
  @NonNull
  public final LinearLayout ivSettingUserCenter;

  @NonNull
  public final RelativeLayout layoutBookshelfUserCenter;

  @NonNull
  public final RelativeLayout layoutCollection;

  @NonNull
  public final RelativeLayout layoutDownloadUserCenter;

  @NonNull
  public final RelativeLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutInviteSecondRow;

  @NonNull
  public final RelativeLayout layoutInviteTopUserCenter;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout linUrlRootView;

  @NonNull
  public final LinearLayout llAboutUserCenter;

  @NonNull
  public final LinearLayout llFeedbackUserCenter;

  @NonNull
  public final LinearLayout llHelpCenterUserCenter;

  @NonNull
  public final LinearLayout llSignOut;

  @NonNull
  public final LinearLayout llUserCenterRequestPiece;

  @NonNull
  public final LinearLayout llVipTime;

  /**
   * Held as a plain View, so bind needs no cast and accepts any view type under this id; a null
   * result still fails.
   */
  @NonNull
  public final View messageFeedbackTip;

  /**
   * Like messageFeedbackTip, held as a plain View with no cast in bind.
   */
  @NonNull
  public final View messageTip;

  @NonNull
  public final LinearLayout topFuncView;

  @NonNull
  public final TextView tvCopyright;

  /**
   * Declared as a RelativeLayout, so the view under tv_history_userCenter must be a
   * RelativeLayout; a TextView there would fail the cast in bind.
   */
  @NonNull
  public final RelativeLayout tvHistoryUserCenter;

  @NonNull
  public final TextView tvNicknameUserCenter;

  @NonNull
  public final TextView tvShareAndVipTime;

  /**
   * Both tvUrl and tvUrlTitle need GradientTextView instances in the layout, or their casts in
   * bind throw.
   */
  @NonNull
  public final GradientTextView tvUrl;

  @NonNull
  public final GradientTextView tvUrlTitle;

  @NonNull
  public final TextView tvUserOperation;

  @NonNull
  public final LinearLayout userInfoHead;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor only stores the twenty-nine references.
   */
  private FragmentNewUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatarUserCenter, @NonNull CornerImageView ivAd,
      @NonNull LinearLayout ivSettingUserCenter, @NonNull RelativeLayout layoutBookshelfUserCenter,
      @NonNull RelativeLayout layoutCollection, @NonNull RelativeLayout layoutDownloadUserCenter,
      @NonNull RelativeLayout layoutInvite, @NonNull LinearLayout layoutInviteSecondRow,
      @NonNull RelativeLayout layoutInviteTopUserCenter, @NonNull LinearLayout layoutMessage,
      @NonNull LinearLayout linUrlRootView, @NonNull LinearLayout llAboutUserCenter,
      @NonNull LinearLayout llFeedbackUserCenter, @NonNull LinearLayout llHelpCenterUserCenter,
      @NonNull LinearLayout llSignOut, @NonNull LinearLayout llUserCenterRequestPiece,
      @NonNull LinearLayout llVipTime, @NonNull View messageFeedbackTip, @NonNull View messageTip,
      @NonNull LinearLayout topFuncView, @NonNull TextView tvCopyright,
      @NonNull RelativeLayout tvHistoryUserCenter, @NonNull TextView tvNicknameUserCenter,
      @NonNull TextView tvShareAndVipTime, @NonNull GradientTextView tvUrl,
      @NonNull GradientTextView tvUrlTitle, @NonNull TextView tvUserOperation,
      @NonNull LinearLayout userInfoHead) {
    this.rootView = rootView;
    this.civAvatarUserCenter = civAvatarUserCenter;
    this.ivAd = ivAd;
    this.ivSettingUserCenter = ivSettingUserCenter;
    this.layoutBookshelfUserCenter = layoutBookshelfUserCenter;
    this.layoutCollection = layoutCollection;
    this.layoutDownloadUserCenter = layoutDownloadUserCenter;
    this.layoutInvite = layoutInvite;
    this.layoutInviteSecondRow = layoutInviteSecondRow;
    this.layoutInviteTopUserCenter = layoutInviteTopUserCenter;
    this.layoutMessage = layoutMessage;
    this.linUrlRootView = linUrlRootView;
    this.llAboutUserCenter = llAboutUserCenter;
    this.llFeedbackUserCenter = llFeedbackUserCenter;
    this.llHelpCenterUserCenter = llHelpCenterUserCenter;
    this.llSignOut = llSignOut;
    this.llUserCenterRequestPiece = llUserCenterRequestPiece;
    this.llVipTime = llVipTime;
    this.messageFeedbackTip = messageFeedbackTip;
    this.messageTip = messageTip;
    this.topFuncView = topFuncView;
    this.tvCopyright = tvCopyright;
    this.tvHistoryUserCenter = tvHistoryUserCenter;
    this.tvNicknameUserCenter = tvNicknameUserCenter;
    this.tvShareAndVipTime = tvShareAndVipTime;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
    this.tvUserOperation = tvUserOperation;
    this.userInfoHead = userInfoHead;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root while attaching is left to
    // addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // First of twenty-eight lookups; if this one fails, none of the others runs.
      id = R.id.civ_avatar_userCenter;
      CircleImageView civAvatarUserCenter = (CircleImageView) ViewFinder.findView(rootView, id);
      if (civAvatarUserCenter == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      CornerImageView ivAd = (CornerImageView) ViewFinder.findView(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_setting_userCenter;
      LinearLayout ivSettingUserCenter = (LinearLayout) ViewFinder.findView(rootView, id);
      if (ivSettingUserCenter == null) {
        break missingId;
      }

      id = R.id.layout_bookshelf_userCenter;
      RelativeLayout layoutBookshelfUserCenter = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (layoutBookshelfUserCenter == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      RelativeLayout layoutCollection = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_download_userCenter;
      RelativeLayout layoutDownloadUserCenter = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (layoutDownloadUserCenter == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      RelativeLayout layoutInvite = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_invite_second_row;
      LinearLayout layoutInviteSecondRow = (LinearLayout) ViewFinder.findView(rootView, id);
      if (layoutInviteSecondRow == null) {
        break missingId;
      }

      id = R.id.layout_invite_top_userCenter;
      RelativeLayout layoutInviteTopUserCenter = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (layoutInviteTopUserCenter == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = (LinearLayout) ViewFinder.findView(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      // The ids here mix naming styles, such as linUrlRootView and tvCopyright beside snake_case
      // ones, and each must match the layout's id exactly.
      id = R.id.linUrlRootView;
      LinearLayout linUrlRootView = (LinearLayout) ViewFinder.findView(rootView, id);
      if (linUrlRootView == null) {
        break missingId;
      }

      id = R.id.ll_about_userCenter;
      LinearLayout llAboutUserCenter = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llAboutUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_feedback_userCenter;
      LinearLayout llFeedbackUserCenter = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llFeedbackUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_helpCenter_userCenter;
      LinearLayout llHelpCenterUserCenter = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llHelpCenterUserCenter == null) {
        break missingId;
      }

      id = R.id.ll_sign_out;
      LinearLayout llSignOut = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llSignOut == null) {
        break missingId;
      }

      id = R.id.ll_user_center_request_piece;
      LinearLayout llUserCenterRequestPiece = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llUserCenterRequestPiece == null) {
        break missingId;
      }

      id = R.id.ll_vip_time;
      LinearLayout llVipTime = (LinearLayout) ViewFinder.findView(rootView, id);
      if (llVipTime == null) {
        break missingId;
      }

      id = R.id.message_feedback_tip;
      // No cast follows, because the field type is View.
      View messageFeedbackTip = ViewFinder.findView(rootView, id);
      if (messageFeedbackTip == null) {
        break missingId;
      }

      id = R.id.message_tip;
      View messageTip = ViewFinder.findView(rootView, id);
      if (messageTip == null) {
        break missingId;
      }

      id = R.id.top_func_view;
      LinearLayout topFuncView = (LinearLayout) ViewFinder.findView(rootView, id);
      if (topFuncView == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      TextView tvCopyright = (TextView) ViewFinder.findView(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // A lookup that finds a view of the wrong type throws ClassCastException here rather than
      // the NullPointerException below.
      id = R.id.tv_history_userCenter;
      RelativeLayout tvHistoryUserCenter = (RelativeLayout) ViewFinder.findView(rootView, id);
      if (tvHistoryUserCenter == null) {
        break missingId;
      }

      id = R.id.tv_nickname_userCenter;
      TextView tvNicknameUserCenter = (TextView) ViewFinder.findView(rootView, id);
      if (tvNicknameUserCenter == null) {
        break missingId;
      }

      id = R.id.tvShareAndVipTime;
      TextView tvShareAndVipTime = (TextView) ViewFinder.findView(rootView, id);
      if (tvShareAndVipTime == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      GradientTextView tvUrl = (GradientTextView) ViewFinder.findView(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tvUrlTitle;
      GradientTextView tvUrlTitle = (GradientTextView) ViewFinder.findView(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_operation;
      TextView tvUserOperation = (TextView) ViewFinder.findView(rootView, id);
      if (tvUserOperation == null) {
        break missingId;
      }

      // Last lookup; reaching the return below needs all twenty-eight to have found views.
      id = R.id.user_info_head;
      LinearLayout userInfoHead = (LinearLayout) ViewFinder.findView(rootView, id);
      if (userInfoHead == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a root of the wrong type shows up
      // only once all children are present.
      return new FragmentNewUserCenterBinding((LinearLayout) rootView, civAvatarUserCenter, ivAd,
          ivSettingUserCenter, layoutBookshelfUserCenter, layoutCollection,
          layoutDownloadUserCenter, layoutInvite, layoutInviteSecondRow, layoutInviteTopUserCenter,
          layoutMessage, linUrlRootView, llAboutUserCenter, llFeedbackUserCenter,
          llHelpCenterUserCenter, llSignOut, llUserCenterRequestPiece, llVipTime, messageFeedbackTip,
          messageTip, topFuncView, tvCopyright, tvHistoryUserCenter, tvNicknameUserCenter,
          tvShareAndVipTime, tvUrl, tvUrlTitle, tvUserOperation, userInfoHead);
    }
    // Reached only through a break: if tv_user_operation, the twenty-seventh id, is missing, the
    // first twenty-six lookups succeeded, user_info_head is never looked up, and the message ends
    // with the resource name of tv_user_operation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
