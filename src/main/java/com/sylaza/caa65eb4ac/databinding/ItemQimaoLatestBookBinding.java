/*
 * Binds the item_qimao_latest_book layout, a ConstraintLayout root with nine children: two
 * Barriers, a cover ImageView, four TextViews and two plain Views. Either inflate overload
 * produces the root and passes it to bind. bind resolves the nine ids in turn, and the private
 * constructor runs only once every one has been found, so no field of a returned instance is null.
 * Several ids, such as ivCover and tvBookTitle, are the same constants the item_qimao_book binding
 * uses; each class resolves them within its own tree.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemQimaoLatestBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Barriers are held as views like the rest. The binding only stores them and sets no
   * referenced ids or direction.
   */
  @NonNull
  public final Barrier barrierLatestContentBottom;

  @NonNull
  public final Barrier barrierLatestRightInfoStart;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookMeta;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvLatestDesc;

  @NonNull
  public final View viewItemDivider;

  @NonNull
  public final View viewRightEdge;

  private ItemQimaoLatestBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLatestContentBottom, @NonNull Barrier barrierLatestRightInfoStart,
      @NonNull ImageView ivCover, @NonNull TextView tvBookMeta, @NonNull TextView tvBookTitle,
      @NonNull TextView tvHotValue, @NonNull TextView tvLatestDesc, @NonNull View viewItemDivider,
      @NonNull View viewRightEdge) {
    this.rootView = rootView;
    this.barrierLatestContentBottom = barrierLatestContentBottom;
    this.barrierLatestRightInfoStart = barrierLatestRightInfoStart;
    this.ivCover = ivCover;
    this.tvBookMeta = tvBookMeta;
    this.tvBookTitle = tvBookTitle;
    this.tvHotValue = tvHotValue;
    this.tvLatestDesc = tvLatestDesc;
    this.viewItemDivider = viewItemDivider;
    this.viewRightEdge = viewRightEdge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQimaoLatestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQimaoLatestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params without attaching. The next step attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qimao_latest_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQimaoLatestBookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Lookup order follows the fields. id is overwritten before each lookup, so on failure it
    // names the first view not found; for example, it names tvLatestDesc if every earlier view
    // exists.
    missingId: {
      id = R.id.barrierLatestContentBottom;
      Barrier barrierLatestContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierLatestContentBottom == null) {
        break missingId;
      }

      id = R.id.barrierLatestRightInfoStart;
      Barrier barrierLatestRightInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierLatestRightInfoStart == null) {
        break missingId;
      }

      // findChildViewById searches only below this root, so the shared ivCover id never picks up a
      // view from another item's tree.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvBookMeta;
      TextView tvBookMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMeta == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tvLatestDesc;
      TextView tvLatestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestDesc == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      View viewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivider == null) {
        break missingId;
      }

      id = R.id.viewRightEdge;
      View viewRightEdge = ViewBindings.findChildViewById(rootView, id);
      if (viewRightEdge == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a ConstraintLayout therefore passes every
      // lookup and only then fails with ClassCastException.
      return new ItemQimaoLatestBookBinding((ConstraintLayout) rootView,
          barrierLatestContentBottom, barrierLatestRightInfoStart, ivCover, tvBookMeta, tvBookTitle,
          tvHotValue, tvLatestDesc, viewItemDivider, viewRightEdge);
    }
    // Reached only via break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
