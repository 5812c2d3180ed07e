/*
 * Binds the inflated video_cast_control2 layout to typed, non-null references for each of its
 * required child views. The two inflate overloads build the view tree and hand its root to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up every id in a fixed order
 * and then either builds the binding through the private constructor or throws on the first
 * missing id. The root itself serves as both getRoot and the castContainer field, so it is never
 * looked up by id. Instances hold only final references and add no behaviour of their own.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;

import androidx.viewbinding.ViewBindings;

public final class VideoCastControl2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * bind casts the view under R.id.dlna_cast_progress to this app widget type, so any other class
   * there fails with ClassCastException before the null check runs.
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

  @NonNull
  public final TickSeekBar dlnaCastVoiceProgress;

  @NonNull
  public final TextView dlnaDeviceName;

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

  @NonNull
  public final ConstraintLayout voiceBar;

  private VideoCastControl2Binding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView tvFail, @NonNull ConstraintLayout voiceBar) {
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
    this.voiceBar = voiceBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, so callers get the concrete type
    // without casting again.
    return rootView;
  }

  @NonNull
  public static VideoCastControl2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_
    // attributes produce no parent layout params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCastControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so parent only supplies layout
    // params for the root and addView does the attaching; with attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_cast_control2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id throws only after its root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static VideoCastControl2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id still holding
    // the id that failed, and reaching the end returns the finished binding. Lookups run in the
    // written order, so if both R.id.name and R.id.next are absent, only name is reported.
    missingId: {
      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, before any child id is checked.
      ConstraintLayout castContainer = (ConstraintLayout) rootView;

      id = R.id.dlna_cast_bottom_container;
      // findChildViewById looks among the root's descendants; a view found with the wrong class
      // fails this cast with ClassCastException rather than producing the missing-view message.
      ConstraintLayout dlnaCastBottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastBottomContainer == null) {
        break missingId;
      }

      id = R.id.dlna_cast_current;
      TextView dlnaCastCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastCurrent == null) {
        break missingId;
      }

      id = R.id.dlna_cast_down_voice;
      ImageView dlnaCastDownVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastDownVoice == null) {
        break missingId;
      }

      id = R.id.dlna_cast_end;
      TextView dlnaCastEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastEnd == null) {
        break missingId;
      }

      id = R.id.dlna_cast_exit;
      ImageView dlnaCastExit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastExit == null) {
        break missingId;
      }

      id = R.id.dlna_cast_fail;
      LinearLayout dlnaCastFail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastFail == null) {
        break missingId;
      }

      id = R.id.dlna_cast_forward;
      ImageView dlnaCastForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastForward == null) {
        break missingId;
      }

      id = R.id.dlna_cast_ing;
      LinearLayout dlnaCastIng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastIng == null) {
        break missingId;
      }

      id = R.id.dlna_cast_next;
      ImageView dlnaCastNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastNext == null) {
        break missingId;
      }

      id = R.id.dlna_cast_pause;
      ImageView dlnaCastPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastPause == null) {
        break missingId;
      }

      id = R.id.dlna_cast_progress;
      TickSeekBar dlnaCastProgress = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastProgress == null) {
        break missingId;
      }

      id = R.id.dlna_cast_rewind;
      ImageView dlnaCastRewind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastRewind == null) {
        break missingId;
      }

      id = R.id.dlna_cast_select;
      ImageView dlnaCastSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastSelect == null) {
        break missingId;
      }

      id = R.id.dlna_cast_success;
      ConstraintLayout dlnaCastSuccess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastSuccess == null) {
        break missingId;
      }

      id = R.id.dlna_cast_up_voice;
      ImageView dlnaCastUpVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastUpVoice == null) {
        break missingId;
      }

      id = R.id.dlna_cast_video_title;
      TextView dlnaCastVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastVideoTitle == null) {
        break missingId;
      }

      id = R.id.dlna_cast_voice_progress;
      TickSeekBar dlnaCastVoiceProgress = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (dlnaCastVoiceProgress == null) {
        break missingId;
      }

      id = R.id.dlna_device_name;
      TextView dlnaDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dlnaDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_video_refresh;
      LottieAnimationView ivVideoRefresh = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRefresh == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.voice_bar;
      ConstraintLayout voiceBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceBar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; rootView is cast again to fill the private
      // root field.
      return new VideoCastControl2Binding((ConstraintLayout) rootView, castContainer,
          dlnaCastBottomContainer, dlnaCastCurrent, dlnaCastDownVoice, dlnaCastEnd, dlnaCastExit,
          dlnaCastFail, dlnaCastForward, dlnaCastIng, dlnaCastNext, dlnaCastPause, dlnaCastProgress,
          dlnaCastRewind, dlnaCastSelect, dlnaCastSuccess, dlnaCastUpVoice, dlnaCastVideoTitle,
          dlnaCastVoiceProgress, dlnaDeviceName, ivVideoRefresh, ivVoice, name, next, tvFail,
          voiceBar);
    }
    // id is always assigned on this path, since every break follows an assignment; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that handle a broken layout must catch that
    // type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
