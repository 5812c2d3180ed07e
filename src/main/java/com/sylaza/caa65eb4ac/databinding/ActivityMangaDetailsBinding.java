/*
 * Holds typed references to the views of the activity_manga_details layout, so callers can use
 * them without repeated id lookups. inflate builds the tree from R.layout.activity_manga_details,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required id
 * beneath the root in a fixed order and calls the private constructor only when every lookup
 * succeeds. The first absent id stops binding with a NullPointerException that names it, so a
 * partly filled binding is never returned. The root must be a RelativeLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.ExpandableTextView;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;
import com.stx.xhb.androidx.XBanner;

import views.ViewFinder;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was bound from; a new tree needs a new call to bind.
 */
public final class ActivityMangaDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.banner; like every public field here it is non-null after a successful bind,
   * because bind throws rather than leave any field unset.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final MaterialCardView cardToc;

  @NonNull
  public final ConstraintLayout clGuessReadHeader;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageView iconConllection;

  /**
   * Typed TextView even though its neighbour iconConllection is an ImageView; bind assigns the
   * R.id.icon_kaishiyuedu lookup to TextView, so the layout must supply a TextView or subclass
   * there.
   */
  @NonNull
  public final TextView iconKaishiyuedu;

  /**
   * The img, lin, tvName and tvUpNum fields share the suffixes 2, 22, 3, 33, 4 and 44, and bind
   * looks up each family in that same suffix order.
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

  @NonNull
  public final LinearLayout linview;

  @NonNull
  public final LinearLayout linview1;

  @NonNull
  public final LinearLayout linview2;

  @NonNull
  public final FlowLayout mFlowLayout;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RelativeLayout relMulu;

  /**
   * Declared as LinearLayout, the type bind assigns the R.id.relTitle lookup to, so that view must
   * be a LinearLayout in the layout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout relTitle;

  @NonNull
  public final RelativeLayout relToolbar;

  @NonNull
  public final RecyclerView tocRecyclerView;

  @NonNull
  public final ImageView topImgBg;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.topView; callers that need a
   * subclass API must cast it themselves.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAuthor;

  /**
   * Typed as the app's ExpandableTextView rather than TextView, so callers reach its own API
   * without a cast.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvName;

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

  /**
   * A RelativeLayout, not a TextView, so TextView methods are not available on it.
   */
  @NonNull
  public final RelativeLayout tvPoints;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvTotalViews;

  @NonNull
  public final TextView tvTotalWord;

  @NonNull
  public final TextView tvUpNum;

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
   * Private, so bind is the only way to create an instance; it takes the root plus 51 views in the
   * same order bind passes them and stores each without checking, relying on bind's null checks.
   */
  private ActivityMangaDetailsBinding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull MaterialCardView cardToc, @NonNull ConstraintLayout clGuessReadHeader,
      @NonNull ImageView coverImg, @NonNull ImageButton ibBackToolbar,
      @NonNull ImageView iconConllection, @NonNull TextView iconKaishiyuedu, @NonNull ImageView img2,
      @NonNull ImageView img22, @NonNull ImageView img3, @NonNull ImageView img33,
      @NonNull ImageView img4, @NonNull ImageView img44, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin22, @NonNull LinearLayout lin3, @NonNull LinearLayout lin33,
      @NonNull LinearLayout lin4, @NonNull LinearLayout lin44, @NonNull LinearLayout linview,
      @NonNull LinearLayout linview1, @NonNull LinearLayout linview2,
      @NonNull FlowLayout mFlowLayout, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RelativeLayout relMulu, @NonNull LinearLayout relTitle,
      @NonNull RelativeLayout relToolbar, @NonNull RecyclerView tocRecyclerView,
      @NonNull ImageView topImgBg, @NonNull View topView, @NonNull TextView tvAuthor,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvName22, @NonNull TextView tvName3, @NonNull TextView tvName33,
      @NonNull TextView tvName4, @NonNull TextView tvName44, @NonNull RelativeLayout tvPoints,
      @NonNull TextView tvPointsNum, @NonNull TextView tvTitleToolbar,
      @NonNull TextView tvTotalViews, @NonNull TextView tvTotalWord, @NonNull TextView tvUpNum,
      @NonNull TextView tvUpNum2, @NonNull TextView tvUpNum22, @NonNull TextView tvUpNum3,
      @NonNull TextView tvUpNum33, @NonNull TextView tvUpNum4, @NonNull TextView tvUpNum44) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardToc = cardToc;
    this.clGuessReadHeader = clGuessReadHeader;
    this.coverImg = coverImg;
    this.ibBackToolbar = ibBackToolbar;
    this.iconConllection = iconConllection;
    this.iconKaishiyuedu = iconKaishiyuedu;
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
    this.linview = linview;
    this.linview1 = linview1;
    this.linview2 = linview2;
    this.mFlowLayout = mFlowLayout;
    this.mNestedScrollView = mNestedScrollView;
    this.relMulu = relMulu;
    this.relTitle = relTitle;
    this.relToolbar = relToolbar;
    this.tocRecyclerView = tocRecyclerView;
    this.topImgBg = topImgBg;
    this.topView = topView;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName22 = tvName22;
    this.tvName3 = tvName3;
    this.tvName33 = tvName33;
    this.tvName4 = tvName4;
    this.tvName44 = tvName44;
    this.tvPoints = tvPoints;
    this.tvPointsNum = tvPointsNum;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTotalViews = tvTotalViews;
    this.tvTotalWord = tvTotalWord;
    this.tvUpNum = tvUpNum;
    this.tvUpNum2 = tvUpNum2;
    this.tvUpNum22 = tvUpNum22;
    this.tvUpNum3 = tvUpNum3;
    this.tvUpNum33 = tvUpNum33;
    this.tvUpNum4 = tvUpNum4;
    this.tvUpNum44 = tvUpNum44;
  }

  /**
   * Returns the layout root given to bind, narrowed from ViewBinding's View return type to
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built with no parent, so the root
   * gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityMangaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent, which is what bind needs; passing parent still lets the inflater build the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.activity_manga_details, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, whether it was inflated here or elsewhere: 51 ids are
   * looked up beneath rootView in the order the fields are declared, and each result is
   * null-checked before the next lookup.
   */
  @NonNull
  public static ActivityMangaDetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the constructor call and landing
    // on the error code after the block, with id still holding the id that failed.
    missingId: {
      // Lookup order decides which id is reported when several are missing: only the first in this
      // sequence is named, so if both banner and coverImg are absent the message names banner.
      id = R.id.banner;
      // The result is assigned to XBanner with no explicit cast, so findChildViewById's return
      // type follows the target; a view of another class under this id throws ClassCastException
      // at this assignment instead of reaching the null check.
      XBanner banner = ViewFinder.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardToc;
      MaterialCardView cardToc = ViewFinder.findChildViewById(rootView, id);
      if (cardToc == null) {
        break missingId;
      }

      // Resource ids mix snake_case (cl_guess_read_header, tv_title_toolbar) and camelCase
      // (cardToc), while every field is camelCase; the R.id constant, not the field name, is what
      // must match the layout.
      id = R.id.cl_guess_read_header;
      ConstraintLayout clGuessReadHeader = ViewFinder.findChildViewById(rootView, id);
      if (clGuessReadHeader == null) {
        break missingId;
      }

      id = R.id.coverImg;
      ImageView coverImg = ViewFinder.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewFinder.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.icon_conllection;
      ImageView iconConllection = ViewFinder.findChildViewById(rootView, id);
      if (iconConllection == null) {
        break missingId;
      }

      id = R.id.icon_kaishiyuedu;
      TextView iconKaishiyuedu = ViewFinder.findChildViewById(rootView, id);
      if (iconKaishiyuedu == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewFinder.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewFinder.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewFinder.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = ViewFinder.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewFinder.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img44;
      ImageView img44 = ViewFinder.findChildViewById(rootView, id);
      if (img44 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewFinder.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin22;
      LinearLayout lin22 = ViewFinder.findChildViewById(rootView, id);
      if (lin22 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewFinder.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin33;
      LinearLayout lin33 = ViewFinder.findChildViewById(rootView, id);
      if (lin33 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewFinder.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin44;
      LinearLayout lin44 = ViewFinder.findChildViewById(rootView, id);
      if (lin44 == null) {
        break missingId;
      }

      id = R.id.linview;
      LinearLayout linview = ViewFinder.findChildViewById(rootView, id);
      if (linview == null) {
        break missingId;
      }

      id = R.id.linview1;
      LinearLayout linview1 = ViewFinder.findChildViewById(rootView, id);
      if (linview1 == null) {
        break missingId;
      }

      id = R.id.linview2;
      LinearLayout linview2 = ViewFinder.findChildViewById(rootView, id);
      if (linview2 == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      FlowLayout mFlowLayout = ViewFinder.findChildViewById(rootView, id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewFinder.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.relMulu;
      RelativeLayout relMulu = ViewFinder.findChildViewById(rootView, id);
      if (relMulu == null) {
        break missingId;
      }

      id = R.id.relTitle;
      LinearLayout relTitle = ViewFinder.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.relToolbar;
      RelativeLayout relToolbar = ViewFinder.findChildViewById(rootView, id);
      if (relToolbar == null) {
        break missingId;
      }

      id = R.id.tocRecyclerView;
      RecyclerView tocRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (tocRecyclerView == null) {
        break missingId;
      }

      id = R.id.topImgBg;
      ImageView topImgBg = ViewFinder.findChildViewById(rootView, id);
      if (topImgBg == null) {
        break missingId;
      }

      id = R.id.topView;
      // Assigned to plain View, so any view class under R.id.topView passes; only absence fails
      // here.
      View topView = ViewFinder.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewFinder.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // Needs the app's ExpandableTextView or a subclass under this id; a plain TextView here
      // fails the assignment with ClassCastException.
      ExpandableTextView tvDescription = ViewFinder.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewFinder.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName22;
      TextView tvName22 = ViewFinder.findChildViewById(rootView, id);
      if (tvName22 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewFinder.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName33;
      TextView tvName33 = ViewFinder.findChildViewById(rootView, id);
      if (tvName33 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = ViewFinder.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvName44;
      TextView tvName44 = ViewFinder.findChildViewById(rootView, id);
      if (tvName44 == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      RelativeLayout tvPoints = ViewFinder.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsNum;
      TextView tvPointsNum = ViewFinder.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTotalViews;
      TextView tvTotalViews = ViewFinder.findChildViewById(rootView, id);
      if (tvTotalViews == null) {
        break missingId;
      }

      id = R.id.tvTotalWord;
      TextView tvTotalWord = ViewFinder.findChildViewById(rootView, id);
      if (tvTotalWord == null) {
        break missingId;
      }

      id = R.id.tvUpNum;
      TextView tvUpNum = ViewFinder.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      id = R.id.tvUpNum2;
      TextView tvUpNum2 = ViewFinder.findChildViewById(rootView, id);
      if (tvUpNum2 == null) {
        break missingId;
      }

      id = R.id.tvUpNum22;
      TextView tvUpNum22 = ViewFinder.findChildViewById(rootView, id);
      if (tvUpNum22 == null) {
        break missingId;
      }

      id = R.id.tvUpNum3;
      TextView tvUpNum3 = ViewFinder.findChildViewById(rootView, id);
      if (tvUpNum3 == null) {
        break missingId;
      }

      id = R.id.tvUpNum33;
      TextView tvUpNum33 = ViewFinder.findChildViewById(rootView, id);
      if (tvUpNum33 == null) {
        break missingId;
      }

      id = R.id.tvUpNum4;
      TextView tvUpNum4 = ViewFinder.findChildViewById(rootView, id);
      if (tvUpNum4 == null) {
        break missingId;
      }

      id = R.id.tvUpNum44;
      TextView tvUpNum44 = ViewFinder.findChildViewById(rootView, id);
      if (tvUpNum44 == null) {
        break missingId;
      }

      // Reached only when all 51 lookups succeeded; rootView must be a RelativeLayout or this cast
      // throws ClassCastException, since its type is not checked earlier.
      return new ActivityMangaDetailsBinding((RelativeLayout) rootView, banner, cardToc,
          clGuessReadHeader, coverImg, ibBackToolbar, iconConllection, iconKaishiyuedu, img2, img22,
          img3, img33, img4, img44, lin2, lin22, lin3, lin33, lin4, lin44, linview, linview1,
          linview2, mFlowLayout, mNestedScrollView, relMulu, relTitle, relToolbar, tocRecyclerView,
          topImgBg, topView, tvAuthor, tvDescription, tvName, tvName2, tvName22, tvName3, tvName33,
          tvName4, tvName44, tvPoints, tvPointsNum, tvTitleToolbar, tvTotalViews, tvTotalWord,
          tvUpNum, tvUpNum2, tvUpNum22, tvUpNum3, tvUpNum33, tvUpNum4, tvUpNum44);
    }
    // Reached only by a break, so id is the first id whose lookup returned null; getResourceName
    // turns it into the package:type/entry form, so for R.id.banner the message ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers either get a binding
    // with every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
