/*
 * Gives typed access to the image and three text views of the item_manga_more_item layout, whose
 * root must be a LinearLayout. inflate produces the tree, adds it to a parent when attachToParent
 * is true, and calls bind. bind finds the four views by id in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemMangaMoreItemBinding implements ViewBinding {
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
   * Private. Only bind creates instances, and only once all four views are found.
   */
  private ItemMangaMoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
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
  public static ItemMangaMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangaMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_manga_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayout containing img1, tvContent, tvName and
   * tvUpNum.
   */
  @NonNull
  public static ItemMangaMoreItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.img1;
      // A view of another class under this id throws ClassCastException at this cast.
      ImageView img1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpNum;
      TextView tvUpNum = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A non-LinearLayout root therefore fails
      // here with ClassCastException.
      return new ItemMangaMoreItemBinding((LinearLayout) rootView, img1, tvContent, tvName,
          tvUpNum);
    }
    // id names the first absent view. For example, with tvName and tvUpNum both gone, the message
    // names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
