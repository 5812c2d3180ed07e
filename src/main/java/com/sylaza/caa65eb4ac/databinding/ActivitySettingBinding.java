/*
 * Holds typed references to the views of the activity_setting layout, so callers reach them
 * without doing their own lookups. Either inflate method builds the layout and hands its root to
 * bind. bind looks up 30 child views by id in a fixed order and passes them, with the root cast to
 * LinearLayout, to the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its resource id, so a returned binding has every field
 * set. The fields are final and do not change after construction.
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
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding, so code that handles bindings generically can call getRoot; every public
 * field points at a view inside the tree under rootView.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; bind casts it to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view whose id matches its name in bind, e.g.
   * ivUpdateArrow comes from R.id.iv_update_arrow; none is null once the object exists.
   */
  @NonNull
  public final ImageView ivUpdateArrow;

  @NonNull
  public final ImageView ivUpdateRedDot;

  /**
   * Typed as the AVLoadingIndicatorView library widget, so the view found under
   * R.id.loadingImage_activity_setting must be that class or a subclass of it.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingImageActivitySetting;

  /**
   * The seven SwitchButton fields use the app's own widget class, so bind requires each of their
   * ids to map to a SwitchButton.
   */
  @NonNull
  public final SwitchButton switchAutoPlayerSetting;

  @NonNull
  public final SwitchButton switchHistorySetting;

  @NonNull
  public final SwitchButton switchMobileNetDownSetting;

  @NonNull
  public final SwitchButton switchMobileNetPlaySetting;

  @NonNull
  public final SwitchButton switchPushSetting;

  @NonNull
  public final SwitchButton switchSkipIntroAndOutro;

  @NonNull
  public final SwitchButton switchYoungType;

  @NonNull
  public final TextView tvAutoPlaySetting;

  @NonNull
  public final TextView tvBindPhoneSetting;

  @NonNull
  public final TextView tvCacheSpaceSetting;

  @NonNull
  public final TextView tvCheckUpdateSetting;

  @NonNull
  public final TextView tvClearCacheSetting;

  @NonNull
  public final TextView tvClearLocalSetting;

  @NonNull
  public final TextView tvClearLocalTitleSetting;

  @NonNull
  public final TextView tvClearSearchSetting;

  @NonNull
  public final TextView tvDownloadManagerSetting;

  @NonNull
  public final TextView tvHistorySetting;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMobileBtnSetting;

  @NonNull
  public final TextView tvMobileNetDownSetting;

  @NonNull
  public final TextView tvPushSetting;

  @NonNull
  public final TextView tvSkipIntroAndOutro;

  @NonNull
  public final TextView tvSwitchLanguageStartProcess;

  @NonNull
  public final TextView tvUpdateInfoSetting;

  @NonNull
  public final TextView tvUserInfoSetting;

  @NonNull
  public final TextView tvYoungType;

  @NonNull
  public final TextView tvYy;

  /**
   * Private, so only bind can create instances, and every argument has already passed its null
   * check; the constructor only stores references and does no lookups of its own.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdateArrow,
      @NonNull ImageView ivUpdateRedDot, @NonNull AVLoadingIndicatorView loadingImageActivitySetting,
      @NonNull SwitchButton switchAutoPlayerSetting, @NonNull SwitchButton switchHistorySetting,
      @NonNull SwitchButton switchMobileNetDownSetting,
      @NonNull SwitchButton switchMobileNetPlaySetting, @NonNull SwitchButton switchPushSetting,
      @NonNull SwitchButton switchSkipIntroAndOutro, @NonNull SwitchButton switchYoungType,
      @NonNull TextView tvAutoPlaySetting, @NonNull TextView tvBindPhoneSetting,
      @NonNull TextView tvCacheSpaceSetting, @NonNull TextView tvCheckUpdateSetting,
      @NonNull TextView tvClearCacheSetting, @NonNull TextView tvClearLocalSetting,
      @NonNull TextView tvClearLocalTitleSetting, @NonNull TextView tvClearSearchSetting,
      @NonNull TextView tvDownloadManagerSetting, @NonNull TextView tvHistorySetting,
      @NonNull TextView tvLanguage, @NonNull TextView tvMobileBtnSetting,
      @NonNull TextView tvMobileNetDownSetting, @NonNull TextView tvPushSetting,
      @NonNull TextView tvSkipIntroAndOutro, @NonNull TextView tvSwitchLanguageStartProcess,
      @NonNull TextView tvUpdateInfoSetting, @NonNull TextView tvUserInfoSetting,
      @NonNull TextView tvYoungType, @NonNull TextView tvYy) {
    this.rootView = rootView;
    this.ivUpdateArrow = ivUpdateArrow;
    this.ivUpdateRedDot = ivUpdateRedDot;
    this.loadingImageActivitySetting = loadingImageActivitySetting;
    this.switchAutoPlayerSetting = switchAutoPlayerSetting;
    this.switchHistorySetting = switchHistorySetting;
    this.switchMobileNetDownSetting = switchMobileNetDownSetting;
    this.switchMobileNetPlaySetting = switchMobileNetPlaySetting;
    this.switchPushSetting = switchPushSetting;
    this.switchSkipIntroAndOutro = switchSkipIntroAndOutro;
    this.switchYoungType = switchYoungType;
    this.tvAutoPlaySetting = tvAutoPlaySetting;
    this.tvBindPhoneSetting = tvBindPhoneSetting;
    this.tvCacheSpaceSetting = tvCacheSpaceSetting;
    this.tvCheckUpdateSetting = tvCheckUpdateSetting;
    this.tvClearCacheSetting = tvClearCacheSetting;
    this.tvClearLocalSetting = tvClearLocalSetting;
    this.tvClearLocalTitleSetting = tvClearLocalTitleSetting;
    this.tvClearSearchSetting = tvClearSearchSetting;
    this.tvDownloadManagerSetting = tvDownloadManagerSetting;
    this.tvHistorySetting = tvHistorySetting;
    this.tvLanguage = tvLanguage;
    this.tvMobileBtnSetting = tvMobileBtnSetting;
    this.tvMobileNetDownSetting = tvMobileNetDownSetting;
    this.tvPushSetting = tvPushSetting;
    this.tvSkipIntroAndOutro = tvSkipIntroAndOutro;
    this.tvSwitchLanguageStartProcess = tvSwitchLanguageStartProcess;
    this.tvUpdateInfoSetting = tvUpdateInfoSetting;
    this.tvUserInfoSetting = tvUserInfoSetting;
    this.tvYoungType = tvYoungType;
    this.tvYy = tvYy;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind and stored in the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root gets no layout params from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to build layout
    // params; adding the view by hand afterwards keeps the returned root as the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 30 ids, not only one built by inflate.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id before its lookup, so when a null breaks out of the labelled block
    // the variable already holds the id of the view that was not found.
    missingId: {
      id = R.id.iv_update_arrow;
      // findChildViewById searches the children of rootView for the id; because its return type is
      // generic, a view of the wrong class fails at this assignment with a ClassCastException
      // rather than yielding null.
      ImageView ivUpdateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateArrow == null) {
        break missingId;
      }

      id = R.id.iv_update_redDot;
      ImageView ivUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.loadingImage_activity_setting;
      AVLoadingIndicatorView loadingImageActivitySetting = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageActivitySetting == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if several ids are absent only the earliest is
      // reported; with both switch_push_setting and tv_yy missing, the exception names
      // switch_push_setting.
      id = R.id.switch_autoPlayer_setting;
      SwitchButton switchAutoPlayerSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlayerSetting == null) {
        break missingId;
      }

      id = R.id.switch_history_setting;
      SwitchButton switchHistorySetting = ViewBindings.findChildViewById(rootView, id);
      if (switchHistorySetting == null) {
        break missingId;
      }

      id = R.id.switch_mobileNet_down_setting;
      SwitchButton switchMobileNetDownSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileNetDownSetting == null) {
        break missingId;
      }

      id = R.id.switch_mobileNet_play_setting;
      SwitchButton switchMobileNetPlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileNetPlaySetting == null) {
        break missingId;
      }

      id = R.id.switch_push_setting;
      SwitchButton switchPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchPushSetting == null) {
        break missingId;
      }

      id = R.id.switch_skip_intro_and_outro;
      SwitchButton switchSkipIntroAndOutro = ViewBindings.findChildViewById(rootView, id);
      if (switchSkipIntroAndOutro == null) {
        break missingId;
      }

      id = R.id.switch_young_type;
      SwitchButton switchYoungType = ViewBindings.findChildViewById(rootView, id);
      if (switchYoungType == null) {
        break missingId;
      }

      id = R.id.tv_autoPlay_setting;
      TextView tvAutoPlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPlaySetting == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_setting;
      TextView tvBindPhoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneSetting == null) {
        break missingId;
      }

      id = R.id.tv_cache_space_setting;
      TextView tvCacheSpaceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSpaceSetting == null) {
        break missingId;
      }

      id = R.id.tv_check_update_setting;
      TextView tvCheckUpdateSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdateSetting == null) {
        break missingId;
      }

      id = R.id.tv_clearCache_setting;
      TextView tvClearCacheSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCacheSetting == null) {
        break missingId;
      }

      id = R.id.tv_clearLocal_setting;
      TextView tvClearLocalSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLocalSetting == null) {
        break missingId;
      }

      id = R.id.tv_clearLocalTitle_setting;
      TextView tvClearLocalTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLocalTitleSetting == null) {
        break missingId;
      }

      id = R.id.tv_clearSearch_setting;
      TextView tvClearSearchSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearchSetting == null) {
        break missingId;
      }

      id = R.id.tv_download_manager_setting;
      TextView tvDownloadManagerSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadManagerSetting == null) {
        break missingId;
      }

      id = R.id.tv_history_setting;
      TextView tvHistorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySetting == null) {
        break missingId;
      }

      // Worked case: if only tv_language is absent, the twenty lookups before it succeed, id holds
      // R.id.tv_language at the break, and the message ends with the resource name in
      // package:id/tv_language form.
      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_mobileBtn_setting;
      TextView tvMobileBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBtnSetting == null) {
        break missingId;
      }

      id = R.id.tv_mobileNet_down_setting;
      TextView tvMobileNetDownSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNetDownSetting == null) {
        break missingId;
      }

      id = R.id.tv_push_setting;
      TextView tvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_skip_intro_and_outro;
      TextView tvSkipIntroAndOutro = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipIntroAndOutro == null) {
        break missingId;
      }

      id = R.id.tv_switch_language_start_process;
      TextView tvSwitchLanguageStartProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLanguageStartProcess == null) {
        break missingId;
      }

      id = R.id.tv_update_info_setting;
      TextView tvUpdateInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_info_setting;
      TextView tvUserInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_young_type;
      TextView tvYoungType = ViewBindings.findChildViewById(rootView, id);
      if (tvYoungType == null) {
        break missingId;
      }

      // Last of the 30 lookups; getting past it means every child view was found.
      id = R.id.tv_yy;
      TextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's own type, since the root is never
      // looked up by id.
      return new ActivitySettingBinding((LinearLayout) rootView, ivUpdateArrow, ivUpdateRedDot,
          loadingImageActivitySetting, switchAutoPlayerSetting, switchHistorySetting,
          switchMobileNetDownSetting, switchMobileNetPlaySetting, switchPushSetting,
          switchSkipIntroAndOutro, switchYoungType, tvAutoPlaySetting, tvBindPhoneSetting,
          tvCacheSpaceSetting, tvCheckUpdateSetting, tvClearCacheSetting, tvClearLocalSetting,
          tvClearLocalTitleSetting, tvClearSearchSetting, tvDownloadManagerSetting,
          tvHistorySetting, tvLanguage, tvMobileBtnSetting, tvMobileNetDownSetting, tvPushSetting,
          tvSkipIntroAndOutro, tvSwitchLanguageStartProcess, tvUpdateInfoSetting, tvUserInfoSetting,
          tvYoungType, tvYy);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and any other caller pass the failure straight up to
    // whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
