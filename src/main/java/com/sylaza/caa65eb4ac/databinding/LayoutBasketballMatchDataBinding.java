/*
 * Binds the layout_basketball_match_data layout to 35 typed child views plus its RelativeLayout
 * root. inflate creates the tree and delegates to bind, which is also the entry point for a tree
 * inflated elsewhere. bind looks the children up in a fixed order inside a labelled block,
 * recording each id before its lookup. The first missing child breaks out and is reported by
 * resource name in a NullPointerException. Only when all 35 are found does the private constructor
 * copy them into final fields that callers then read directly.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data.BasketballBpsbpView;
import com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data.BasketballPlayerStatisticsTabView;

import views.ViewFinder;

public final class LayoutBasketballMatchDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind only
   * constructs the binding after every lookup returned a view.
   */
  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final ImageView awayIcon1;

  @NonNull
  public final TextView awayName1;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView homeIcon1;

  @NonNull
  public final TextView homeName1;

  @NonNull
  public final LinearLayout jishuViews;

  @NonNull
  public final LinearLayout linMvpView;

  @NonNull
  public final LinearLayout linPlayerStatisticsView;

  @NonNull
  public final LinearLayout linQiuDuiViews;

  @NonNull
  public final LinearLayout linQiuDuiViews2;

  @NonNull
  public final LinearLayout linTeamScoreView;

  @NonNull
  public final LinearLayout linTeamStatisticsView;

  @NonNull
  public final LinearLayout linTongJiViews;

  @NonNull
  public final LinearLayout linTongJiViews2;

  /**
   * Typed as NestedScrollView, so the view behind R.id.mScrollView must be of that class for
   * bind's typed assignment to succeed.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * The three mvpView fields share the custom BasketballBpsbpView type and are looked up by three
   * separate ids, so each id must resolve to that class in the layout.
   */
  @NonNull
  public final BasketballBpsbpView mvpView1;

  @NonNull
  public final BasketballBpsbpView mvpView2;

  @NonNull
  public final BasketballBpsbpView mvpView3;

  @NonNull
  public final RelativeLayout nullData;

  /**
   * Custom tab view class; like every other field, its id must be present and of this type or bind
   * fails.
   */
  @NonNull
  public final BasketballPlayerStatisticsTabView playerStatisticsTab;

  @NonNull
  public final LinearLayout qiuyuanViews;

  @NonNull
  public final LinearLayout qiuyuanViews2;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  /**
   * The score text views come in two parallel series numbered 1 to 5, away and home, each backed
   * by its own id. Adding a sixth pair means adding a field, a constructor parameter, a lookup and
   * an argument for each.
   */
  @NonNull
  public final TextView tvAwayScore1;

  @NonNull
  public final TextView tvAwayScore2;

  @NonNull
  public final TextView tvAwayScore3;

  @NonNull
  public final TextView tvAwayScore4;

  @NonNull
  public final TextView tvAwayScore5;

  @NonNull
  public final TextView tvHomeScore1;

  @NonNull
  public final TextView tvHomeScore2;

  @NonNull
  public final TextView tvHomeScore3;

  @NonNull
  public final TextView tvHomeScore4;

  @NonNull
  public final TextView tvHomeScore5;

  /**
   * Private, so bind is the only way in. Many parameters share a type, such as the LinearLayouts
   * and TextViews, so swapping two in bind's argument list would still compile yet wire the wrong
   * view to a field. Argument and parameter order must match.
   */
  private LayoutBasketballMatchDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView awayIcon, @NonNull ImageView awayIcon1, @NonNull TextView awayName1,
      @NonNull ImageView homeIcon, @NonNull ImageView homeIcon1, @NonNull TextView homeName1,
      @NonNull LinearLayout jishuViews, @NonNull LinearLayout linMvpView,
      @NonNull LinearLayout linPlayerStatisticsView, @NonNull LinearLayout linQiuDuiViews,
      @NonNull LinearLayout linQiuDuiViews2, @NonNull LinearLayout linTeamScoreView,
      @NonNull LinearLayout linTeamStatisticsView, @NonNull LinearLayout linTongJiViews,
      @NonNull LinearLayout linTongJiViews2, @NonNull NestedScrollView mScrollView,
      @NonNull BasketballBpsbpView mvpView1, @NonNull BasketballBpsbpView mvpView2,
      @NonNull BasketballBpsbpView mvpView3, @NonNull RelativeLayout nullData,
      @NonNull BasketballPlayerStatisticsTabView playerStatisticsTab,
      @NonNull LinearLayout qiuyuanViews, @NonNull LinearLayout qiuyuanViews2,
      @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull TextView tvAwayScore1,
      @NonNull TextView tvAwayScore2, @NonNull TextView tvAwayScore3, @NonNull TextView tvAwayScore4,
      @NonNull TextView tvAwayScore5, @NonNull TextView tvHomeScore1, @NonNull TextView tvHomeScore2,
      @NonNull TextView tvHomeScore3, @NonNull TextView tvHomeScore4,
      @NonNull TextView tvHomeScore5) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayIcon1 = awayIcon1;
    this.awayName1 = awayName1;
    this.homeIcon = homeIcon;
    this.homeIcon1 = homeIcon1;
    this.homeName1 = homeName1;
    this.jishuViews = jishuViews;
    this.linMvpView = linMvpView;
    this.linPlayerStatisticsView = linPlayerStatisticsView;
    this.linQiuDuiViews = linQiuDuiViews;
    this.linQiuDuiViews2 = linQiuDuiViews2;
    this.linTeamScoreView = linTeamScoreView;
    this.linTeamStatisticsView = linTeamStatisticsView;
    this.linTongJiViews = linTongJiViews;
    this.linTongJiViews2 = linTongJiViews2;
    this.mScrollView = mScrollView;
    this.mvpView1 = mvpView1;
    this.mvpView2 = mvpView2;
    this.mvpView3 = mvpView3;
    this.nullData = nullData;
    this.playerStatisticsTab = playerStatisticsTab;
    this.qiuyuanViews = qiuyuanViews;
    this.qiuyuanViews2 = qiuyuanViews2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvAwayScore1 = tvAwayScore1;
    this.tvAwayScore2 = tvAwayScore2;
    this.tvAwayScore3 = tvAwayScore3;
    this.tvAwayScore4 = tvAwayScore4;
    this.tvAwayScore5 = tvAwayScore5;
    this.tvHomeScore1 = tvHomeScore1;
    this.tvHomeScore2 = tvHomeScore2;
    this.tvHomeScore3 = tvHomeScore3;
    this.tvHomeScore4 = tvHomeScore4;
    this.tvHomeScore5 = tvHomeScore5;
  }

  /**
   * Returns the root typed as RelativeLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutBasketballMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketballMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout parameters. attachToRoot stays false so that
    // attaching happens in the next step, and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_basketball_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout whose tree holds all 35 ids with the declared view
   * classes. Any absent one ends in a NullPointerException, and a root of another class ends in a
   * ClassCastException.
   */
  @NonNull
  public static LayoutBasketballMatchDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // below. A success returns from inside the block, and a failure never reaches the constructor.
    missingId: {
      // First of 35 lookups; if awayIcon is absent, none of the others are attempted.
      id = R.id.awayIcon;
      ImageView awayIcon = ViewFinder.findChildView(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      // The suffixed ids such as awayIcon1 are distinct from awayIcon and homeIcon, so each is
      // checked on its own.
      id = R.id.awayIcon1;
      ImageView awayIcon1 = ViewFinder.findChildView(rootView, id);
      if (awayIcon1 == null) {
        break missingId;
      }

      id = R.id.awayName1;
      TextView awayName1 = ViewFinder.findChildView(rootView, id);
      if (awayName1 == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewFinder.findChildView(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeIcon1;
      ImageView homeIcon1 = ViewFinder.findChildView(rootView, id);
      if (homeIcon1 == null) {
        break missingId;
      }

      id = R.id.homeName1;
      TextView homeName1 = ViewFinder.findChildView(rootView, id);
      if (homeName1 == null) {
        break missingId;
      }

      // Each of the LinearLayout lookups that follow assigns to a LinearLayout local; the local's
      // declared type is the class expected for that id.
      id = R.id.jishuViews;
      LinearLayout jishuViews = ViewFinder.findChildView(rootView, id);
      if (jishuViews == null) {
        break missingId;
      }

      id = R.id.linMvpView;
      LinearLayout linMvpView = ViewFinder.findChildView(rootView, id);
      if (linMvpView == null) {
        break missingId;
      }

      id = R.id.linPlayerStatisticsView;
      LinearLayout linPlayerStatisticsView = ViewFinder.findChildView(rootView, id);
      if (linPlayerStatisticsView == null) {
        break missingId;
      }

      id = R.id.linQiuDuiViews;
      LinearLayout linQiuDuiViews = ViewFinder.findChildView(rootView, id);
      if (linQiuDuiViews == null) {
        break missingId;
      }

      id = R.id.linQiuDuiViews2;
      LinearLayout linQiuDuiViews2 = ViewFinder.findChildView(rootView, id);
      if (linQiuDuiViews2 == null) {
        break missingId;
      }

      id = R.id.linTeamScoreView;
      LinearLayout linTeamScoreView = ViewFinder.findChildView(rootView, id);
      if (linTeamScoreView == null) {
        break missingId;
      }

      id = R.id.linTeamStatisticsView;
      LinearLayout linTeamStatisticsView = ViewFinder.findChildView(rootView, id);
      if (linTeamStatisticsView == null) {
        break missingId;
      }

      id = R.id.linTongJiViews;
      LinearLayout linTongJiViews = ViewFinder.findChildView(rootView, id);
      if (linTongJiViews == null) {
        break missingId;
      }

      id = R.id.linTongJiViews2;
      LinearLayout linTongJiViews2 = ViewFinder.findChildView(rootView, id);
      if (linTongJiViews2 == null) {
        break missingId;
      }

      // Unlike the LinearLayout lookups above, this one expects a NestedScrollView under
      // R.id.mScrollView.
      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewFinder.findChildView(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      // Three lookups of the custom BasketballBpsbpView class, one per numbered id. A missing
      // mvpView2, for example, leaves id at R.id.mvpView2 while mvpView1 has already been found.
      id = R.id.mvpView1;
      BasketballBpsbpView mvpView1 = ViewFinder.findChildView(rootView, id);
      if (mvpView1 == null) {
        break missingId;
      }

      id = R.id.mvpView2;
      BasketballBpsbpView mvpView2 = ViewFinder.findChildView(rootView, id);
      if (mvpView2 == null) {
        break missingId;
      }

      id = R.id.mvpView3;
      BasketballBpsbpView mvpView3 = ViewFinder.findChildView(rootView, id);
      if (mvpView3 == null) {
        break missingId;
      }

      // nullData is a RelativeLayout child, separate from the RelativeLayout root that bind casts
      // at the end.
      id = R.id.nullData;
      RelativeLayout nullData = ViewFinder.findChildView(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.playerStatisticsTab;
      BasketballPlayerStatisticsTabView playerStatisticsTab = ViewFinder.findChildView(rootView, id);
      if (playerStatisticsTab == null) {
        break missingId;
      }

      id = R.id.qiuyuanViews;
      LinearLayout qiuyuanViews = ViewFinder.findChildView(rootView, id);
      if (qiuyuanViews == null) {
        break missingId;
      }

      id = R.id.qiuyuanViews2;
      LinearLayout qiuyuanViews2 = ViewFinder.findChildView(rootView, id);
      if (qiuyuanViews2 == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewFinder.findChildView(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewFinder.findChildView(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      // Away scores are looked up 1 through 5, then home scores 1 through 5, matching the field
      // order.
      id = R.id.tvAwayScore1;
      TextView tvAwayScore1 = ViewFinder.findChildView(rootView, id);
      if (tvAwayScore1 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore2;
      TextView tvAwayScore2 = ViewFinder.findChildView(rootView, id);
      if (tvAwayScore2 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore3;
      TextView tvAwayScore3 = ViewFinder.findChildView(rootView, id);
      if (tvAwayScore3 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore4;
      TextView tvAwayScore4 = ViewFinder.findChildView(rootView, id);
      if (tvAwayScore4 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore5;
      TextView tvAwayScore5 = ViewFinder.findChildView(rootView, id);
      if (tvAwayScore5 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore1;
      TextView tvHomeScore1 = ViewFinder.findChildView(rootView, id);
      if (tvHomeScore1 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore2;
      TextView tvHomeScore2 = ViewFinder.findChildView(rootView, id);
      if (tvHomeScore2 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore3;
      TextView tvHomeScore3 = ViewFinder.findChildView(rootView, id);
      if (tvHomeScore3 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore4;
      TextView tvHomeScore4 = ViewFinder.findChildView(rootView, id);
      if (tvHomeScore4 == null) {
        break missingId;
      }

      // Last lookup: control reaches the return only when tvHomeScore5 is also found.
      id = R.id.tvHomeScore5;
      TextView tvHomeScore5 = ViewFinder.findChildView(rootView, id);
      if (tvHomeScore5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the cast requires the root
      // passed to bind to be a RelativeLayout.
      return new LayoutBasketballMatchDataBinding((RelativeLayout) rootView, awayIcon, awayIcon1,
          awayName1, homeIcon, homeIcon1, homeName1, jishuViews, linMvpView, linPlayerStatisticsView,
          linQiuDuiViews, linQiuDuiViews2, linTeamScoreView, linTeamStatisticsView, linTongJiViews,
          linTongJiViews2, mScrollView, mvpView1, mvpView2, mvpView3, nullData, playerStatisticsTab,
          qiuyuanViews, qiuyuanViews2, tab1, tab2, tvAwayScore1, tvAwayScore2, tvAwayScore3,
          tvAwayScore4, tvAwayScore5, tvHomeScore1, tvHomeScore2, tvHomeScore3, tvHomeScore4,
          tvHomeScore5);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a package:type/name string, so the message names the view, for
    // example the awayName1 entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
