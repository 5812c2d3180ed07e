/*
 * Binds the activity_solve layout: a FrameLayout root and twelve TextViews, all found by id under
 * that root. Either inflate method builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the twelve views in a fixed order and calls the private constructor
 * only when none is missing. On the first missing id it throws a NullPointerException whose
 * message ends with that id's resource name, so a returned binding never has a null field.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

/**
 * The public fields are final and set once, so reaching the views of a freshly inflated layout
 * needs a new binding.
 */
public final class ActivitySolveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field maps to the id spelled with underscores, e.g. tvContent1 to R.id.tv_content_1 and
   * tvNum3 to R.id.tv_num_3.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvJumpSetting;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvSolveTitle;

  @NonNull
  public final TextView tvWebsiteContent;

  @NonNull
  public final TextView tvWebsiteTitle;

  @NonNull
  public final TextView tvWifiContent;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivitySolveBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvJumpSetting,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvSolveTitle, @NonNull TextView tvWebsiteContent,
      @NonNull TextView tvWebsiteTitle, @NonNull TextView tvWifiContent,
      @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvJumpSetting = tvJumpSetting;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvSolveTitle = tvSolveTitle;
    this.tvWebsiteContent = tvWebsiteContent;
    this.tvWebsiteTitle = tvWebsiteTitle;
    this.tvWifiContent = tvWifiContent;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the inflater gets attachToRoot false either
   * way, so the returned root is the layout's FrameLayout and not the parent.
   */
  @NonNull
  public static ActivitySolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_solve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree holding every id except tv_website_title passes the first nine lookups, then
   * breaks with id set to R.id.tv_website_title, and the message reads "Missing required view with
   * ID: " followed by its package:id/tv_website_title name.
   */
  @NonNull
  public static ActivitySolveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_jump_setting;
      TextView tvJumpSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpSetting == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_solve_title;
      TextView tvSolveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveTitle == null) {
        break missingId;
      }

      id = R.id.tv_website_content;
      TextView tvWebsiteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteContent == null) {
        break missingId;
      }

      id = R.id.tv_website_title;
      TextView tvWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_content;
      TextView tvWifiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiContent == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout means that a full set of ids under a root of another type still
      // fails, with a ClassCastException.
      return new ActivitySolveBinding((FrameLayout) rootView, tvContent1, tvContent2, tvContent3,
          tvJumpSetting, tvNum1, tvNum2, tvNum3, tvSolveTitle, tvWebsiteContent, tvWebsiteTitle,
          tvWifiContent, tvWifiTitle);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
