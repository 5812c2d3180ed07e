/*
 * Binds the views of R.layout.activity_offline_download to typed fields. inflate builds the tree
 * without letting the inflater attach it, optionally adds it to a parent, and hands the root to
 * bind. bind looks up five required views by id in order and throws a NullPointerException naming
 * the first one that is missing. The root must be a LinearLayout, which getRoot returns.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ActivityOfflineDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboveMainView;

  @NonNull
  public final LinearLayout noInternetPromo;

  @NonNull
  public final ProgressBar progressSdCard;

  @NonNull
  public final RecyclerView rvDownload;

  @NonNull
  public final TextView tvSdCard;

  private ActivityOfflineDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboveMainView, @NonNull LinearLayout noInternetPromo,
      @NonNull ProgressBar progressSdCard, @NonNull RecyclerView rvDownload,
      @NonNull TextView tvSdCard) {
    this.rootView = rootView;
    this.aboveMainView = aboveMainView;
    this.noInternetPromo = noInternetPromo;
    this.progressSdCard = progressSdCard;
    this.rvDownload = rvDownload;
    this.tvSdCard = tvSdCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root instead of parent,
    // which is what bind expects; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_offline_download, parent, false);
    // When this is true, parent must be non-null since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDownloadBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still set to that view's id,
    // skipping the constructor; for instance a layout lacking rv_download fails at that step even
    // though the three earlier views were found, and tv_sd_card is never looked up.
    missingId: {
      id = R.id.above_main_view;
      LinearLayout aboveMainView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (aboveMainView == null) {
        break missingId;
      }

      id = R.id.no_internet_promo;
      LinearLayout noInternetPromo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (noInternetPromo == null) {
        break missingId;
      }

      id = R.id.progress_sd_card;
      ProgressBar progressSdCard = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressSdCard == null) {
        break missingId;
      }

      id = R.id.rv_download;
      RecyclerView rvDownload = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.tv_sd_card;
      TextView tvSdCard = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSdCard == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast to LinearLayout throws ClassCastException if the
      // layout's root is another type.
      return new ActivityOfflineDownloadBinding((LinearLayout) rootView, aboveMainView,
          noInternetPromo, progressSdCard, rvDownload, tvSdCard);
    }
    // Turns the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
