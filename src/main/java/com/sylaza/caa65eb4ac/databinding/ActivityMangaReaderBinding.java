/*
 * Holds typed references to the views of the activity_manga_reader layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind; bind can
 * also be called directly on a root that is already inflated. bind looks up each child id in a
 * fixed order and builds the object only when every lookup succeeds. The first id that is absent
 * stops bind with a NullPointerException naming that id. All fields are final and are set once in
 * the private constructor, so a binding never changes after it is created.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaZoomLayout;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityMangaReaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores this same object in
   * main as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout btView;

  @NonNull
  public final FrameLayout frSetting;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView ivMuluLeft;

  @NonNull
  public final ImageView ivMuluRight;

  /**
   * Typed as TextView, and bind casts the found view to TextView, so the layout must use a
   * TextView or a subclass for this id.
   */
  @NonNull
  public final TextView ivSearchToolbar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RefreshLayout mRefreshLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so main and getRoot() refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * An app widget; the cast in bind requires this exact class or a subclass under the
   * mangaZoomLayout id, and RefreshLayout above has the same requirement.
   */
  @NonNull
  public final MangaZoomLayout mangaZoomLayout;

  @NonNull
  public final SwitchCompat switchDark;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvMulu;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final FrameLayout zoomContainer;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order.
   * Adding a view means changing the field, this signature and the call in bind together.
   */
  private ActivityMangaReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull RelativeLayout btView,
      @NonNull FrameLayout frSetting, @NonNull ImageButton ibBackToolbar,
      @NonNull ImageView imgCollect, @NonNull ImageView ivMuluLeft, @NonNull ImageView ivMuluRight,
      @NonNull TextView ivSearchToolbar, @NonNull RecyclerView mRecyclerView,
      @NonNull RefreshLayout mRefreshLayout, @NonNull RelativeLayout main,
      @NonNull MangaZoomLayout mangaZoomLayout, @NonNull SwitchCompat switchDark,
      @NonNull LinearLayout tip, @NonNull RelativeLayout titleBar, @NonNull TextView tvMulu,
      @NonNull TextView tvTitleToolbar, @NonNull FrameLayout zoomContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btView = btView;
    this.frSetting = frSetting;
    this.ibBackToolbar = ibBackToolbar;
    this.imgCollect = imgCollect;
    this.ivMuluLeft = ivMuluLeft;
    this.ivMuluRight = ivMuluRight;
    this.ivSearchToolbar = ivSearchToolbar;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.main = main;
    this.mangaZoomLayout = mangaZoomLayout;
    this.switchDark = switchDark;
    this.tip = tip;
    this.titleBar = titleBar;
    this.tvMulu = tvMulu;
    this.tvTitleToolbar = tvTitleToolbar;
    this.zoomContainer = zoomContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root already narrowed to RelativeLayout, as bind cast it, so callers need no
    // further cast.
    return rootView;
  }

  @NonNull
  public static ActivityMangaReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no container to resolve against.
    // With attachToParent false, that null parent is never used to add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangaReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the layout root rather than the
    // parent, while parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manga_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangaReaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: each missing view breaks out while id still holds its id, which skips the
    // constructor and reaches the throw below. The first absent id in this order is the one
    // reported; for example, if iv_mulu_left and tv_mulu are both missing, the message names
    // iv_mulu_left.
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btView;
      RelativeLayout btView = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (btView == null) {
        break missingId;
      }

      id = R.id.frSetting;
      FrameLayout frSetting = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (frSetting == null) {
        break missingId;
      }

      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView imgCollect = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.iv_mulu_left;
      ImageView ivMuluLeft = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMuluLeft == null) {
        break missingId;
      }

      id = R.id.iv_mulu_right;
      ImageView ivMuluRight = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMuluRight == null) {
        break missingId;
      }

      id = R.id.iv_search_toolbar;
      TextView ivSearchToolbar = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      RefreshLayout mRefreshLayout = (RefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The root itself serves as main. This cast, and the one in the constructor call, throw
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mangaZoomLayout;
      MangaZoomLayout mangaZoomLayout = (MangaZoomLayout) ViewFinder.findChildViewById(rootView, id);
      if (mangaZoomLayout == null) {
        break missingId;
      }

      id = R.id.switch_dark;
      SwitchCompat switchDark = (SwitchCompat) ViewFinder.findChildViewById(rootView, id);
      if (switchDark == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mulu;
      TextView tvMulu = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMulu == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.zoomContainer;
      FrameLayout zoomContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (zoomContainer == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so each argument meets its
      // @NonNull annotation.
      return new ActivityMangaReaderBinding((RelativeLayout) rootView, bottomBar, btView,
          frSetting, ibBackToolbar, imgCollect, ivMuluLeft, ivMuluRight, ivSearchToolbar,
          mRecyclerView, mRefreshLayout, main, mangaZoomLayout, switchDark, tip, titleBar, tvMulu,
          tvTitleToolbar, zoomContainer);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
