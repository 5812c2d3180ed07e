/*
 * Binds layout_history_head_view, a LinearLayout root with one ImageView, topImg. Both inflate
 * methods end in bind, which looks the image up by ID and throws with its resource name if it is
 * missing. A returned binding therefore always holds a non-null topImg.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHistoryHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topImg;

  private LayoutHistoryHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topImg;
      ImageView topImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      return new LayoutHistoryHeadViewBinding((LinearLayout) rootView, topImg);
    }
    // Reached only through the break above, so id is R.id.topImg here; getResourceName turns it
    // into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
