/*
 * Binds the views of the activity_new_user_info layout to typed final fields. Its LinearLayout
 * root also serves as the main field. inflate creates the root and hands it to bind. bind looks up
 * the head image, two RelativeLayout rows and the user-name text, and wraps the titleView subtree
 * in an IncludeToolbarWhiteBinding. It throws a NullPointerException naming the first id it cannot
 * find.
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

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ActivityNewUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout relChangeName;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Nested toolbar binding built by IncludeToolbarWhiteBinding.bind from the view under
   * R.id.titleView.
   */
  @NonNull
  public final IncludeToolbarWhiteBinding titleView;

  @NonNull
  public final TextView tvUserName;

  private ActivityNewUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull LinearLayout main,
      @NonNull RelativeLayout relChangeName, @NonNull RelativeLayout rlHead,
      @NonNull IncludeToolbarWhiteBinding titleView, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.main = main;
    this.relChangeName = relChangeName;
    this.rlHead = rlHead;
    this.titleView = titleView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. When attachToParent is
    // true, a non-null parent is needed for the manual addView.
    View root = inflater.inflate(R.layout.activity_new_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.imgHead;
      CircleImageView imgHead = ViewFinder.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // No lookup or null check is needed, since main is the root itself and cannot be missing.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.relChangeName;
      RelativeLayout relChangeName = ViewFinder.findChildViewById(rootView, id);
      if (relChangeName == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewFinder.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Any error from the nested toolbar bind is thrown here, before tvUserName is checked.
      IncludeToolbarWhiteBinding binding_titleView = IncludeToolbarWhiteBinding.bind(titleView);

      id = R.id.tvUserName;
      TextView tvUserName = ViewFinder.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityNewUserInfoBinding((LinearLayout) rootView, imgHead, main, relChangeName,
          rlHead, binding_titleView, tvUserName);
    }
    // The id is the last one tried, that is, the first missing one, and getResourceName turns it
    // into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
