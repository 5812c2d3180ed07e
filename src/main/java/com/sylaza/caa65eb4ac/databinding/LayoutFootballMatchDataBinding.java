/*
 * Binds the layout_football_match_data layout: a LinearLayout root with home and away icons, names
 * and scores, two inner LinearLayouts and a RelativeLayout named nullData. inflate builds the view
 * tree and passes its root to bind. bind finds nine children by id, each cast to its declared
 * type, in the order of the fields. The first lookup that returns null ends the search and its id
 * is named in a NullPointerException. Only when all nine are found is the binding created.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class LayoutFootballMatchDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView awayIcon1;

  public final TextView awayName1;

  public final TextView awayScore;

  public final ImageView homeIcon1;

  public final TextView homeName1;

  public final TextView homeScore;

  public final LinearLayout jishuViews;

  public final LinearLayout linTeamStatisticsView;

  public final RelativeLayout nullData;

  private LayoutFootballMatchDataBinding(LinearLayout rootView,
      ImageView awayIcon1, TextView awayName1, TextView awayScore,
      ImageView homeIcon1, TextView homeName1, TextView homeScore,
      LinearLayout jishuViews, LinearLayout linTeamStatisticsView,
      RelativeLayout nullData) {
    this.rootView = rootView;
    this.awayIcon1 = awayIcon1;
    this.awayName1 = awayName1;
    this.awayScore = awayScore;
    this.homeIcon1 = homeIcon1;
    this.homeName1 = homeName1;
    this.homeScore = homeScore;
    this.jishuViews = jishuViews;
    this.linTeamStatisticsView = linTeamStatisticsView;
    this.nullData = nullData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFootballMatchDataBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutFootballMatchDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the add happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_football_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFootballMatchDataBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checks go away side first, then home side, then the containers; when several ids are
      // missing, the first in this order is reported, for example awayIcon1 before homeScore.
      id = R.id.awayIcon1;
      ImageView awayIcon1 = (ImageView) ViewFinder.find(rootView, id);
      if (awayIcon1 == null) {
        break missingId;
      }

      id = R.id.awayName1;
      TextView awayName1 = (TextView) ViewFinder.find(rootView, id);
      if (awayName1 == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = (TextView) ViewFinder.find(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.homeIcon1;
      ImageView homeIcon1 = (ImageView) ViewFinder.find(rootView, id);
      if (homeIcon1 == null) {
        break missingId;
      }

      id = R.id.homeName1;
      TextView homeName1 = (TextView) ViewFinder.find(rootView, id);
      if (homeName1 == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = (TextView) ViewFinder.find(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.jishuViews;
      // A view that exists under this id but is not a LinearLayout throws ClassCastException, not
      // the missing-view exception.
      LinearLayout jishuViews = (LinearLayout) ViewFinder.find(rootView, id);
      if (jishuViews == null) {
        break missingId;
      }

      id = R.id.linTeamStatisticsView;
      LinearLayout linTeamStatisticsView = (LinearLayout) ViewFinder.find(rootView, id);
      if (linTeamStatisticsView == null) {
        break missingId;
      }

      id = R.id.nullData;
      // nullData is the ninth and last check, so it is named only when all eight earlier views
      // were found.
      RelativeLayout nullData = (RelativeLayout) ViewFinder.find(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the binding is null; rootView is
      // cast to LinearLayout and throws ClassCastException for any other root type.
      return new LayoutFootballMatchDataBinding((LinearLayout) rootView, awayIcon1, awayName1,
          awayScore, homeIcon1, homeName1, homeScore, jishuViews, linTeamStatisticsView, nullData);
    }
    // getResourceName gives the full name of the failed id, such as the package, ":id/" and
    // awayScore when the awayScore lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
