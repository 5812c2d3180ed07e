/*
 * Binds a history row layout, layout_recyle_share_invite_history_item, whose RelativeLayout root
 * holds four TextViews. inflate loads it and passes its root to bind. bind finds the four views in
 * order and throws for the first missing id. Otherwise it stores them in final public fields.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRecyleShareInviteHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvInviteTimeTip;

  /**
   * Private; bind calls it only when all four text views were found.
   */
  private LayoutRecyleShareInviteHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteName,
      @NonNull TextView tvInviteTime, @NonNull TextView tvInviteTimeTip) {
    this.rootView = rootView;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteName = tvInviteName;
    this.tvInviteTime = tvInviteTime;
    this.tvInviteTimeTip = tvInviteTimeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyleShareInviteHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyleShareInviteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the call returns the row root for bind; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.layout_recyle_share_invite_history_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyleShareInviteHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with tv_invite_code and tv_invite_time both absent,
      // tv_invite_code is reported.
      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_invite_time_tip;
      TextView tvInviteTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTimeTip == null) {
        break missingId;
      }

      // Unlike the other rows, this root is cast to RelativeLayout, and any other root type throws
      // ClassCastException.
      return new LayoutRecyleShareInviteHistoryItemBinding((RelativeLayout) rootView, tvInviteCode,
          tvInviteName, tvInviteTime, tvInviteTimeTip);
    }
    // Resolves the failed id to its resource name so the exception says which text view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
