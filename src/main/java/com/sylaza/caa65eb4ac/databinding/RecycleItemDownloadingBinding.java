/*
 * Binds recycle_item_downloading: a ConstraintLayout root with a selection CheckBox, an ImageView,
 * a ProgressBar and two TextViews. inflate creates the tree and passes it to bind. bind casts the
 * root and then resolves five children by id in a fixed order. It returns a fully populated
 * instance, or throws with the resource name of the first id it could not find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

@SuppressWarnings("all")
public final class RecycleItemDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root passed to bind. The name is kept as
   * written.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutDownloadingd;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView ivRecyclePicDownload;

  /**
   * Only located here. This class does not set the bar's maximum or progress.
   */
  @NonNull
  public final ProgressBar pbRecycleDownload;

  @NonNull
  public final TextView tvRecycleTaskStatusDownload;

  @NonNull
  public final TextView tvRecycleVideoNameDownload;

  private RecycleItemDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutDownloadingd, @NonNull CheckBox checkboxSelect,
      @NonNull ImageView ivRecyclePicDownload, @NonNull ProgressBar pbRecycleDownload,
      @NonNull TextView tvRecycleTaskStatusDownload,
      @NonNull TextView tvRecycleVideoNameDownload) {
    this.rootView = rootView;
    this.ConstraintLayoutDownloadingd = ConstraintLayoutDownloadingd;
    this.checkboxSelect = checkboxSelect;
    this.ivRecyclePicDownload = ivRecyclePicDownload;
    this.pbRecycleDownload = pbRecycleDownload;
    this.tvRecycleTaskStatusDownload = tvRecycleTaskStatusDownload;
    this.tvRecycleVideoNameDownload = tvRecycleVideoNameDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The flag below decides whether it is added to
    // parent.
    View root = inflater.inflate(R.layout.recycle_item_downloading, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDownloadingBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
    // lookup.
    ConstraintLayout ConstraintLayoutDownloadingd = (ConstraintLayout) rootView;

    int id;
    // Every null result breaks to the throw below. For example, if checkbox_select and
    // iv_recycle_pic_download are found but pb_recycle_download is not, id ends as
    // pb_recycle_download.
    missingId: {
      // The same id is also used in the recycle_item_downloaded layout. Id constants are shared
      // across the app, but each search stays inside this rootView's tree, so the two layouts do
      // not interfere.
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewFinder.find(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.iv_recycle_pic_download;
      ImageView ivRecyclePicDownload = ViewFinder.find(rootView, id);
      if (ivRecyclePicDownload == null) {
        break missingId;
      }

      id = R.id.pb_recycle_download;
      ProgressBar pbRecycleDownload = ViewFinder.find(rootView, id);
      if (pbRecycleDownload == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so taskStatus must match the layout's spelling exactly.
      id = R.id.tv_recycle_taskStatus_download;
      TextView tvRecycleTaskStatusDownload = ViewFinder.find(rootView, id);
      if (tvRecycleTaskStatusDownload == null) {
        break missingId;
      }

      id = R.id.tv_recycle_videoName_download;
      TextView tvRecycleVideoNameDownload = ViewFinder.find(rootView, id);
      if (tvRecycleVideoNameDownload == null) {
        break missingId;
      }

      // Runs only after all five lookups have produced non-null views.
      return new RecycleItemDownloadingBinding((ConstraintLayout) rootView,
          ConstraintLayoutDownloadingd, checkboxSelect, ivRecyclePicDownload, pbRecycleDownload,
          tvRecycleTaskStatusDownload, tvRecycleVideoNameDownload);
    }
    // id holds the failed lookup, so the message names the view that is actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
