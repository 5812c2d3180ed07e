/*
 * Wraps the live_text_recy_item layout in a holder with typed references to its root
 * ConstraintLayout and eight child views. Both inflate overloads end in bind, and bind can also be
 * given a view that is already inflated. bind looks up each child by id and either returns a
 * holder with every field set or throws. No field is ever null once an instance exists, and none
 * is reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class LiveTextRecyItemBinding implements ViewBinding {
  /**
   * Root of the layout, private and returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another class fails with ClassCastException before the holder
   * is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icTeam;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout linContentView;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private LiveTextRecyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icTeam,
      @NonNull ImageView imgType, @NonNull LinearLayout linContentView,
      @NonNull LinearLayout linView, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvContent, @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.icTeam = icTeam;
    this.imgType = imgType;
    this.linContentView = linContentView;
    this.linView = linView;
    this.line1 = line1;
    this.line2 = line2;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTextRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTextRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root;
    // attaching is done by hand below, so attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.live_text_recy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTextRecyItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id of the first view
    // not found; lookups run in field order, so with both icTeam and tvContent2 missing the
    // message names icTeam.
    int id;
    missingId: {
      id = R.id.icTeam;
      ImageView icTeam = ViewBindings.findChildViewById(rootView, id);
      if (icTeam == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.linContentView;
      LinearLayout linContentView = ViewBindings.findChildViewById(rootView, id);
      if (linContentView == null) {
        break missingId;
      }

      id = R.id.linView;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      return new LiveTextRecyItemBinding((ConstraintLayout) rootView, icTeam, imgType,
          linContentView, linView, line1, line2, tvContent, tvContent2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
