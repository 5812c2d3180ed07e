/*
 * Binds the two text views of the activity_notice_dialog layout to final fields. inflate produces
 * the root and hands it to bind, which looks up iv_sure and then tv_content. bind throws a
 * NullPointerException naming whichever is first missing, and otherwise wraps both views with the
 * root cast to LinearLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ActivityNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivSure;

  @NonNull
  public final TextView tvContent;

  private ActivityNoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ivSure,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. When attachToParent is true,
    // the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_sure is missing, it alone is reported even when tv_content is also absent, because the
   * break skips the second lookup.
   */
  @NonNull
  public static ActivityNoticeDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.iv_sure;
      TextView ivSure = ViewFinder.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityNoticeDialogBinding((LinearLayout) rootView, ivSure, tvContent);
    }
    // Reached only through a break; the id names the failed lookup in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
