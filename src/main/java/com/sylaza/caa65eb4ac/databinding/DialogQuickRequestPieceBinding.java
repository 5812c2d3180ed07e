/*
 * Binds the quick request piece dialog layout, whose LinearLayout root holds three text views,
 * tvCancel, tvOpenVip and tvReportVideoContent. The inflate overloads call bind, which looks the
 * three up in that order and either returns a binding or throws naming the first absent id. The
 * constructor just stores them.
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

public final class DialogQuickRequestPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvReportVideoContent;

  /**
   * Private, so every instance comes through bind with all three views non-null.
   */
  private DialogQuickRequestPieceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvOpenVip,
      @NonNull TextView tvReportVideoContent) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpenVip = tvOpenVip;
    this.tvReportVideoContent = tvReportVideoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickRequestPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickRequestPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView so that root stays
    // the layout's own top view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_quick_request_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cancel, open vip, report. If only the report view is missing, the
   * first two succeed, id ends as R.id.tv_report_video_content and the message names that id.
   */
  @NonNull
  public static DialogQuickRequestPieceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewFinder.find(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewFinder.find(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_report_video_content;
      TextView tvReportVideoContent = ViewFinder.find(rootView, id);
      if (tvReportVideoContent == null) {
        break missingId;
      }

      return new DialogQuickRequestPieceBinding((LinearLayout) rootView, tvCancel, tvOpenVip,
          tvReportVideoContent);
    }
    // id is always assigned before any break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
