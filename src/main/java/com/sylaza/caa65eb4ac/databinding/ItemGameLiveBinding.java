/*
 * Wraps the item_game_live layout, whose root is a ConstraintLayout with no bound children, and
 * exposes that root both through getRoot and through the public rootView1 field.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import java.util.Objects;

public final class ItemGameLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootView1;

  private ItemGameLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView1) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLiveBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast; with no child lookups, this null check and the cast are the only ways binding can
    // fail.
    Objects.requireNonNull(rootView, "rootView");
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // rootView and layout are the same object, so rootView1 and getRoot() return one view.
    return new ItemGameLiveBinding((ConstraintLayout) rootView, layout);
  }
}
