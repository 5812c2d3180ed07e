/*
 * Binds the recycle_item_xuanji layout: a ConstraintLayout root with one ImageView and one
 * TextView. inflate creates the tree, attaches it when asked and calls bind, which looks up both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class RecycleItemXuanjiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the loading_video id; bind accepts any ImageView or subclass there.
   */
  @NonNull
  public final ImageView loadingVideo;

  @NonNull
  public final TextView tvContent;

  private RecycleItemXuanjiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingVideo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.loadingVideo = loadingVideo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemXuanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.recycle_item_xuanji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemXuanjiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names loading_video.
      id = R.id.loading_video;
      ImageView loadingVideo = ViewFinder.findChildViewById(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups returned views; the cast requires a ConstraintLayout root.
      return new RecycleItemXuanjiBinding((ConstraintLayout) rootView, loadingVideo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
