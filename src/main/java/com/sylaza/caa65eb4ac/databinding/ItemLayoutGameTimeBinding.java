/*
 * Gives typed access to the two text views of the item_layout_game_time layout, whose root must be
 * a RelativeLayout. inflate builds the tree and passes it to bind, which casts the root, finds
 * both text views by id, and throws naming the first id that is not found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ItemLayoutGameTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object again as the public rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Same object as rootView_. It is public so callers can read the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemGameTime;

  @NonNull
  public final TextView tvItemGameTime2;

  private ItemLayoutGameTimeBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TextView tvItemGameTime,
      @NonNull TextView tvItemGameTime2) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvItemGameTime = tvItemGameTime;
    this.tvItemGameTime2 = tvItemGameTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLayoutGameTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutGameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null. The parent is used only for layout
    // params, and the view is added explicitly below.
    View root = inflater.inflate(R.layout.item_layout_game_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutGameTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The root is cast before any id is assigned. A root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_item_game_time;
      TextView tvItemGameTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameTime == null) {
        break missingId;
      }

      id = R.id.tv_item_game_time2;
      TextView tvItemGameTime2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvItemGameTime2 == null) {
        break missingId;
      }

      // The cast root fills both rootView_ and rootView.
      return new ItemLayoutGameTimeBinding((RelativeLayout) rootView, rootLayout, tvItemGameTime,
          tvItemGameTime2);
    }
    // The name comes from the id of the failed lookup, for example package:id/tv_item_game_time2
    // when only the second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
