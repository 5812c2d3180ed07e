/*
 * Binds recycle_item_dlna_video_select, whose whole layout is a single TextView, so one view
 * serves as both the root and tvVideo. bind does no id lookups and cannot fail on a missing child.
 * It only rejects a null root or one that is not a TextView.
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

@SuppressWarnings("all")
public final class RecycleItemDlnaVideoSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final TextView tvVideo;

  private RecycleItemDlnaVideoSelectBinding(@NonNull TextView rootView, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDlnaVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDlnaVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_dlna_video_select, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDlnaVideoSelectBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and nothing enforces it at run time. This check makes a null
    // argument fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a TextView.
    TextView tvVideo = (TextView) rootView;

    return new RecycleItemDlnaVideoSelectBinding((TextView) rootView, tvVideo);
  }
}
