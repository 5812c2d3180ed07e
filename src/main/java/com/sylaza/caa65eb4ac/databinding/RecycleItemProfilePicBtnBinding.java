/*
 * Wraps the profile-picture button layout, which is a single TextView, so bind does no child
 * lookups. bind casts the root and stores it twice, so getRoot() and tvCommitProfilePicActivity
 * refer to the same view.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class RecycleItemProfilePicBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCommitProfilePicActivity;

  private RecycleItemProfilePicBtnBinding(@NonNull TextView rootView,
      @NonNull TextView tvCommitProfilePicActivity) {
    this.rootView = rootView;
    this.tvCommitProfilePicActivity = tvCommitProfilePicActivity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemProfilePicBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemProfilePicBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_profile_pic_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemProfilePicBtnBinding bind(@NonNull View rootView) {
    // The check is explicit despite the annotation because casting null succeeds silently; without
    // it, a binding holding null views would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new RecycleItemProfilePicBtnBinding((TextView) rootView, textView);
  }
}
