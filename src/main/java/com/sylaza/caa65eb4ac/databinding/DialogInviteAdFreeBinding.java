/*
 * Holds typed references to the views of the dialog_invite_ad_free layout, whose root is a
 * FrameLayout. Both inflate overloads pass the inflated root to bind, which checks fourteen
 * children by id in a fixed order, treating a null lookup as absent. The root is stored twice, as
 * rootView and as flInviteDialogRoot. A missing child stops bind with a NullPointerException
 * naming its id; otherwise the private constructor receives every reference already checked.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogInviteAdFreeBinding implements ViewBinding {
  /**
   * Same object as flInviteDialogRoot, because bind passes the root view for both constructor
   * arguments.
   */
  private final FrameLayout rootView;

  public final FrameLayout flInviteContentContainer;

  /**
   * Never looked up by id: bind assigns the root view cast to FrameLayout, so this field and
   * getRoot() return the same instance.
   */
  public final FrameLayout flInviteDialogRoot;

  public final LinearLayout llInviteAction;

  public final ConstraintLayout llInviteDialogCard;

  public final LinearLayout llInviteError;

  public final LinearLayout llInviteLoading;

  public final TextView tvInviteClose;

  public final TextView tvInviteDialogTitle;

  public final TextView tvInviteEmpty;

  public final TextView tvInviteError;

  public final TextView tvInviteMy;

  public final TextView tvInviteRetry;

  /**
   * Held as plain View, as is vInviteHeaderGradient, so bind casts neither and accepts any view
   * class at that id.
   */
  public final View vInviteBodyBg;

  public final View vInviteHeaderGradient;

  public final WebView wvInviteRule;

  /**
   * Private so that instances only come from bind, after each looked-up view has been checked for
   * null.
   */
  private DialogInviteAdFreeBinding(FrameLayout rootView,
      FrameLayout flInviteContentContainer, FrameLayout flInviteDialogRoot,
      LinearLayout llInviteAction, ConstraintLayout llInviteDialogCard,
      LinearLayout llInviteError, LinearLayout llInviteLoading,
      TextView tvInviteClose, TextView tvInviteDialogTitle,
      TextView tvInviteEmpty, TextView tvInviteError,
      TextView tvInviteMy, TextView tvInviteRetry, View vInviteBodyBg,
      View vInviteHeaderGradient, WebView wvInviteRule) {
    this.rootView = rootView;
    this.flInviteContentContainer = flInviteContentContainer;
    this.flInviteDialogRoot = flInviteDialogRoot;
    this.llInviteAction = llInviteAction;
    this.llInviteDialogCard = llInviteDialogCard;
    this.llInviteError = llInviteError;
    this.llInviteLoading = llInviteLoading;
    this.tvInviteClose = tvInviteClose;
    this.tvInviteDialogTitle = tvInviteDialogTitle;
    this.tvInviteEmpty = tvInviteEmpty;
    this.tvInviteError = tvInviteError;
    this.tvInviteMy = tvInviteMy;
    this.tvInviteRetry = tvInviteRetry;
    this.vInviteBodyBg = vInviteBodyBg;
    this.vInviteHeaderGradient = vInviteHeaderGradient;
    this.wvInviteRule = wvInviteRule;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching.
   */
  public static DialogInviteAdFreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent makes addView throw a NullPointerException.
   */
  public static DialogInviteAdFreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attaching left to the next step, root is the
    // layout's own root view, which is what bind expects, and the parent, if given, still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_invite_ad_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout, or the cast below throws ClassCastException.
   */
  public static DialogInviteAdFreeBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checks run in order, so when fl_invite_content_container and tv_invite_retry are both
      // absent, only fl_invite_content_container is reported.
      id = R.id.fl_invite_content_container;
      FrameLayout flInviteContentContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flInviteContentContainer == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so an absent content container is reported before
      // the root's type is checked; a root of another type fails here with ClassCastException, not
      // the NullPointerException below.
      FrameLayout flInviteDialogRoot = (FrameLayout) rootView;

      id = R.id.ll_invite_action;
      LinearLayout llInviteAction = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llInviteAction == null) {
        break missingId;
      }

      id = R.id.ll_invite_dialog_card;
      ConstraintLayout llInviteDialogCard = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (llInviteDialogCard == null) {
        break missingId;
      }

      id = R.id.ll_invite_error;
      LinearLayout llInviteError = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llInviteError == null) {
        break missingId;
      }

      id = R.id.ll_invite_loading;
      LinearLayout llInviteLoading = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llInviteLoading == null) {
        break missingId;
      }

      id = R.id.tv_invite_close;
      TextView tvInviteClose = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvInviteClose == null) {
        break missingId;
      }

      id = R.id.tv_invite_dialog_title;
      TextView tvInviteDialogTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvInviteDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_empty;
      TextView tvInviteEmpty = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvInviteEmpty == null) {
        break missingId;
      }

      id = R.id.tv_invite_error;
      TextView tvInviteError = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvInviteError == null) {
        break missingId;
      }

      id = R.id.tv_invite_my;
      TextView tvInviteMy = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvInviteMy == null) {
        break missingId;
      }

      id = R.id.tv_invite_retry;
      TextView tvInviteRetry = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvInviteRetry == null) {
        break missingId;
      }

      id = R.id.v_invite_body_bg;
      // No cast is needed here, since the lookup's View result is stored as is.
      View vInviteBodyBg = ViewFinder.findChildViewById(rootView, id);
      if (vInviteBodyBg == null) {
        break missingId;
      }

      id = R.id.v_invite_header_gradient;
      View vInviteHeaderGradient = ViewFinder.findChildViewById(rootView, id);
      if (vInviteHeaderGradient == null) {
        break missingId;
      }

      id = R.id.wv_invite_rule;
      WebView wvInviteRule = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (wvInviteRule == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; rootView is cast again and passed
      // alongside flInviteDialogRoot, which refers to the same view.
      return new DialogInviteAdFreeBinding((FrameLayout) rootView, flInviteContentContainer,
          flInviteDialogRoot, llInviteAction, llInviteDialogCard, llInviteError, llInviteLoading,
          tvInviteClose, tvInviteDialogTitle, tvInviteEmpty, tvInviteError, tvInviteMy,
          tvInviteRetry, vInviteBodyBg, vInviteHeaderGradient, wvInviteRule);
    }
    // id holds whichever id failed last; its full resource name, in a form like
    // "<package>:id/wv_invite_rule", is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
