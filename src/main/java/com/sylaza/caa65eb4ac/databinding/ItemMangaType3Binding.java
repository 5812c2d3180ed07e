/*
 * Gives typed access to the views of the item_manga_type_3 layout: an ImageView, a LinearLayout
 * container and three text views under a LinearLayout root. The inflate overloads build the tree
 * and pass it to bind, which resolves the five children by id and throws a NullPointerException
 * naming the first one absent. On success, bind calls the private constructor, so instances always
 * hold non-null, final references.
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

public final class ItemMangaType3Binding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rootView, because bind passes the same root view for
   * both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpNum;

  private ItemMangaType3Binding(@NonNull LinearLayout root, @NonNull ImageView img1,
      @NonNull LinearLayout linView, @NonNull LinearLayout rootView, @NonNull TextView tvContext,
      @NonNull TextView tvTitle, @NonNull TextView tvUpNum) {
    this.root = root;
    this.img1 = img1;
    this.linView = linView;
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
    this.tvUpNum = tvUpNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMangaType3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangaType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches afterward, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_manga_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMangaType3Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so a break leaves id at the first missing view
    // in the order img1, linView, tvContext, tvTitle, tvUpNum.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.linView;
      LinearLayout linView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      // The root is the view passed in, so it needs no lookup; a non-LinearLayout root fails this
      // cast with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvContext;
      TextView tvContext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpNum;
      TextView tvUpNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      return new ItemMangaType3Binding((LinearLayout) rootView, img1, linView, rootView_, tvContext,
          tvTitle, tvUpNum);
    }
    // Reached only through a break; getResourceName turns the recorded id into a readable name for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
