/*
 * Gives typed access to the views of the item_manga_type_2 layout. The layout holds six numbered
 * groups, indexed 2, 22, 3, 33, 4 and 44, each made of a LinearLayout, an ImageView, a tvName and
 * a tvUpNum text view, plus the containers linView1 and linView2 and the text views tvTitle and
 * tvMove. The inflate overloads build the tree and pass its root to bind, which resolves
 * twenty-nine children by id in a fixed order and throws a NullPointerException naming the first
 * one absent. Only bind calls the private constructor, so each instance holds a full set of
 * non-null, final view references.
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

public final class ItemMangaType2Binding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, since bind supplies the
   * root view for both.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The image fields come in pairs by suffix (2 with 22, 3 with 33, 4 with 44); each shares its
   * index with the lin, tvName and tvUpNum fields of the same suffix.
   */
  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img44;

  /**
   * Containers of the six numbered groups, indexed like the image fields; bind resolves each by
   * its own id, and no field links a group's members.
   */
  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin22;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin33;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin44;

  /**
   * Two further containers resolved by id like the others; they carry no index shared with the
   * numbered groups.
   */
  @NonNull
  public final LinearLayout linView1;

  @NonNull
  public final LinearLayout linView2;

  /**
   * Public alias of the root view, assigned from the same cast as root in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Single text views outside the numbered groups, resolved by id like the rest.
   */
  @NonNull
  public final TextView tvMove;

  /**
   * Text fields with the same suffix scheme as the images, so tvName22 belongs with img22, lin22
   * and tvUpNum22 by index.
   */
  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName22;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName33;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName44;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpNum2;

  @NonNull
  public final TextView tvUpNum22;

  @NonNull
  public final TextView tvUpNum3;

  @NonNull
  public final TextView tvUpNum33;

  @NonNull
  public final TextView tvUpNum4;

  @NonNull
  public final TextView tvUpNum44;

  /**
   * Parameters follow the order in which bind resolves the views; the constructor assigns them
   * without any checks, so it is kept private to bind.
   */
  private ItemMangaType2Binding(@NonNull LinearLayout root, @NonNull ImageView img2,
      @NonNull ImageView img22, @NonNull ImageView img3, @NonNull ImageView img33,
      @NonNull ImageView img4, @NonNull ImageView img44, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin22, @NonNull LinearLayout lin3, @NonNull LinearLayout lin33,
      @NonNull LinearLayout lin4, @NonNull LinearLayout lin44, @NonNull LinearLayout linView1,
      @NonNull LinearLayout linView2, @NonNull LinearLayout rootView, @NonNull TextView tvMove,
      @NonNull TextView tvName2, @NonNull TextView tvName22, @NonNull TextView tvName3,
      @NonNull TextView tvName33, @NonNull TextView tvName4, @NonNull TextView tvName44,
      @NonNull TextView tvTitle, @NonNull TextView tvUpNum2, @NonNull TextView tvUpNum22,
      @NonNull TextView tvUpNum3, @NonNull TextView tvUpNum33, @NonNull TextView tvUpNum4,
      @NonNull TextView tvUpNum44) {
    this.root = root;
    this.img2 = img2;
    this.img22 = img22;
    this.img3 = img3;
    this.img33 = img33;
    this.img4 = img4;
    this.img44 = img44;
    this.lin2 = lin2;
    this.lin22 = lin22;
    this.lin3 = lin3;
    this.lin33 = lin33;
    this.lin4 = lin4;
    this.lin44 = lin44;
    this.linView1 = linView1;
    this.linView2 = linView2;
    this.rootView = rootView;
    this.tvMove = tvMove;
    this.tvName2 = tvName2;
    this.tvName22 = tvName22;
    this.tvName3 = tvName3;
    this.tvName33 = tvName33;
    this.tvName4 = tvName4;
    this.tvName44 = tvName44;
    this.tvTitle = tvTitle;
    this.tvUpNum2 = tvUpNum2;
    this.tvUpNum22 = tvUpNum22;
    this.tvUpNum3 = tvUpNum3;
    this.tvUpNum33 = tvUpNum33;
    this.tvUpNum4 = tvUpNum4;
    this.tvUpNum44 = tvUpNum44;
  }

  /**
   * Satisfies ViewBinding by returning the root that was handed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMangaType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangaType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false; attachment happens
    // through addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manga_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMangaType2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups form one chain inside a labeled block; each assigns id before the search, so a break
    // leaves id at the first failure, and the lookups after it never run.
    missingId: {
      // Order of checks: images, then numbered containers, then linView1 and linView2, then text
      // views; if lin33 and tvName4 were both missing, only lin33 would be reported.
      id = R.id.img2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img22;
      // A view found under this id but not an ImageView throws ClassCastException here instead of
      // the missing-view error.
      ImageView img22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img44;
      ImageView img44 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img44 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin22;
      LinearLayout lin22 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin22 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin33;
      LinearLayout lin33 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin33 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin44;
      LinearLayout lin44 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin44 == null) {
        break missingId;
      }

      id = R.id.linView1;
      LinearLayout linView1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linView1 == null) {
        break missingId;
      }

      id = R.id.linView2;
      LinearLayout linView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linView2 == null) {
        break missingId;
      }

      // The root view needs no lookup because it is the argument itself; the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvMove;
      TextView tvMove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName22;
      TextView tvName22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName22 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName33;
      TextView tvName33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName33 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvName44;
      TextView tvName44 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName44 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpNum2;
      TextView tvUpNum2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum2 == null) {
        break missingId;
      }

      id = R.id.tvUpNum22;
      TextView tvUpNum22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum22 == null) {
        break missingId;
      }

      id = R.id.tvUpNum3;
      TextView tvUpNum3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum3 == null) {
        break missingId;
      }

      id = R.id.tvUpNum33;
      TextView tvUpNum33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum33 == null) {
        break missingId;
      }

      id = R.id.tvUpNum4;
      TextView tvUpNum4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum4 == null) {
        break missingId;
      }

      id = R.id.tvUpNum44;
      TextView tvUpNum44 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum44 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the root appears twice, as the cast
      // first argument and as rootView_.
      return new ItemMangaType2Binding((LinearLayout) rootView, img2, img22, img3, img33, img4,
          img44, lin2, lin22, lin3, lin33, lin4, lin44, linView1, linView2, rootView_, tvMove,
          tvName2, tvName22, tvName3, tvName33, tvName4, tvName44, tvTitle, tvUpNum2, tvUpNum22,
          tvUpNum3, tvUpNum33, tvUpNum4, tvUpNum44);
    }
    // Runs only after a break; id still names the missing view, and getResourceName converts it to
    // its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
