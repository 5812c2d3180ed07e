/*
 * Binds a RelativeLayout-rooted layout for video playback and resolves its child views into final
 * fields once. These include a VideoPlayer, a TickSeekBar, a Lottie animation view, and several
 * text, image and layout views. inflate creates the view and hands it to bind. bind looks up the
 * children in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find. Callers can therefore treat every
 * field of a returned binding as non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.shortvideo.VideoPlayer;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;

public final class ViewVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView centerSlideCurrentTime;

  @NonNull
  public final TickSeekBar centerSlideSeekBar;

  @NonNull
  public final TextView centerSlideToatalTime;

  /**
   * Typed as VideoPlayer, so the view found under its ID must be a VideoPlayer. The lookup's
   * generic return is assigned straight to this type.
   */
  @NonNull
  public final VideoPlayer idViewVideoPlayerView;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final ImageView loading;

  /**
   * This holds the very same object as rootView and getRoot, not a separate child. It is set by
   * casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LottieAnimationView speedLoading;

  @NonNull
  public final LinearLayout speedPromoMainView;

  @NonNull
  public final TextView speedPromoText;

  private ViewVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull TextView centerSlideCurrentTime, @NonNull TickSeekBar centerSlideSeekBar,
      @NonNull TextView centerSlideToatalTime, @NonNull VideoPlayer idViewVideoPlayerView,
      @NonNull LinearLayout layoutCenter, @NonNull ImageView loading, @NonNull RelativeLayout root,
      @NonNull LottieAnimationView speedLoading, @NonNull LinearLayout speedPromoMainView,
      @NonNull TextView speedPromoText) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.centerSlideCurrentTime = centerSlideCurrentTime;
    this.centerSlideSeekBar = centerSlideSeekBar;
    this.centerSlideToatalTime = centerSlideToatalTime;
    this.idViewVideoPlayerView = idViewVideoPlayerView;
    this.layoutCenter = layoutCenter;
    this.loading = loading;
    this.root = root;
    this.speedLoading = speedLoading;
    this.speedPromoMainView = speedPromoMainView;
    this.speedPromoText = speedPromoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a parent. The caller
    // places it in a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it. The addView below
    // attaches the root when asked, and throws if parent is null in that case.
    View root = inflater.inflate(R.layout.view_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and reaches the error code. There, id still
    // holds the last ID assigned, which is the one whose lookup failed.
    missingId: {
      // Each id assignment comes before its lookup so that a failure reports this view's ID, not
      // the previous one.
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.centerSlideCurrentTime;
      TextView centerSlideCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (centerSlideCurrentTime == null) {
        break missingId;
      }

      id = R.id.centerSlideSeekBar;
      TickSeekBar centerSlideSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (centerSlideSeekBar == null) {
        break missingId;
      }

      id = R.id.centerSlideToatalTime;
      TextView centerSlideToatalTime = ViewBindings.findChildViewById(rootView, id);
      if (centerSlideToatalTime == null) {
        break missingId;
      }

      // Example: if this VideoPlayer view were absent, the search stops here. The later lookups
      // are never tried, and the message names this ID even if loading or speed_loading are also
      // gone.
      id = R.id.id_view_video_player_view;
      VideoPlayer idViewVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (idViewVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This step needs no lookup and cannot trigger the missing-view path. The cast still throws
      // ClassCastException if the layout root is not a RelativeLayout, before any of the lookups
      // below run.
      RelativeLayout root = (RelativeLayout) rootView;

      // id is reassigned here, so a failure in any of the three remaining lookups reports its own
      // ID rather than loading.
      id = R.id.speed_loading;
      LottieAnimationView speedLoading = ViewBindings.findChildViewById(rootView, id);
      if (speedLoading == null) {
        break missingId;
      }

      id = R.id.speed_promo_main_view;
      LinearLayout speedPromoMainView = ViewBindings.findChildViewById(rootView, id);
      if (speedPromoMainView == null) {
        break missingId;
      }

      id = R.id.speed_promo_text;
      TextView speedPromoText = ViewBindings.findChildViewById(rootView, id);
      if (speedPromoText == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so that field and the public root field
      // point at the same view.
      return new ViewVideoPlayBinding((RelativeLayout) rootView, btnPlay, centerSlideCurrentTime,
          centerSlideSeekBar, centerSlideToatalTime, idViewVideoPlayerView, layoutCenter, loading,
          root, speedLoading, speedPromoMainView, speedPromoText);
    }
    // getResourceName yields the full resource name for id, which becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
