/*
 * Wraps the inflated view_basketball_bpsbp_tab layout in an object whose final fields point
 * straight at its twelve child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * each child by id in a fixed order and calls the private constructor only once every lookup has
 * succeeded. The first id that comes back null ends the search and is reported in a
 * NullPointerException.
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

public final class ViewBasketballBpsbpTabBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; bind casts the view it is given to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayNum;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeNum;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id; the same holds for
   * the other three lin fields.
   */
  @NonNull
  public final View linAwayScore1;

  @NonNull
  public final View linAwayScore2;

  @NonNull
  public final View linHomeScore1;

  @NonNull
  public final View linHomeScore2;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvHomeScore;

  /**
   * Private, so instances only come out of bind, which has already checked every argument for
   * null.
   */
  private ViewBasketballBpsbpTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayIcon,
      @NonNull TextView awayName, @NonNull TextView awayNum, @NonNull ImageView homeIcon,
      @NonNull TextView homeName, @NonNull TextView homeNum, @NonNull View linAwayScore1,
      @NonNull View linAwayScore2, @NonNull View linHomeScore1, @NonNull View linHomeScore2,
      @NonNull TextView tvAwayScore, @NonNull TextView tvHomeScore) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayName = awayName;
    this.awayNum = awayNum;
    this.homeIcon = homeIcon;
    this.homeName = homeName;
    this.homeNum = homeNum;
    this.linAwayScore1 = linAwayScore1;
    this.linAwayScore2 = linAwayScore2;
    this.linHomeScore1 = linHomeScore1;
    this.linHomeScore2 = linHomeScore2;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeScore = tvHomeScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketballBpsbpTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent to take layout parameters from, and the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketballBpsbpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use the parent for
    // layout parameters and still return the layout's own root, which is what bind needs;
    // attaching is done below instead. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_basketball_bpsbp_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketballBpsbpTabBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error below. For example, if awayName is absent, id stays at R.id.awayName
    // and the ten later lookups never run.
    missingId: {
      id = R.id.awayIcon;
      ImageView awayIcon = ViewFinder.findChildViewById(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.awayName;
      TextView awayName = ViewFinder.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.awayNum;
      TextView awayNum = ViewFinder.findChildViewById(rootView, id);
      if (awayNum == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewFinder.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewFinder.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.homeNum;
      TextView homeNum = ViewFinder.findChildViewById(rootView, id);
      if (homeNum == null) {
        break missingId;
      }

      id = R.id.linAwayScore1;
      View linAwayScore1 = ViewFinder.findChildViewById(rootView, id);
      if (linAwayScore1 == null) {
        break missingId;
      }

      id = R.id.linAwayScore2;
      View linAwayScore2 = ViewFinder.findChildViewById(rootView, id);
      if (linAwayScore2 == null) {
        break missingId;
      }

      id = R.id.linHomeScore1;
      View linHomeScore1 = ViewFinder.findChildViewById(rootView, id);
      if (linHomeScore1 == null) {
        break missingId;
      }

      id = R.id.linHomeScore2;
      View linHomeScore2 = ViewFinder.findChildViewById(rootView, id);
      if (linHomeScore2 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewFinder.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewFinder.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewBasketballBpsbpTabBinding((LinearLayout) rootView, awayIcon, awayName, awayNum,
          homeIcon, homeName, homeNum, linAwayScore1, linAwayScore2, linHomeScore1, linHomeScore2,
          tvAwayScore, tvHomeScore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
