/*
 * Binds the dialog_cast2 layout, a LinearLayout root whose eight named children include two
 * search-state containers, a close icon and its container, a Lottie loading view, a RecyclerView
 * and a title. Callers use one of the inflate overloads or pass an already inflated tree to bind.
 * bind checks the views in declaration order and constructs the binding only once every one is
 * found, so all public fields are non-null after creation.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogCast2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout dlnaSearchDevice;

  public final LinearLayout dlnaSearchDeviceEmpty;

  public final ImageView iconCastSearch;

  public final ImageView ivClose;

  /**
   * Declared as a plain View, so the layout may use any view type under this id without a cast
   * failing.
   */
  public final View ivCloseContainer;

  public final LottieAnimationView ivVideoLoadingBg;

  public final RecyclerView rvCastDialog;

  public final TextView tvTitleCastDialog;

  private DialogCast2Binding(LinearLayout rootView,
      LinearLayout dlnaSearchDevice, LinearLayout dlnaSearchDeviceEmpty,
      ImageView iconCastSearch, ImageView ivClose, View ivCloseContainer,
      LottieAnimationView ivVideoLoadingBg, RecyclerView rvCastDialog,
      TextView tvTitleCastDialog) {
    this.rootView = rootView;
    this.dlnaSearchDevice = dlnaSearchDevice;
    this.dlnaSearchDeviceEmpty = dlnaSearchDeviceEmpty;
    this.iconCastSearch = iconCastSearch;
    this.ivClose = ivClose;
    this.ivCloseContainer = ivCloseContainer;
    this.ivVideoLoadingBg = ivVideoLoadingBg;
    this.rvCastDialog = rvCastDialog;
    this.tvTitleCastDialog = tvTitleCastDialog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCast2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCast2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires. Because
    // attachment is a manual addView, a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_cast2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCast2Binding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was missing. The order
    // below decides which one is reported when several are absent: if both iv_close and
    // rv_castDialog are missing, iv_close is reported.
    missingId: {
      id = R.id.dlna_search_device;
      LinearLayout dlnaSearchDevice = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (dlnaSearchDevice == null) {
        break missingId;
      }

      id = R.id.dlna_search_device_empty;
      LinearLayout dlnaSearchDeviceEmpty = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (dlnaSearchDeviceEmpty == null) {
        break missingId;
      }

      id = R.id.icon_cast_search;
      ImageView iconCastSearch = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconCastSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_container;
      View ivCloseContainer = ViewFinder.findChildViewById(rootView, id);
      if (ivCloseContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_loading_bg;
      LottieAnimationView ivVideoLoadingBg = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (ivVideoLoadingBg == null) {
        break missingId;
      }

      id = R.id.rv_castDialog;
      RecyclerView rvCastDialog = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvCastDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_castDialog;
      TextView tvTitleCastDialog = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitleCastDialog == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise this
      // throws ClassCastException even though every child was found.
      return new DialogCast2Binding((LinearLayout) rootView, dlnaSearchDevice, dlnaSearchDeviceEmpty,
          iconCastSearch, ivClose, ivCloseContainer, ivVideoLoadingBg, rvCastDialog, tvTitleCastDialog);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
