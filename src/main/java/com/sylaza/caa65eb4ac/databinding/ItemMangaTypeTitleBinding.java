/*
 * Binds the item_manga_type_title layout and exposes its two text views and its LinearLayout root.
 * bind casts the root first, then looks up tvMove and tvTitle in that order, and throws with the
 * resource name of the first one missing.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMangaTypeTitleBinding implements ViewBinding {
  /**
   * This field is what getRoot returns. It holds the same object as the public rootView field,
   * because bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvTitle;

  private ItemMangaTypeTitleBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvMove, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvMove = tvMove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMangaTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangaTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manga_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMangaTypeTitleBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when both text views are present.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    // If both views are missing, only tvMove is reported, because it is checked first.
    missingId: {
      TextView tvMove = ViewBindings.findChildViewById(rootView, R.id.tvMove);
      if (tvMove == null) {
        id = R.id.tvMove;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ItemMangaTypeTitleBinding((LinearLayout) rootView, rootLayout, tvMove, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
