/*
 * Binds the dialog_fragment_download_new_quality layout, a LinearLayout root holding a
 * RecyclerView and a cancel text view. inflate produces the tree and hands it to bind, which looks
 * up both views, the RecyclerView first. bind either returns a complete binding or throws a
 * NullPointerException with the missing id's resource name.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogFragmentDownloadNewQualityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerviewGroupQuality;

  public final TextView tvCancel;

  private DialogFragmentDownloadNewQualityBinding(LinearLayout rootView,
      RecyclerView recyclerviewGroupQuality, TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerviewGroupQuality = recyclerviewGroupQuality;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentDownloadNewQualityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDownloadNewQualityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes root the layout root that bind casts to LinearLayout.
    // addView performs the requested attachment afterwards.
    View root = inflater.inflate(R.layout.dialog_fragment_download_new_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentDownloadNewQualityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_group_quality;
      // If the view under this id is not a RecyclerView, the cast throws ClassCastException rather
      // than taking the missing-view path.
      RecyclerView recyclerviewGroupQuality = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerviewGroupQuality == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogFragmentDownloadNewQualityBinding((LinearLayout) rootView,
          recyclerviewGroupQuality, tvCancel);
    }
    // Reached only through a break, with id holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
