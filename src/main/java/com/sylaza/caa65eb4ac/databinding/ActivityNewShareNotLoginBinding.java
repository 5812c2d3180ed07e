/*
 * Binds the views of the activity_new_share_not_login layout to typed final fields. The flow
 * matches the logged-in share binding, with fewer views and an imgShareTop image in place of the
 * code, copy and invite views. inflate produces the root and passes it to bind, the only caller of
 * the private constructor. bind checks each required id in turn and wraps the titleView subtree in
 * a LayoutNewShareTitleBinding. It throws a NullPointerException naming the first missing id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ActivityNewShareNotLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShareID;

  @NonNull
  public final EditText edShareID;

  @NonNull
  public final ImageView imgShareTop;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final RelativeLayout relTip;

  /**
   * Nested binding for the title subtree, built by LayoutNewShareTitleBinding.bind from the view
   * under R.id.titleView.
   */
  @NonNull
  public final LayoutNewShareTitleBinding titleView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTip;

  private ActivityNewShareNotLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnShareID, @NonNull EditText edShareID, @NonNull ImageView imgShareTop,
      @NonNull ImageView imgTip, @NonNull RelativeLayout relTip,
      @NonNull LayoutNewShareTitleBinding titleView, @NonNull View topView,
      @NonNull TextView tvContext, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnShareID = btnShareID;
    this.edShareID = edShareID;
    this.imgShareTop = imgShareTop;
    this.imgTip = imgTip;
    this.relTip = relTip;
    this.titleView = titleView;
    this.topView = topView;
    this.tvContext = tvContext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewShareNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewShareNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself comes back for bind. Attaching is done
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_share_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnShareID, edShareID, imgShareTop, imgTip, relTip, titleView,
   * topView, tvContext, tvTip. Only the first null in that order is reported, because the break
   * skips the rest.
   */
  @NonNull
  public static ActivityNewShareNotLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.btnShareID;
      TextView btnShareID = ViewFinder.findChildViewById(rootView, id);
      if (btnShareID == null) {
        break missingId;
      }

      id = R.id.edShareID;
      EditText edShareID = ViewFinder.findChildViewById(rootView, id);
      if (edShareID == null) {
        break missingId;
      }

      id = R.id.imgShareTop;
      ImageView imgShareTop = ViewFinder.findChildViewById(rootView, id);
      if (imgShareTop == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewFinder.findChildViewById(rootView, id);
      if (imgTip == null) {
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
      // Any failure inside the nested title bind is thrown from here, before topView, tvContext
      // and tvTip are looked up.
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

      id = R.id.tvTip;
      TextView tvTip = ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityNewShareNotLoginBinding((RelativeLayout) rootView, btnShareID, edShareID,
          imgShareTop, imgTip, relTip, binding_titleView, topView, tvContext, tvTip);
    }
    // The id still holds the lookup that failed, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
