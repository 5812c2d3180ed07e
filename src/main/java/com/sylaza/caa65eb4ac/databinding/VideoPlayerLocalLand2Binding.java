/*
 * Binds the views of the video_player_local_land2 layout to typed fields, so callers can reach
 * each child without looking it up themselves. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up 27 child IDs in a fixed order and builds the binding only
 * when every one is found. The constructor is private, so bind is the only way to get an instance,
 * and each public field holds a view that passed bind's null check. A missing ID stops the lookups
 * at once and is reported by its resource name in a NullPointerException.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;

import views.ViewFinder;

public final class VideoPlayerLocalLand2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageButton btnDlnaCast;

  @NonNull
  public final CenterDrawableTextView cdtvTimeBatter;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView icBackErrorFullscreen;

  @NonNull
  public final ImageView ivBackLoading;

  @NonNull
  public final ImageButton ivCaptureGif;

  @NonNull
  public final ImageButton ivCapturePhone;

  @NonNull
  public final ImageView ivCastHorizontal;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivVideoLoadingBg;

  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutPlayError;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorFeedback;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvResolutionButton;

  /**
   * Only stores views that are already resolved. All null checks happen in bind before this runs,
   * so the order of the parameters must match the order in which bind passes its locals.
   */
  private VideoPlayerLocalLand2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageButton btnDlnaCast,
      @NonNull CenterDrawableTextView cdtvTimeBatter, @NonNull ImageView fullscreen,
      @NonNull ImageView icBackErrorFullscreen, @NonNull ImageView ivBackLoading,
      @NonNull ImageButton ivCaptureGif, @NonNull ImageButton ivCapturePhone,
      @NonNull ImageView ivCastHorizontal, @NonNull ImageView ivError, @NonNull ImageView ivRecharge,
      @NonNull ImageView ivVideoLoadingBg, @NonNull RelativeLayout layoutControl,
      @NonNull FrameLayout layoutLoading, @NonNull ConstraintLayout layoutPlayError,
      @NonNull LinearLayout layoutTop, @NonNull TextView netSpeed, @NonNull RelativeLayout rlError,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView tvError, @NonNull TextView tvErrorCode,
      @NonNull TextView tvErrorFeedback, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvResolutionButton) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.btnDlnaCast = btnDlnaCast;
    this.cdtvTimeBatter = cdtvTimeBatter;
    this.fullscreen = fullscreen;
    this.icBackErrorFullscreen = icBackErrorFullscreen;
    this.ivBackLoading = ivBackLoading;
    this.ivCaptureGif = ivCaptureGif;
    this.ivCapturePhone = ivCapturePhone;
    this.ivCastHorizontal = ivCastHorizontal;
    this.ivError = ivError;
    this.ivRecharge = ivRecharge;
    this.ivVideoLoadingBg = ivVideoLoadingBg;
    this.layoutControl = layoutControl;
    this.layoutLoading = layoutLoading;
    this.layoutPlayError = layoutPlayError;
    this.layoutTop = layoutTop;
    this.netSpeed = netSpeed;
    this.rlError = rlError;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.tvError = tvError;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorFeedback = tvErrorFeedback;
    this.tvErrorMessage = tvErrorMessage;
    this.tvResolutionButton = tvResolutionButton;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a container, and the caller
   * must attach it somewhere itself.
   */
  @NonNull
  public static VideoPlayerLocalLand2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static VideoPlayerLocalLand2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent, which is the view bind needs. A non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.video_player_local_land2, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the returned root stays the layout's own view
      // even when it joins the parent.
      parent.addView(root);
    }
    // Every inflated root goes through the same checks as a root passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLocalLand2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it therefore names the first view that
    // was not found, and later IDs are never tried.
    int id;
    // Breaking out of this labeled block skips the return inside it and falls through to the
    // exception below. Only a run in which every lookup succeeds returns normally.
    missingId: {
      id = R.id.back;
      // Example: if back and back_tiny are found but btn_dlna_cast comes back null, the break
      // leaves id equal to R.id.btn_dlna_cast, and the error names that view.
      ImageView back = ViewFinder.findChildView(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewFinder.findChildView(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.btn_dlna_cast;
      ImageButton btnDlnaCast = ViewFinder.findChildView(rootView, id);
      if (btnDlnaCast == null) {
        break missingId;
      }

      id = R.id.cdtv_time_batter;
      CenterDrawableTextView cdtvTimeBatter = ViewFinder.findChildView(rootView, id);
      if (cdtvTimeBatter == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewFinder.findChildView(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.ic_back_error_fullscreen;
      ImageView icBackErrorFullscreen = ViewFinder.findChildView(rootView, id);
      if (icBackErrorFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_back_loading;
      ImageView ivBackLoading = ViewFinder.findChildView(rootView, id);
      if (ivBackLoading == null) {
        break missingId;
      }

      id = R.id.iv_capture_gif;
      ImageButton ivCaptureGif = ViewFinder.findChildView(rootView, id);
      if (ivCaptureGif == null) {
        break missingId;
      }

      id = R.id.iv_capture_phone;
      ImageButton ivCapturePhone = ViewFinder.findChildView(rootView, id);
      if (ivCapturePhone == null) {
        break missingId;
      }

      id = R.id.iv_cast_horizontal;
      ImageView ivCastHorizontal = ViewFinder.findChildView(rootView, id);
      if (ivCastHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewFinder.findChildView(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewFinder.findChildView(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_video_loading_bg;
      ImageView ivVideoLoadingBg = ViewFinder.findChildView(rootView, id);
      if (ivVideoLoadingBg == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RelativeLayout layoutControl = ViewFinder.findChildView(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewFinder.findChildView(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_play_error;
      ConstraintLayout layoutPlayError = ViewFinder.findChildView(rootView, id);
      if (layoutPlayError == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewFinder.findChildView(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = ViewFinder.findChildView(rootView, id);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = ViewFinder.findChildView(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewFinder.findChildView(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewFinder.findChildView(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewFinder.findChildView(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewFinder.findChildView(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_feedback;
      TextView tvErrorFeedback = ViewFinder.findChildView(rootView, id);
      if (tvErrorFeedback == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewFinder.findChildView(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_resolution_button;
      TextView tvResolutionButton = ViewFinder.findChildView(rootView, id);
      if (tvResolutionButton == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new VideoPlayerLocalLand2Binding((RelativeLayout) rootView, back, backTiny, btnDlnaCast,
          cdtvTimeBatter, fullscreen, icBackErrorFullscreen, ivBackLoading, ivCaptureGif,
          ivCapturePhone, ivCastHorizontal, ivError, ivRecharge, ivVideoLoadingBg, layoutControl,
          layoutLoading, layoutPlayError, layoutTop, netSpeed, rlError, surfaceContainer, thumb,
          title, tvError, tvErrorCode, tvErrorFeedback, tvErrorMessage, tvResolutionButton);
    }
    // Turns the numeric ID into its full resource name, so the message identifies the missing view
    // by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
