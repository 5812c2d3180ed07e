/*
 * Binds layout_kgq_guzi_predict_fragment, whose RelativeLayout root holds seventeen bound views.
 * Among them are paired home and away TextViews and ImageViews, three click TextViews, two record
 * TextViews, a title, an XBanner, a RecyclerView, a LottieAnimationView, a second RelativeLayout
 * and a top LinearLayout. Both inflate overloads end in bind, which fetches the seventeen children
 * by ID in a fixed order and constructs the binding only once all are present. The first missing
 * ID stops the remaining lookups and is reported by resource name. Every field is final and set
 * once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.stx.xhb.androidx.XBanner;

import androidx.viewbinding.ViewBindings;

public final class LayoutKgqGuziPredictFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to RelativeLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView awayAttention;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView clickAway;

  @NonNull
  public final TextView clickHome;

  @NonNull
  public final TextView clickReClick;

  @NonNull
  public final TextView homeAttention;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeName;

  /**
   * Looked up under R.id.mLoadingView and cast to LottieAnimationView from the Lottie library. A
   * view with that ID of any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView mLoadingView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView predictionRecord;

  @NonNull
  public final TextView predictionRecord2;

  /**
   * A RelativeLayout distinct from the root field; bind finds it under its own ID rather than
   * reusing rootView.
   */
  @NonNull
  public final RelativeLayout rLoadingView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvPredictTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null,
   * in the same order as the fields.
   */
  private LayoutKgqGuziPredictFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView awayAttention, @NonNull ImageView awayIcon, @NonNull TextView awayName,
      @NonNull XBanner banner, @NonNull TextView clickAway, @NonNull TextView clickHome,
      @NonNull TextView clickReClick, @NonNull TextView homeAttention, @NonNull ImageView homeIcon,
      @NonNull TextView homeName, @NonNull LottieAnimationView mLoadingView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView predictionRecord,
      @NonNull TextView predictionRecord2, @NonNull RelativeLayout rLoadingView,
      @NonNull LinearLayout topView, @NonNull TextView tvPredictTitle) {
    this.rootView = rootView;
    this.awayAttention = awayAttention;
    this.awayIcon = awayIcon;
    this.awayName = awayName;
    this.banner = banner;
    this.clickAway = clickAway;
    this.clickHome = clickHome;
    this.clickReClick = clickReClick;
    this.homeAttention = homeAttention;
    this.homeIcon = homeIcon;
    this.homeName = homeName;
    this.mLoadingView = mLoadingView;
    this.mRecyclerView = mRecyclerView;
    this.predictionRecord = predictionRecord;
    this.predictionRecord2 = predictionRecord2;
    this.rLoadingView = rLoadingView;
    this.topView = topView;
    this.tvPredictTitle = tvPredictTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKgqGuziPredictFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKgqGuziPredictFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of by the inflater, so the inflated RelativeLayout is
    // returned rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kgq_guzi_predict_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKgqGuziPredictFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the lookup order decides which ID is reported when several
    // are missing. For example, with both awayIcon and banner absent, the break happens at
    // awayIcon, the message names it, and banner is never searched.
    int id;
    missingId: {
      id = R.id.awayAttention;
      TextView awayAttention = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayAttention == null) {
        break missingId;
      }

      id = R.id.awayIcon;
      ImageView awayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.awayName;
      TextView awayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      // XBanner is a third-party banner view, and the cast requires the view with this ID to be
      // that class.
      id = R.id.banner;
      XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clickAway;
      TextView clickAway = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickAway == null) {
        break missingId;
      }

      id = R.id.clickHome;
      TextView clickHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickHome == null) {
        break missingId;
      }

      id = R.id.clickReClick;
      TextView clickReClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickReClick == null) {
        break missingId;
      }

      id = R.id.homeAttention;
      TextView homeAttention = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeAttention == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LottieAnimationView mLoadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.predictionRecord;
      TextView predictionRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (predictionRecord == null) {
        break missingId;
      }

      id = R.id.predictionRecord2;
      TextView predictionRecord2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (predictionRecord2 == null) {
        break missingId;
      }

      id = R.id.rLoadingView;
      RelativeLayout rLoadingView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLoadingView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvPredictTitle;
      TextView tvPredictTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictTitle == null) {
        break missingId;
      }

      // All seventeen lookups succeeded here. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new LayoutKgqGuziPredictFragmentBinding((RelativeLayout) rootView, awayAttention,
          awayIcon, awayName, banner, clickAway, clickHome, clickReClick, homeAttention, homeIcon,
          homeName, mLoadingView, mRecyclerView, predictionRecord, predictionRecord2, rLoadingView,
          topView, tvPredictTitle);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
