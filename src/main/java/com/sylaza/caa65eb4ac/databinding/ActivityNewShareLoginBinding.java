/*
 * Binds the views of the activity_new_share_login layout to typed final fields, so callers can
 * reach them without repeated lookups. Instances come only from bind, because the constructor is
 * private. Both inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * required id in a fixed order and wraps the titleView subtree in its own
 * LayoutNewShareTitleBinding. It throws a NullPointerException naming the first id it cannot find.
 * The result holds only the references it was built with, and getRoot returns the same view that
 * bind received, as a RelativeLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ActivityNewShareLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
   * any other type fails with a ClassCastException and no instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShareID;

  @NonNull
  public final CircleImageView civAvatarUserCenter;

  @NonNull
  public final EditText edShareID;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout linCopy;

  @NonNull
  public final LinearLayout linCopy2;

  @NonNull
  public final LinearLayout linShareHistory;

  @NonNull
  public final ImageView mIvQrCode;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final RelativeLayout relTip;

  /**
   * Holds a nested binding for the title subtree rather than a plain view reference. It is built
   * by LayoutNewShareTitleBinding.bind from the view found under R.id.titleView.
   */
  @NonNull
  public final LayoutNewShareTitleBinding titleView;

  /**
   * Held as a plain View, so the layout may use any widget type for this element.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteNum2;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvInviteTitle2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance goes through bind, which has already checked that each argument was
   * found. The fields are final and never reassigned after this.
   */
  private ActivityNewShareLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnShareID, @NonNull CircleImageView civAvatarUserCenter,
      @NonNull EditText edShareID, @NonNull ImageView imgTip, @NonNull LinearLayout linCopy,
      @NonNull LinearLayout linCopy2, @NonNull LinearLayout linShareHistory,
      @NonNull ImageView mIvQrCode, @NonNull RelativeLayout relCode, @NonNull RelativeLayout relTip,
      @NonNull LayoutNewShareTitleBinding titleView, @NonNull View topView,
      @NonNull TextView tvContext, @NonNull TextView tvInviteCode, @NonNull TextView tvInviteNum,
      @NonNull TextView tvInviteNum2, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvInviteTitle2, @NonNull TextView tvTip, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnShareID = btnShareID;
    this.civAvatarUserCenter = civAvatarUserCenter;
    this.edShareID = edShareID;
    this.imgTip = imgTip;
    this.linCopy = linCopy;
    this.linCopy2 = linCopy2;
    this.linShareHistory = linShareHistory;
    this.mIvQrCode = mIvQrCode;
    this.relCode = relCode;
    this.relTip = relTip;
    this.titleView = titleView;
    this.topView = topView;
    this.tvContext = tvContext;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteNum2 = tvInviteNum2;
    this.tvInviteTitle = tvInviteTitle;
    this.tvInviteTitle2 = tvInviteTitle2;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  /**
   * Covariant override of the ViewBinding method: it returns the root narrowed to RelativeLayout,
   * so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, the layout root
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityNewShareLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewShareLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout root itself rather than the
    // parent, which bind needs. A given parent still supplies layout params. Attaching is done by
    // hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_share_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup, so a break leaves id at exactly the missing one. For
   * example, if btnShareID and civ_avatar_userCenter are found but edShareID is not, id is
   * R.id.edShareID and the message names that resource.
   */
  @NonNull
  public static ActivityNewShareLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.btnShareID;
      TextView btnShareID = ViewFinder.findChildViewById(rootView, id);
      if (btnShareID == null) {
        break missingId;
      }

      id = R.id.civ_avatar_userCenter;
      CircleImageView civAvatarUserCenter = ViewFinder.findChildViewById(rootView, id);
      if (civAvatarUserCenter == null) {
        break missingId;
      }

      id = R.id.edShareID;
      EditText edShareID = ViewFinder.findChildViewById(rootView, id);
      if (edShareID == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewFinder.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.linCopy;
      LinearLayout linCopy = ViewFinder.findChildViewById(rootView, id);
      if (linCopy == null) {
        break missingId;
      }

      id = R.id.linCopy2;
      LinearLayout linCopy2 = ViewFinder.findChildViewById(rootView, id);
      if (linCopy2 == null) {
        break missingId;
      }

      id = R.id.linShareHistory;
      LinearLayout linShareHistory = ViewFinder.findChildViewById(rootView, id);
      if (linShareHistory == null) {
        break missingId;
      }

      id = R.id.mIvQrCode;
      ImageView mIvQrCode = ViewFinder.findChildViewById(rootView, id);
      if (mIvQrCode == null) {
        break missingId;
      }

      id = R.id.relCode;
      RelativeLayout relCode = ViewFinder.findChildViewById(rootView, id);
      if (relCode == null) {
        break missingId;
      }

      id = R.id.relTip;
      RelativeLayout relTip = ViewFinder.findChildViewById(rootView, id);
      if (relTip == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title element is looked up as a plain View and then bound by
      // LayoutNewShareTitleBinding.bind. Any error from that nested bind surfaces here, before
      // topView and the later ids are checked.
      LayoutNewShareTitleBinding binding_titleView = LayoutNewShareTitleBinding.bind(titleView);

      id = R.id.topView;
      View topView = ViewFinder.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewFinder.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tvInviteNum2;
      TextView tvInviteNum2 = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteNum2 == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle;
      TextView tvInviteTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle2;
      TextView tvInviteTitle2 = ViewFinder.findChildViewById(rootView, id);
      if (tvInviteTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewFinder.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityNewShareLoginBinding((RelativeLayout) rootView, btnShareID,
          civAvatarUserCenter, edShareID, imgTip, linCopy, linCopy2, linShareHistory, mIvQrCode,
          relCode, relTip, binding_titleView, topView, tvContext, tvInviteCode, tvInviteNum,
          tvInviteNum2, tvInviteTitle, tvInviteTitle2, tvTip, tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
