/*
 * Binds the RelativeLayout root of layout_manga_toc_item to four children: an image, a
 * MaterialCardView, a divider kept as a plain View and a TextView. inflate builds the view tree
 * and passes it to bind, which resolves the children in that order and throws on the first one
 * that is absent.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

public final class LayoutMangaTocItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView mCardView;

  @NonNull
  public final View mDivider;

  @NonNull
  public final TextView mTextView;

  private LayoutMangaTocItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull MaterialCardView mCardView, @NonNull View mDivider,
      @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.img = img;
    this.mCardView = mCardView;
    this.mDivider = mDivider;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMangaTocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMangaTocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true the root is added by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_manga_toc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMangaTocItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Each step records its ID before the lookup, so a break leaves id naming the missing view; if
    // img is found but mCardView is not, the error names mCardView.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mCardView;
      MaterialCardView mCardView = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mDivider;
      // mDivider needs no cast because the field is typed as View, so any view type found under
      // this ID is accepted.
      View mDivider = ViewFinder.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      return new LayoutMangaTocItemBinding((RelativeLayout) rootView, img, mCardView, mDivider,
          mTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
