/*
 * Wraps the live_text_recy_item_zhongli layout in a holder with typed references to its root
 * ConstraintLayout and six child views. The two inflate overloads and a direct call to bind all
 * end in the same checked lookup. That lookup returns a holder with every field set, or throws
 * naming the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class LiveTextRecyItemZhongliBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it must be a ConstraintLayout, because bind casts the given
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout linContentView;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind, after every child has been found, so callers can use each field
   * without a null check.
   */
  private LiveTextRecyItemZhongliBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgType, @NonNull LinearLayout linContentView,
      @NonNull LinearLayout linView, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.linContentView = linContentView;
    this.linView = linView;
    this.line1 = line1;
    this.line2 = line2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTextRecyItemZhongliBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTextRecyItemZhongliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by addView below; a true flag therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_text_recy_item_zhongli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTextRecyItemZhongliBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the message below names the first view that was
    // missing; for example, if only linView is absent, the loop passes imgType and linContentView
    // and breaks with id equal to R.id.linView.
    int id;
    missingId: {
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.linContentView;
      LinearLayout linContentView = ViewBindings.findChildViewById(rootView, id);
      if (linContentView == null) {
        break missingId;
      }

      id = R.id.linView;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LiveTextRecyItemZhongliBinding((ConstraintLayout) rootView, imgType,
          linContentView, linView, line1, line2, tvContent);
    }
    // Reached only through a break, when id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
