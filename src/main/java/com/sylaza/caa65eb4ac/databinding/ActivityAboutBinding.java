/*
 * Holds typed references to the views of the activity_about layout, so callers avoid repeated ID
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind looks up seven
 * child views by ID and builds an instance only when every one of them exists; otherwise it throws
 * a NullPointerException naming the first ID it could not find. The fields never change after
 * construction, and getRoot hands back the LinearLayout at the top of the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * a layout with another root type throws ClassCastException, and only after all child lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoAbout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersionAbout;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore a view
   * that was actually found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoAbout,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rvAbout, @NonNull TextView tvUserId,
      @NonNull TextView tvVersionAbout, @NonNull TextView uid, @NonNull TextView version) {
    this.rootView = rootView;
    this.ivLogoAbout = ivLogoAbout;
    this.loadingView = loadingView;
    this.rvAbout = rvAbout;
    this.tvUserId = tvUserId;
    this.tvVersionAbout = tvVersionAbout;
    this.uid = uid;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout is inflated with no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. With
    // true it would return parent, and bind would search and cast the wrong view. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the lookup that failed.
    int id;
    // Each null lookup breaks out of the block, so the return inside is reached only when all
    // seven views exist. Lookups run in a fixed order: if both iv_logo_about and rv_about are
    // absent, the error names iv_logo_about.
    missingId: {
      id = R.id.iv_logo_about;
      // A view with this ID but another class fails here with ClassCastException, not with the
      // missing-view error.
      ImageView ivLogoAbout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAbout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_about;
      RecyclerView rvAbout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_version_about;
      TextView tvVersionAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionAbout == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ivLogoAbout, loadingView, rvAbout,
          tvUserId, tvVersionAbout, uid, version);
    }
    // getResourceName turns the int ID into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
