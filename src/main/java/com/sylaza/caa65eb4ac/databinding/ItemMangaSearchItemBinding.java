/*
 * Gives typed access to the views of the item_manga_search_item layout so callers avoid repeated
 * id lookups. A caller either inflates the layout through an inflate overload, which passes the
 * new root to bind, or calls bind on a view tree that already exists. bind looks up four required
 * children by id, throws a NullPointerException naming the first one it cannot find, and otherwise
 * builds an instance whose final fields never change afterward.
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

public final class ItemMangaSearchItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpNum;

  /**
   * Private and unchecked, so every instance comes from bind, which has already verified each
   * reference.
   */
  private ItemMangaSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvUpNum) {
    this.rootView = rootView;
    this.img1 = img1;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvUpNum = tvUpNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMangaSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangaSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching happens
    // afterward through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_manga_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMangaSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id holding
    // the first missing view, which the lines after the block report.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpNum;
      TextView tvUpNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      return new ItemMangaSearchItemBinding((LinearLayout) rootView, img1, tvContent, tvName,
          tvUpNum);
    }
    // getResourceName turns the int id into its readable package:id/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
