/*
 * Gives typed access to layout_reader_chapter_end_ad: a FrameLayout root, a card FrameLayout, an
 * image, an actions LinearLayout, close and free TextViews, and a mask View. inflate produces the
 * tree and delegates to bind, which first aliases the root and then resolves the six children by
 * id. The binding is built only when all six are present. A missing child ends binding with a
 * NullPointerException that names its id, and a root of another type ends it with a
 * ClassCastException.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class LayoutReaderChapterEndAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout chapterEndAdRoot;

  @NonNull
  public final FrameLayout flChapterEndAdCard;

  @NonNull
  public final ImageView ivChapterEndAdImage;

  @NonNull
  public final LinearLayout llChapterEndAdActions;

  @NonNull
  public final TextView tvChapterEndAdClose;

  @NonNull
  public final TextView tvChapterEndAdFree;

  @NonNull
  public final View vChapterEndAdMask;

  private LayoutReaderChapterEndAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chapterEndAdRoot, @NonNull FrameLayout flChapterEndAdCard,
      @NonNull ImageView ivChapterEndAdImage, @NonNull LinearLayout llChapterEndAdActions,
      @NonNull TextView tvChapterEndAdClose, @NonNull TextView tvChapterEndAdFree,
      @NonNull View vChapterEndAdMask) {
    this.rootView = rootView;
    this.chapterEndAdRoot = chapterEndAdRoot;
    this.flChapterEndAdCard = flChapterEndAdCard;
    this.ivChapterEndAdImage = ivChapterEndAdImage;
    this.llChapterEndAdActions = llChapterEndAdActions;
    this.tvChapterEndAdClose = tvChapterEndAdClose;
    this.tvChapterEndAdFree = tvChapterEndAdFree;
    this.vChapterEndAdMask = vChapterEndAdMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReaderChapterEndAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReaderChapterEndAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so parent only supplies layout params unless
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_reader_chapter_end_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReaderChapterEndAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast happens before any id is assigned. If it fails, the exception leaves bind
      // directly rather than through the missing-id path.
      FrameLayout chapterEndAdRoot = (FrameLayout) rootView;

      id = R.id.fl_chapter_end_ad_card;
      // Children are checked in this order, so the first absent one in the sequence is the one
      // reported.
      FrameLayout flChapterEndAdCard = ViewBindings.findChildViewById(rootView, id);
      if (flChapterEndAdCard == null) {
        break missingId;
      }

      id = R.id.iv_chapter_end_ad_image;
      ImageView ivChapterEndAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterEndAdImage == null) {
        break missingId;
      }

      id = R.id.ll_chapter_end_ad_actions;
      LinearLayout llChapterEndAdActions = ViewBindings.findChildViewById(rootView, id);
      if (llChapterEndAdActions == null) {
        break missingId;
      }

      id = R.id.tv_chapter_end_ad_close;
      TextView tvChapterEndAdClose = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterEndAdClose == null) {
        break missingId;
      }

      id = R.id.tv_chapter_end_ad_free;
      TextView tvChapterEndAdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterEndAdFree == null) {
        break missingId;
      }

      id = R.id.v_chapter_end_ad_mask;
      // Declared as View, this accepts any view class placed at the mask id.
      View vChapterEndAdMask = ViewBindings.findChildViewById(rootView, id);
      if (vChapterEndAdMask == null) {
        break missingId;
      }

      return new LayoutReaderChapterEndAdBinding((FrameLayout) rootView, chapterEndAdRoot,
          flChapterEndAdCard, ivChapterEndAdImage, llChapterEndAdActions, tvChapterEndAdClose,
          tvChapterEndAdFree, vChapterEndAdMask);
    }
    // id still names the failed lookup because every earlier assignment was followed by a
    // successful lookup. For example, it names v_chapter_end_ad_mask when only the mask is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
