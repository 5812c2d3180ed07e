/*
 * Wraps an inflated fragment_music_home layout and keeps typed references to eight of its named
 * child views. Callers either call inflate, which inflates the layout and passes the root to bind,
 * or call bind on a root they already have. bind looks up the children in a fixed order and builds
 * an instance only when every lookup returns a view, so a binding never holds a null field. A
 * missing child stops the lookups and throws a NullPointerException that names its resource.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class FragmentMusicHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final AppCompatImageView ivMusicHomeSearch;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final HorizontalScrollView tabs;

  @NonNull
  public final LinearLayout widgetFrame;

  /**
   * Private, so only bind can create an instance, and only after all eight lookups succeeded.
   */
  private FragmentMusicHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull AppCompatImageView ivMusicHomeSearch, @NonNull FrameLayout layoutLoading,
      @NonNull RefreshLayout layoutRefresh, @NonNull FrameLayout layoutSearch,
      @NonNull RecyclerView list, @NonNull HorizontalScrollView tabs,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivMusicHomeSearch = ivMusicHomeSearch;
    this.layoutLoading = layoutLoading;
    this.layoutRefresh = layoutRefresh;
    this.layoutSearch = layoutSearch;
    this.list = list;
    this.tabs = tabs;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Four of the ids come from android.R.id, so a missing one is reported under the android
      // package, for example android:id/empty.
      id = android.R.id.empty;
      TextView empty = (TextView) ViewFinder.findView(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_music_home_search;
      AppCompatImageView ivMusicHomeSearch = (AppCompatImageView) ViewFinder.findView(rootView, id);
      if (ivMusicHomeSearch == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = (FrameLayout) ViewFinder.findView(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = (RefreshLayout) ViewFinder.findView(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_search;
      FrameLayout layoutSearch = (FrameLayout) ViewFinder.findView(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = android.R.id.list;
      RecyclerView list = (RecyclerView) ViewFinder.findView(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      HorizontalScrollView tabs = (HorizontalScrollView) ViewFinder.findView(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = (LinearLayout) ViewFinder.findView(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout; the
      // child casts above fail the same way when a view has the id but another type.
      return new FragmentMusicHomeBinding((FrameLayout) rootView, empty, ivMusicHomeSearch,
          layoutLoading, layoutRefresh, layoutSearch, list, tabs, widgetFrame);
    }
    // Reached only through a break, when id holds the first lookup that returned null; if both
    // empty and list are missing, the message names android:id/empty because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
