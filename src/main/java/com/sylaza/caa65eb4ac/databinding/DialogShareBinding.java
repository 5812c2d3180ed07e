/*
 * Binds the share dialog layout, a ConstraintLayout root with a background view, an image, a
 * title, two share-target labels and a cancel label, into one holder of typed fields. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind.
 * bind checks six ids in turn and builds the object only when all are found; otherwise it throws
 * with the first missing id's resource name.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any kind of view under that id satisfies bind.
   */
  @NonNull
  public final View bgBottomShareDialog;

  @NonNull
  public final TextView tvCancelShareDialog;

  /**
   * Held as an ImageView, unlike the TextView fields around it.
   */
  @NonNull
  public final ImageView tvDecorateTitleShareDialog;

  @NonNull
  public final TextView tvFriendsIconShareDialog;

  @NonNull
  public final TextView tvTitleShareDialog;

  @NonNull
  public final TextView tvWeixinIconShareDialog;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottomShareDialog, @NonNull TextView tvCancelShareDialog,
      @NonNull ImageView tvDecorateTitleShareDialog, @NonNull TextView tvFriendsIconShareDialog,
      @NonNull TextView tvTitleShareDialog, @NonNull TextView tvWeixinIconShareDialog) {
    this.rootView = rootView;
    this.bgBottomShareDialog = bgBottomShareDialog;
    this.tvCancelShareDialog = tvCancelShareDialog;
    this.tvDecorateTitleShareDialog = tvDecorateTitleShareDialog;
    this.tvFriendsIconShareDialog = tvFriendsIconShareDialog;
    this.tvTitleShareDialog = tvTitleShareDialog;
    this.tvWeixinIconShareDialog = tvWeixinIconShareDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while root
    // stays the inflated ConstraintLayout; addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in field order. For instance, if the layout lacks the weixin label, the
   * first five lookups succeed, id is left at R.id.tv_weixin_icon_shareDialog and the exception
   * names that resource.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.bg_bottom_shareDialog;
      View bgBottomShareDialog = ViewFinder.find(rootView, id);
      if (bgBottomShareDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel_shareDialog;
      TextView tvCancelShareDialog = ViewFinder.find(rootView, id);
      if (tvCancelShareDialog == null) {
        break missingId;
      }

      id = R.id.tv_decorate_title_shareDialog;
      ImageView tvDecorateTitleShareDialog = ViewFinder.find(rootView, id);
      if (tvDecorateTitleShareDialog == null) {
        break missingId;
      }

      id = R.id.tv_friends_icon_shareDialog;
      TextView tvFriendsIconShareDialog = ViewFinder.find(rootView, id);
      if (tvFriendsIconShareDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_shareDialog;
      TextView tvTitleShareDialog = ViewFinder.find(rootView, id);
      if (tvTitleShareDialog == null) {
        break missingId;
      }

      id = R.id.tv_weixin_icon_shareDialog;
      TextView tvWeixinIconShareDialog = ViewFinder.find(rootView, id);
      if (tvWeixinIconShareDialog == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other type throws ClassCastException rather
      // than the missing-view message.
      return new DialogShareBinding((ConstraintLayout) rootView, bgBottomShareDialog,
          tvCancelShareDialog, tvDecorateTitleShareDialog, tvFriendsIconShareDialog,
          tvTitleShareDialog, tvWeixinIconShareDialog);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is not known to the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
