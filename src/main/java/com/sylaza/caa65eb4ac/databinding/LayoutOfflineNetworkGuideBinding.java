/*
 * Holds typed references to the views of layout_offline_network_guide: a FrameLayout root with an
 * icon, title, description, divider, an action row, and cache and retry texts. inflate builds the
 * tree from the layout resource and passes it to bind. bind resolves each child by id in a fixed
 * order and stops at the first one missing. The constructor only stores what bind has already
 * found, so every public field is non-null once a binding exists.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class LayoutOfflineNetworkGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOfflineNetworkGuideIcon;

  @NonNull
  public final LinearLayout layoutOfflineNetworkGuideActions;

  /**
   * Same object as the root view; bind sets it from rootView rather than looking it up, so this
   * field and getRoot() return one instance.
   */
  @NonNull
  public final FrameLayout layoutOfflineNetworkGuideRoot;

  @NonNull
  public final TextView tvOfflineNetworkGuideCache;

  @NonNull
  public final TextView tvOfflineNetworkGuideDesc;

  @NonNull
  public final TextView tvOfflineNetworkGuideRetry;

  @NonNull
  public final TextView tvOfflineNetworkGuideTitle;

  @NonNull
  public final View viewOfflineNetworkGuideDividerTop;

  private LayoutOfflineNetworkGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivOfflineNetworkGuideIcon,
      @NonNull LinearLayout layoutOfflineNetworkGuideActions,
      @NonNull FrameLayout layoutOfflineNetworkGuideRoot,
      @NonNull TextView tvOfflineNetworkGuideCache, @NonNull TextView tvOfflineNetworkGuideDesc,
      @NonNull TextView tvOfflineNetworkGuideRetry, @NonNull TextView tvOfflineNetworkGuideTitle,
      @NonNull View viewOfflineNetworkGuideDividerTop) {
    this.rootView = rootView;
    this.ivOfflineNetworkGuideIcon = ivOfflineNetworkGuideIcon;
    this.layoutOfflineNetworkGuideActions = layoutOfflineNetworkGuideActions;
    this.layoutOfflineNetworkGuideRoot = layoutOfflineNetworkGuideRoot;
    this.tvOfflineNetworkGuideCache = tvOfflineNetworkGuideCache;
    this.tvOfflineNetworkGuideDesc = tvOfflineNetworkGuideDesc;
    this.tvOfflineNetworkGuideRetry = tvOfflineNetworkGuideRetry;
    this.tvOfflineNetworkGuideTitle = tvOfflineNetworkGuideTitle;
    this.viewOfflineNetworkGuideDividerTop = viewOfflineNetworkGuideDividerTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineNetworkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineNetworkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params, and the view is not
    // attached here. When attachToParent is true, addView does the attaching next, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_offline_network_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineNetworkGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // of them. For example, with both the icon and the retry text absent it reports
      // iv_offline_network_guide_icon.
      id = R.id.iv_offline_network_guide_icon;
      ImageView ivOfflineNetworkGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineNetworkGuideIcon == null) {
        break missingId;
      }

      id = R.id.layout_offline_network_guide_actions;
      LinearLayout layoutOfflineNetworkGuideActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflineNetworkGuideActions == null) {
        break missingId;
      }

      // No lookup is done for the root, so id is left unchanged and the root can never be the id
      // reported as missing.
      FrameLayout layoutOfflineNetworkGuideRoot = (FrameLayout) rootView;

      id = R.id.tv_offline_network_guide_cache;
      TextView tvOfflineNetworkGuideCache = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineNetworkGuideCache == null) {
        break missingId;
      }

      id = R.id.tv_offline_network_guide_desc;
      TextView tvOfflineNetworkGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineNetworkGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_offline_network_guide_retry;
      TextView tvOfflineNetworkGuideRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineNetworkGuideRetry == null) {
        break missingId;
      }

      id = R.id.tv_offline_network_guide_title;
      TextView tvOfflineNetworkGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineNetworkGuideTitle == null) {
        break missingId;
      }

      id = R.id.view_offline_network_guide_divider_top;
      // Typed as plain View, so the divider can be any view class in the layout.
      View viewOfflineNetworkGuideDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOfflineNetworkGuideDividerTop == null) {
        break missingId;
      }

      return new LayoutOfflineNetworkGuideBinding((FrameLayout) rootView, ivOfflineNetworkGuideIcon,
          layoutOfflineNetworkGuideActions, layoutOfflineNetworkGuideRoot, tvOfflineNetworkGuideCache,
          tvOfflineNetworkGuideDesc, tvOfflineNetworkGuideRetry, tvOfflineNetworkGuideTitle,
          viewOfflineNetworkGuideDividerTop);
    }
    // After a break, id still holds the id of the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
