/*
 * Wraps the local_full_video_cast_control layout in a holder with typed references to its root
 * ConstraintLayout and twenty-five child views. The root is also exposed a second time as
 * castContainer. Both inflate overloads end in bind, which can also take an inflated view
 * directly. bind takes the root by casting it, then finds each child by id in the order of the
 * fields. It returns a fully populated holder or throws at the first child that is absent. Several
 * children must be of particular classes, TickSeekBar and LottieAnimationView among them, not just
 * present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;

public final class LocalFullVideoCastControlBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the same object as castContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view by a cast, not by an id lookup, so it can never be missing and is
   * always the same object as the private root.
   */
  @NonNull
  public final ConstraintLayout castContainer;

  @NonNull
  public final ConstraintLayout dlnaCastBottomContainer;

  @NonNull
  public final TextView dlnaCastCurrent;

  @NonNull
  public final ImageView dlnaCastDownVoice;

  @NonNull
  public final TextView dlnaCastEnd;

  @NonNull
  public final ImageView dlnaCastExit;

  @NonNull
  public final LinearLayout dlnaCastFail;

  @NonNull
  public final ImageView dlnaCastForward;

  @NonNull
  public final LinearLayout dlnaCastIng;

  @NonNull
  public final ImageView dlnaCastNext;

  @NonNull
  public final ImageView dlnaCastPause;

  /**
   * Typed as TickSeekBar, so the view at dlna_cast_progress must be that class; a view of another
   * class fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final TickSeekBar dlnaCastProgress;

  @NonNull
  public final ImageView dlnaCastRewind;

  @NonNull
  public final ImageView dlnaCastSelect;

  @NonNull
  public final ConstraintLayout dlnaCastSuccess;

  @NonNull
  public final ImageView dlnaCastUpVoice;

  @NonNull
  public final TextView dlnaCastVideoTitle;

  /**
   * Same class rule as dlnaCastProgress, for the view at dlna_cast_voice_progress.
   */
  @NonNull
  public final TickSeekBar dlnaCastVoiceProgress;

  @NonNull
  public final TextView dlnaDeviceName;

  /**
   * The view at iv_video_refresh must be a LottieAnimationView for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivVideoRefresh;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView tvFail;

  /**
   * Typed as plain View, so any class of view at R.id.view is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout voiceBar;

  /**
   * Private, so every instance comes from bind with all twenty-seven references checked or derived
   * from the root.
   */
  private LocalFullVideoCastControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout castContainer, @NonNull ConstraintLayout dlnaCastBottomContainer,
      @NonNull TextView dlnaCastCurrent, @NonNull ImageView dlnaCastDownVoice,
      @NonNull TextView dlnaCastEnd, @NonNull ImageView dlnaCastExit,
      @NonNull LinearLayout dlnaCastFail, @NonNull ImageView dlnaCastForward,
      @NonNull LinearLayout dlnaCastIng, @NonNull ImageView dlnaCastNext,
      @NonNull ImageView dlnaCastPause, @NonNull TickSeekBar dlnaCastProgress,
      @NonNull ImageView dlnaCastRewind, @NonNull ImageView dlnaCastSelect,
      @NonNull ConstraintLayout dlnaCastSuccess, @NonNull ImageView dlnaCastUpVoice,
      @NonNull TextView dlnaCastVideoTitle, @NonNull TickSeekBar dlnaCastVoiceProgress,
      @NonNull TextView dlnaDeviceName, @NonNull LottieAnimationView ivVideoRefresh,
      @NonNull ImageView ivVoice, @NonNull TextView name, @NonNull TextView next,
      @NonNull TextView tvFail, @NonNull View view, @NonNull ConstraintLayout voiceBar) {
    this.rootView = rootView;
    this.castContainer = castContainer;
    this.dlnaCastBottomContainer = dlnaCastBottomContainer;
    this.dlnaCastCurrent = dlnaCastCurrent;
    this.dlnaCastDownVoice = dlnaCastDownVoice;
    this.dlnaCastEnd = dlnaCastEnd;
    this.dlnaCastExit = dlnaCastExit;
    this.dlnaCastFail = dlnaCastFail;
    this.dlnaCastForward = dlnaCastForward;
    this.dlnaCastIng = dlnaCastIng;
    this.dlnaCastNext = dlnaCastNext;
    this.dlnaCastPause = dlnaCastPause;
    this.dlnaCastProgress = dlnaCastProgress;
    this.dlnaCastRewind = dlnaCastRewind;
    this.dlnaCastSelect = dlnaCastSelect;
    this.dlnaCastSuccess = dlnaCastSuccess;
    this.dlnaCastUpVoice = dlnaCastUpVoice;
    this.dlnaCastVideoTitle = dlnaCastVideoTitle;
    this.dlnaCastVoiceProgress = dlnaCastVoiceProgress;
    this.dlnaDeviceName = dlnaDeviceName;
    this.ivVideoRefresh = ivVideoRefresh;
    this.ivVoice = ivVoice;
    this.name = name;
    this.next = next;
    this.tvFail = tvFail;
    this.view = view;
    this.voiceBar = voiceBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalFullVideoCastControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalFullVideoCastControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.local_full_video_cast_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalFullVideoCastControlBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the first child that was not
    // found; with both dlna_cast_exit and voice_bar missing, the message names dlna_cast_exit.
    int id;
    missingId: {
      // The root view itself is the cast container.
      ConstraintLayout castContainer = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      id = R.id.dlna_cast_bottom_container;
      ConstraintLayout dlnaCastBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastBottomContainer == null) {
        break missingId;
      }

      id = R.id.dlna_cast_current;
      TextView dlnaCastCurrent = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastCurrent == null) {
        break missingId;
      }

      id = R.id.dlna_cast_down_voice;
      ImageView dlnaCastDownVoice = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastDownVoice == null) {
        break missingId;
      }

      id = R.id.dlna_cast_end;
      TextView dlnaCastEnd = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastEnd == null) {
        break missingId;
      }

      id = R.id.dlna_cast_exit;
      ImageView dlnaCastExit = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastExit == null) {
        break missingId;
      }

      id = R.id.dlna_cast_fail;
      LinearLayout dlnaCastFail = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastFail == null) {
        break missingId;
      }

      id = R.id.dlna_cast_forward;
      ImageView dlnaCastForward = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastForward == null) {
        break missingId;
      }

      id = R.id.dlna_cast_ing;
      LinearLayout dlnaCastIng = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastIng == null) {
        break missingId;
      }

      id = R.id.dlna_cast_next;
      ImageView dlnaCastNext = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastNext == null) {
        break missingId;
      }

      id = R.id.dlna_cast_pause;
      ImageView dlnaCastPause = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastPause == null) {
        break missingId;
      }

      id = R.id.dlna_cast_progress;
      // The result's class comes from the variable it is assigned to, so a found view of the wrong
      // class throws at this assignment rather than breaking out of the block.
      TickSeekBar dlnaCastProgress = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastProgress == null) {
        break missingId;
      }

      id = R.id.dlna_cast_rewind;
      ImageView dlnaCastRewind = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastRewind == null) {
        break missingId;
      }

      id = R.id.dlna_cast_select;
      ImageView dlnaCastSelect = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastSelect == null) {
        break missingId;
      }

      id = R.id.dlna_cast_success;
      ConstraintLayout dlnaCastSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastSuccess == null) {
        break missingId;
      }

      id = R.id.dlna_cast_up_voice;
      ImageView dlnaCastUpVoice = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastUpVoice == null) {
        break missingId;
      }

      id = R.id.dlna_cast_video_title;
      TextView dlnaCastVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastVideoTitle == null) {
        break missingId;
      }

      id = R.id.dlna_cast_voice_progress;
      TickSeekBar dlnaCastVoiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastVoiceProgress == null) {
        break missingId;
      }

      id = R.id.dlna_device_name;
      TextView dlnaDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (dlnaDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_video_refresh;
      // Same class rule as the TickSeekBar lookups: the view found here must be a
      // LottieAnimationView.
      LottieAnimationView ivVideoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRefresh == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voice_bar;
      ConstraintLayout voiceBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceBar == null) {
        break missingId;
      }

      // The root is passed both as rootView and as castContainer, so the holder keeps two
      // references to one object.
      return new LocalFullVideoCastControlBinding((ConstraintLayout) rootView, castContainer,
          dlnaCastBottomContainer, dlnaCastCurrent, dlnaCastDownVoice, dlnaCastEnd, dlnaCastExit,
          dlnaCastFail, dlnaCastForward, dlnaCastIng, dlnaCastNext, dlnaCastPause, dlnaCastProgress,
          dlnaCastRewind, dlnaCastSelect, dlnaCastSuccess, dlnaCastUpVoice, dlnaCastVideoTitle,
          dlnaCastVoiceProgress, dlnaDeviceName, ivVideoRefresh, ivVoice, name, next, tvFail, view,
          voiceBar);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
