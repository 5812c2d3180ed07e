/*
 * Binds recycle_item_downloaded: a ConstraintLayout root holding a selection CheckBox, an
 * ImageView and three TextViews. inflate builds the tree and passes it to bind. bind casts the
 * root and then looks up the five children in a fixed order. It returns an instance only if every
 * lookup succeeds, and otherwise throws with the resource name of the first id that was not found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

@SuppressWarnings("all")
public final class RecycleItemDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than an id lookup. The field name is
   * kept exactly as written because callers refer to it.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutDownloadingd;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView ivRecyclePicDownload;

  @NonNull
  public final TextView tvRecycleHistoryDownload;

  @NonNull
  public final TextView tvRecycleVideoNameDownload;

  @NonNull
  public final TextView tvRecycleVideoSizeDownload;

  private RecycleItemDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutDownloadingd, @NonNull CheckBox checkboxSelect,
      @NonNull ImageView ivRecyclePicDownload, @NonNull TextView tvRecycleHistoryDownload,
      @NonNull TextView tvRecycleVideoNameDownload, @NonNull TextView tvRecycleVideoSizeDownload) {
    this.rootView = rootView;
    this.ConstraintLayoutDownloadingd = ConstraintLayoutDownloadingd;
    this.checkboxSelect = checkboxSelect;
    this.ivRecyclePicDownload = ivRecyclePicDownload;
    this.tvRecycleHistoryDownload = tvRecycleHistoryDownload;
    this.tvRecycleVideoNameDownload = tvRecycleVideoNameDownload;
    this.tvRecycleVideoSizeDownload = tvRecycleVideoSizeDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still supplies the layout params for
    // the root.
    View root = inflater.inflate(R.layout.recycle_item_downloaded, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDownloadedBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    ConstraintLayout ConstraintLayoutDownloadingd = (ConstraintLayout) rootView;

    // Tracks the current lookup so the failure path can report which view was missing.
    int id;
    // A break from any step below skips the return and falls through to the throw. Lookup order
    // decides which id is reported when more than one view is missing.
    missingId: {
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

      id = R.id.tv_recycle_history_download;
      TextView tvRecycleHistoryDownload = ViewFinder.find(rootView, id);
      if (tvRecycleHistoryDownload == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must spell videoName in exactly this mixed
      // case for the lookup to match.
      id = R.id.tv_recycle_videoName_download;
      TextView tvRecycleVideoNameDownload = ViewFinder.find(rootView, id);
      if (tvRecycleVideoNameDownload == null) {
        break missingId;
      }

      id = R.id.tv_recycle_videoSize_download;
      TextView tvRecycleVideoSizeDownload = ViewFinder.find(rootView, id);
      if (tvRecycleVideoSizeDownload == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new RecycleItemDownloadedBinding((ConstraintLayout) rootView,
          ConstraintLayoutDownloadingd, checkboxSelect, ivRecyclePicDownload,
          tvRecycleHistoryDownload, tvRecycleVideoNameDownload, tvRecycleVideoSizeDownload);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
