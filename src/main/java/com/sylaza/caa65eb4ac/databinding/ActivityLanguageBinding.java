/*
 * Binds the language-selection layout. inflate builds the view tree from
 * R.layout.activity_language, and bind collects two ImageViews and two TextViews, named for
 * simplified and traditional Chinese, into final fields. Instances come only from bind, so a
 * returned binding has all four views. getRoot returns the LinearLayout the caller puts on screen.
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

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSimplifiedChinese;

  @NonNull
  public final ImageView ivTraditionalChinese;

  @NonNull
  public final TextView tvSimplifiedChinese;

  @NonNull
  public final TextView tvTraditionalChinese;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSimplifiedChinese, @NonNull ImageView ivTraditionalChinese,
      @NonNull TextView tvSimplifiedChinese, @NonNull TextView tvTraditionalChinese) {
    this.rootView = rootView;
    this.ivSimplifiedChinese = ivSimplifiedChinese;
    this.ivTraditionalChinese = ivTraditionalChinese;
    this.tvSimplifiedChinese = tvSimplifiedChinese;
    this.tvTraditionalChinese = tvTraditionalChinese;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only if attachToParent is true. Passing a null
    // parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return, falling through to the throw
    // with id set to the view last searched. For example, if both images are found but
    // tv_simplified_chinese is not, that id is reported.
    missingId: {
      id = R.id.iv_simplified_chinese;
      ImageView ivSimplifiedChinese = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.iv_traditional_chinese;
      ImageView ivTraditionalChinese = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivTraditionalChinese == null) {
        break missingId;
      }

      id = R.id.tv_simplified_chinese;
      TextView tvSimplifiedChinese = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.tv_traditional_chinese;
      TextView tvTraditionalChinese = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTraditionalChinese == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all four
      // lookups have succeeded.
      return new ActivityLanguageBinding((LinearLayout) rootView, ivSimplifiedChinese,
          ivTraditionalChinese, tvSimplifiedChinese, tvTraditionalChinese);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
