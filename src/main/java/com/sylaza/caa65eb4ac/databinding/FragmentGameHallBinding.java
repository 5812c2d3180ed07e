/*
 * Binds the fragment_game_hall layout: a LinearLayout root with a RecyclerViewEmptySupport list, a
 * refresh container, an androidx Toolbar, a back image and a title text. inflate creates the tree
 * and hands it to bind, which finds each of the five children under the root and builds the
 * binding only when all exist. Otherwise bind throws NullPointerException naming the first id that
 * was not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RecyclerViewEmptySupport;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

public final class FragmentGameHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewEmptySupport rvRecommend2;

  @NonNull
  public final RefreshLayout srlRecommend;

  /**
   * Typed as the androidx appcompat Toolbar, the same class as the import.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentGameHallBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewEmptySupport rvRecommend2, @NonNull RefreshLayout srlRecommend,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rvRecommend2 = rvRecommend2;
    this.srlRecommend = srlRecommend;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameHallBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups search the whole tree under the root, so toolbar_back and toolbar_title are found
    // even if nested inside the toolbar. With toolbar present but toolbar_back absent, id holds
    // R.id.toolbar_back when the block is left.
    missingId: {
      id = R.id.rv_recommend2;
      RecyclerViewEmptySupport rvRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend2 == null) {
        break missingId;
      }

      id = R.id.srl_recommend;
      RefreshLayout srlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (srlRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to the androidx Toolbar on assignment; a view of another class
      // under this id throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentGameHallBinding((LinearLayout) rootView, rvRecommend2, srlRecommend,
          toolbar, toolbarBack, toolbarTitle);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
