/*
 * Wraps the reader settings panel so callers get typed references to its buttons, seek bars,
 * labels and containers instead of doing their own lookups. Both inflate overloads build the view
 * tree from R.layout.layout_reader_setting and hand its root to bind. bind looks up seventeen
 * child ids in a fixed order and throws at the first one that is absent. When every lookup
 * succeeds, it passes the views to the private constructor. All fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReaderSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoPageTimeContainer;

  @NonNull
  public final TextView btnAutoPage;

  @NonNull
  public final ImageView btnAutoTimeDecrease;

  @NonNull
  public final ImageView btnAutoTimeIncrease;

  @NonNull
  public final LinearLayout btnFontDecrease;

  @NonNull
  public final LinearLayout btnFontIncrease;

  @NonNull
  public final TextView btnModeCover;

  @NonNull
  public final TextView btnModeNone;

  @NonNull
  public final TextView btnModeSimulate;

  @NonNull
  public final TextView btnModeSmooth;

  @NonNull
  public final TextView btnModeVertical;

  @NonNull
  public final LinearLayout pageModeContainer;

  @NonNull
  public final LinearLayout readerSettingRoot;

  @NonNull
  public final SeekBar seekbarAutoPageTime;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final SeekBar seekbarLineSpacing;

  @NonNull
  public final TextView tvAutoPageTime;

  @NonNull
  public final TextView tvFontSize;

  /**
   * Private, so bind is the only caller, and bind only calls it after every lookup returned a
   * view; the constructor itself checks nothing.
   */
  private LayoutReaderSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoPageTimeContainer, @NonNull TextView btnAutoPage,
      @NonNull ImageView btnAutoTimeDecrease, @NonNull ImageView btnAutoTimeIncrease,
      @NonNull LinearLayout btnFontDecrease, @NonNull LinearLayout btnFontIncrease,
      @NonNull TextView btnModeCover, @NonNull TextView btnModeNone,
      @NonNull TextView btnModeSimulate, @NonNull TextView btnModeSmooth,
      @NonNull TextView btnModeVertical, @NonNull LinearLayout pageModeContainer,
      @NonNull LinearLayout readerSettingRoot, @NonNull SeekBar seekbarAutoPageTime,
      @NonNull SeekBar seekbarBrightness, @NonNull SeekBar seekbarLineSpacing,
      @NonNull TextView tvAutoPageTime, @NonNull TextView tvFontSize) {
    this.rootView = rootView;
    this.autoPageTimeContainer = autoPageTimeContainer;
    this.btnAutoPage = btnAutoPage;
    this.btnAutoTimeDecrease = btnAutoTimeDecrease;
    this.btnAutoTimeIncrease = btnAutoTimeIncrease;
    this.btnFontDecrease = btnFontDecrease;
    this.btnFontIncrease = btnFontIncrease;
    this.btnModeCover = btnModeCover;
    this.btnModeNone = btnModeNone;
    this.btnModeSimulate = btnModeSimulate;
    this.btnModeSmooth = btnModeSmooth;
    this.btnModeVertical = btnModeVertical;
    this.pageModeContainer = pageModeContainer;
    this.readerSettingRoot = readerSettingRoot;
    this.seekbarAutoPageTime = seekbarAutoPageTime;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarLineSpacing = seekbarLineSpacing;
    this.tvAutoPageTime = tvAutoPageTime;
    this.tvFontSize = tvFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view created by inflate or passed to bind; the caller is the one who places it
    // in a hierarchy when inflate did not.
    return rootView;
  }

  @NonNull
  public static LayoutReaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given, so the parent only supplies layout
    // params. LayoutInflater would otherwise return the parent, and bind needs the layout's own
    // root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_reader_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so a parent is
      // required whenever attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReaderSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auto_page_time_container;
      // findChildViewById is generic, so the type comes from this assignment; a view with this id
      // but another class fails with ClassCastException, not the missing-view exception.
      LinearLayout autoPageTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoPageTimeContainer == null) {
        break missingId;
      }

      // Checks run top to bottom and stop at the first gap, so if btn_auto_page and tv_font_size
      // were both missing, only btn_auto_page would be reported.
      id = R.id.btn_auto_page;
      TextView btnAutoPage = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoPage == null) {
        break missingId;
      }

      id = R.id.btn_auto_time_decrease;
      ImageView btnAutoTimeDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoTimeDecrease == null) {
        break missingId;
      }

      id = R.id.btn_auto_time_increase;
      ImageView btnAutoTimeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoTimeIncrease == null) {
        break missingId;
      }

      id = R.id.btn_font_decrease;
      LinearLayout btnFontDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnFontDecrease == null) {
        break missingId;
      }

      id = R.id.btn_font_increase;
      LinearLayout btnFontIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnFontIncrease == null) {
        break missingId;
      }

      id = R.id.btn_mode_cover;
      TextView btnModeCover = ViewBindings.findChildViewById(rootView, id);
      if (btnModeCover == null) {
        break missingId;
      }

      id = R.id.btn_mode_none;
      TextView btnModeNone = ViewBindings.findChildViewById(rootView, id);
      if (btnModeNone == null) {
        break missingId;
      }

      id = R.id.btn_mode_simulate;
      TextView btnModeSimulate = ViewBindings.findChildViewById(rootView, id);
      if (btnModeSimulate == null) {
        break missingId;
      }

      id = R.id.btn_mode_smooth;
      TextView btnModeSmooth = ViewBindings.findChildViewById(rootView, id);
      if (btnModeSmooth == null) {
        break missingId;
      }

      id = R.id.btn_mode_vertical;
      TextView btnModeVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnModeVertical == null) {
        break missingId;
      }

      id = R.id.page_mode_container;
      LinearLayout pageModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageModeContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, and a root that is not a
      // LinearLayout fails here with ClassCastException before the remaining ids are checked.
      LinearLayout readerSettingRoot = (LinearLayout) rootView;

      id = R.id.seekbar_auto_page_time;
      SeekBar seekbarAutoPageTime = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAutoPageTime == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_line_spacing;
      SeekBar seekbarLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLineSpacing == null) {
        break missingId;
      }

      id = R.id.tv_auto_page_time;
      TextView tvAutoPageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPageTime == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root goes in twice, once as
      // rootView and once as readerSettingRoot.
      return new LayoutReaderSettingBinding((LinearLayout) rootView, autoPageTimeContainer,
          btnAutoPage, btnAutoTimeDecrease, btnAutoTimeIncrease, btnFontDecrease, btnFontIncrease,
          btnModeCover, btnModeNone, btnModeSimulate, btnModeSmooth, btnModeVertical,
          pageModeContainer, readerSettingRoot, seekbarAutoPageTime, seekbarBrightness,
          seekbarLineSpacing, tvAutoPageTime, tvFontSize);
    }
    // id still holds the constant of the failed lookup, and turning it into a resource name lets
    // the message name the view, such as btn_mode_none, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
