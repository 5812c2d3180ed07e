/*
 * Binds the LinearLayout root of layout_manga_toc_view_item to an ImageView and two TextViews.
 * inflate builds the view tree, and bind resolves imgDingwei, tvTime and tv_toc_title in that
 * order, returning a binding only when all three are present.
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

import views.ViewFinder;

public final class LayoutMangaTocViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDingwei;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTocTitle;

  private LayoutMangaTocViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDingwei, @NonNull TextView tvTime, @NonNull TextView tvTocTitle) {
    this.rootView = rootView;
    this.imgDingwei = imgDingwei;
    this.tvTime = tvTime;
    this.tvTocTitle = tvTocTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMangaTocViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMangaTocViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets layout params from parent;
    // attachment is done by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_manga_toc_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMangaTocViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // A break from this block skips the constructor and falls through to the exception, with id
    // holding whichever of the three IDs was checked last.
    missingId: {
      id = R.id.imgDingwei;
      ImageView imgDingwei = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgDingwei == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The field is tvTocTitle but the ID looked up is tv_toc_title, so the resource name in any
      // error reads tv_toc_title.
      id = R.id.tv_toc_title;
      TextView tvTocTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTocTitle == null) {
        break missingId;
      }

      return new LayoutMangaTocViewItemBinding((LinearLayout) rootView, imgDingwei, tvTime,
          tvTocTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
