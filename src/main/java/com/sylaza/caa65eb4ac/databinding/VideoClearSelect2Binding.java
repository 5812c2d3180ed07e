/*
 * Binds the video_clear_select2 layout, whose root is a LinearLayout, to its selected_iv image
 * view and tv_content text view. inflate builds the tree and passes its root to bind. bind checks
 * both ids in order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class VideoClearSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView tvContent;

  private VideoClearSelect2Binding(@NonNull LinearLayout rootView, @NonNull ImageView selectedIv,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.selectedIv = selectedIv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClearSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClearSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_clear_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClearSelect2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If selected_iv is missing, tv_content is never looked up and only selected_iv is named in
    // the exception; a view of the wrong type under either id fails its cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.selected_iv;
      ImageView selectedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of another type that
      // also lacks a child reports the missing id rather than a ClassCastException.
      return new VideoClearSelect2Binding((LinearLayout) rootView, selectedIv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
