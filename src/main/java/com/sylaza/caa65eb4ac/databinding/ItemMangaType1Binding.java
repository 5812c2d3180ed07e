/*
 * Gives typed access to the views of the item_manga_type_1 layout: a title, a tvContent and a
 * tvMove text view, plus four numbered groups, each made of a LinearLayout, an ImageView and two
 * text views. The inflate overloads create the view tree and pass it to bind, which resolves
 * seventeen children by id in a fixed order and stops at the first one absent by throwing a
 * NullPointerException that names it. On success bind hands all references to the private
 * constructor, so every instance holds a complete set of non-null, final view references.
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

public final class ItemMangaType1Binding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field, because bind passes
   * the root view in both positions.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Numbered fields share an index with the matching lin, tvName and tvUpNum fields; bind resolves
   * each by its own id, and nothing in this class links them.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  /**
   * Public alias of the root, assigned from the same cast in bind, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpNum1;

  @NonNull
  public final TextView tvUpNum2;

  @NonNull
  public final TextView tvUpNum3;

  @NonNull
  public final TextView tvUpNum4;

  /**
   * Arguments arrive in the order bind resolves them; the constructor only assigns them and checks
   * nothing, which is why it stays private.
   */
  private ItemMangaType1Binding(@NonNull LinearLayout root, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvMove, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvTitle,
      @NonNull TextView tvUpNum1, @NonNull TextView tvUpNum2, @NonNull TextView tvUpNum3,
      @NonNull TextView tvUpNum4) {
    this.root = root;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMove = tvMove;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvTitle = tvTitle;
    this.tvUpNum1 = tvUpNum1;
    this.tvUpNum2 = tvUpNum2;
    this.tvUpNum3 = tvUpNum3;
    this.tvUpNum4 = tvUpNum4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMangaType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangaType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params since attachToRoot is false; attaching is done by
    // addView below, which throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.item_manga_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMangaType1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (images, containers, then text views), and each assigns id
    // first, so the reported id is the first missing view in that order; if img3 and tvTitle were
    // both absent, the message would name img3 alone.
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.lin1;
      // A view found under one of these ids but of a different type fails the cast with
      // ClassCastException rather than the missing-view error.
      LinearLayout lin1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      // The root is cast here, before the text lookups, and it needs no id check because it is the
      // view passed in.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpNum1;
      TextView tvUpNum1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum1 == null) {
        break missingId;
      }

      id = R.id.tvUpNum2;
      TextView tvUpNum2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum2 == null) {
        break missingId;
      }

      id = R.id.tvUpNum3;
      TextView tvUpNum3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum3 == null) {
        break missingId;
      }

      id = R.id.tvUpNum4;
      TextView tvUpNum4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum4 == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same LinearLayout, which fills both the root and
      // rootView fields.
      return new ItemMangaType1Binding((LinearLayout) rootView, img1, img2, img3, img4, lin1, lin2,
          lin3, lin4, rootView_, tvContent, tvMove, tvName1, tvName2, tvName3, tvName4, tvTitle,
          tvUpNum1, tvUpNum2, tvUpNum3, tvUpNum4);
    }
    // Reached only by a break; id still holds the view that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
