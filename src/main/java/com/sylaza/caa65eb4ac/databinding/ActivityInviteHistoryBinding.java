/*
 * Wraps the invite-history layout, whose root is a LinearLayout, in an object whose public fields
 * hold its child views. Both inflate overloads end in bind, which looks up each child by resource
 * id and passes them all to the private constructor. As a result, every field is set once an
 * instance exists. A missing child stops construction with an exception naming its id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

public final class ActivityInviteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final RelativeLayout llAlreadyInvite;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvInvitePerson;

  private ActivityInviteHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutEmpty, @NonNull RelativeLayout llAlreadyInvite,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHintText, @NonNull TextView tvInvitePerson) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.llAlreadyInvite = llAlreadyInvite;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvHintText = tvHintText;
    this.tvInvitePerson = tvInvitePerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only for layout parameters,
    // and addView attaches the view only on request. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteHistoryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after any break it still holds the id of the
    // lookup that failed, which the code after the block turns into a resource name.
    int id;
    missingId: {
      id = R.id.layout_empty;
      FrameLayout layoutEmpty = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.ll_already_invite;
      RelativeLayout llAlreadyInvite = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (llAlreadyInvite == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_invite_person;
      TextView tvInvitePerson = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvInvitePerson == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top element has another type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityInviteHistoryBinding((LinearLayout) rootView, layoutEmpty,
          llAlreadyInvite, loadingView, recyclerView, tvHintText, tvInvitePerson);
    }
    // Lookups run in field order and stop at the first null. If both layout_empty and tv_hint_text
    // are absent, only layout_empty is reported. getResourceName gives the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
