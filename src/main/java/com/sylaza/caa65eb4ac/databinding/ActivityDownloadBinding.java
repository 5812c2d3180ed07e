/*
 * Binds the activity_download layout, a LinearLayout root with ten required children, into public
 * fields. These include a RecyclerView, an empty-state CenterDrawableTextView, a storage
 * ProgressBar with its text, an ad FrameLayout with two ImageViews, and a delete Group with
 * select-all and delete texts. inflate creates the layout unattached, optionally adds it to a
 * parent, and calls bind. bind looks up every child in a fixed order and throws a
 * NullPointerException with the resource name of the first ID it cannot find. Each field of a
 * returned instance is therefore non-null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group. bind only checks that it exists under group_delete and has the Group
   * class.
   */
  @NonNull
  public final Group groupDelete;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdClose;

  /**
   * Typed CenterDrawableTextView whatever its iv prefix suggests; bind casts the view under this
   * ID to that class.
   */
  @NonNull
  public final CenterDrawableTextView ivBackgroundNoCacheDownload;

  /**
   * Cast to FrameLayout in bind, so this ID must name a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout layoutAd;

  /**
   * A ProgressBar under progress_sd_card; bind fails with ClassCastException if the layout
   * declares another class there.
   */
  @NonNull
  public final ProgressBar progressSdCard;

  @NonNull
  public final RecyclerView rvDownload;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSdCard;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Three TextViews come last, in the order delete, sd card, select all. bind passes them
   * positionally, so a swap would compile but bind the wrong views.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull Group groupDelete,
      @NonNull ImageView ivAd, @NonNull ImageView ivAdClose,
      @NonNull CenterDrawableTextView ivBackgroundNoCacheDownload,
      @NonNull FrameLayout layoutAd, @NonNull ProgressBar progressSdCard,
      @NonNull RecyclerView rvDownload, @NonNull TextView tvDelete, @NonNull TextView tvSdCard,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.groupDelete = groupDelete;
    this.ivAd = ivAd;
    this.ivAdClose = ivAdClose;
    this.ivBackgroundNoCacheDownload = ivBackgroundNoCacheDownload;
    this.layoutAd = layoutAd;
    this.progressSdCard = progressSdCard;
    this.rvDownload = rvDownload;
    this.tvDelete = tvDelete;
    this.tvSdCard = tvSdCard;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind; the optional attach happens next.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Ten ordered lookups. If iv_ad and tv_delete are both absent, the message names iv_ad,
    // because it is checked first.
    missingId: {
      id = R.id.group_delete;
      Group groupDelete = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_background_noCache_download;
      // The cast to CenterDrawableTextView means a plain TextView under this ID throws
      // ClassCastException.
      CenterDrawableTextView ivBackgroundNoCacheDownload = (CenterDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundNoCacheDownload == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.progress_sd_card;
      // A null result here means progress_sd_card is absent, and the error path reports that name.
      ProgressBar progressSdCard = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSdCard == null) {
        break missingId;
      }

      id = R.id.rv_download;
      RecyclerView rvDownload = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_sd_card;
      TextView tvSdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSdCard == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      // Last lookup; reaching the constructor means all ten children were found.
      TextView tvSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child exists.
      return new ActivityDownloadBinding((LinearLayout) rootView, groupDelete, ivAd, ivAdClose,
          ivBackgroundNoCacheDownload, layoutAd, progressSdCard, rvDownload, tvDelete, tvSdCard,
          tvSelectAll);
    }
    // Turns the ID left in id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
