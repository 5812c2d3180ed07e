/*
 * Binds the item_game_hall layout, whose root must be a CardView, to four typed child fields plus
 * that root. inflate builds the tree and passes it to bind, which checks each child ID in turn and
 * throws a NullPointerException naming the first one missing; otherwise the private constructor
 * stores them.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ItemGameHallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private rootView, since bind passes the root view for both; it gives
   * public access to the card under this name.
   */
  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final ImageView ivItemVideoBg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvItemVideoTitle;

  private ItemGameHallBinding(@NonNull CardView rootView, @NonNull CardView itemRoot,
      @NonNull ImageView ivItemVideoBg, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvGameDes, @NonNull TextView tvItemVideoTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivItemVideoBg = ivItemVideoBg;
    this.rlBottom = rlBottom;
    this.tvGameDes = tvGameDes;
    this.tvItemVideoTitle = tvItemVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameHallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing child could be reported.
      CardView itemRoot = (CardView) rootView;

      id = R.id.iv_item_video_bg;
      ImageView ivItemVideoBg = ViewFinder.findView(rootView, id);
      if (ivItemVideoBg == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewFinder.findView(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_game_des;
      TextView tvGameDes = ViewFinder.findView(rootView, id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tv_item_video_title;
      TextView tvItemVideoTitle = ViewFinder.findView(rootView, id);
      if (tvItemVideoTitle == null) {
        break missingId;
      }

      return new ItemGameHallBinding((CardView) rootView, itemRoot, ivItemVideoBg, rlBottom,
          tvGameDes, tvItemVideoTitle);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
