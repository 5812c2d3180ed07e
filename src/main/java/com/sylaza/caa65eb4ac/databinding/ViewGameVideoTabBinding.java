/*
 * Turns the view_game_video_tab layout into typed fields so callers do not repeat view lookups.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up fifteen
 * children by ID, stops at the first null result, and otherwise hands them all to the private
 * constructor. The root must be a LinearLayout, and each of the five tab slots gets one TextView,
 * one RelativeLayout and one View reference.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ViewGameVideoTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView ivTab1;

  public final TextView ivTab2;

  public final TextView ivTab3;

  public final TextView ivTab4;

  public final TextView ivTab5;

  public final RelativeLayout relTab1;

  public final RelativeLayout relTab2;

  public final RelativeLayout relTab3;

  public final RelativeLayout relTab4;

  public final RelativeLayout relTab5;

  public final View tvTab1;

  public final View tvTab2;

  public final View tvTab3;

  public final View tvTab4;

  public final View tvTab5;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no public field is
   * ever null.
   */
  private ViewGameVideoTabBinding(LinearLayout rootView, TextView ivTab1,
      TextView ivTab2, TextView ivTab3, TextView ivTab4,
      TextView ivTab5, RelativeLayout relTab1, RelativeLayout relTab2,
      RelativeLayout relTab3, RelativeLayout relTab4,
      RelativeLayout relTab5, View tvTab1, View tvTab2,
      View tvTab3, View tvTab4, View tvTab5) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.relTab1 = relTab1;
    this.relTab2 = relTab2;
    this.relTab3 = relTab3;
    this.relTab4 = relTab4;
    this.relTab5 = relTab5;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a container
   * itself.
   */
  public static ViewGameVideoTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGameVideoTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so layout params can come from the
    // parent while the inflated root itself is returned. Adding the view to the parent happens
    // separately below, so bind always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.view_game_video_tab, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGameVideoTabBinding bind(View rootView) {
    // Set before each lookup, so after a break it still names the child that was missing.
    int id;
    missingId: {
      id = R.id.ivTab1;
      TextView ivTab1 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab2;
      TextView ivTab2 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ivTab3;
      TextView ivTab3 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.ivTab4;
      TextView ivTab4 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.ivTab5;
      TextView ivTab5 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab5 == null) {
        break missingId;
      }

      id = R.id.relTab1;
      RelativeLayout relTab1 = ViewFinder.findChildViewById(rootView, id);
      if (relTab1 == null) {
        break missingId;
      }

      id = R.id.relTab2;
      RelativeLayout relTab2 = ViewFinder.findChildViewById(rootView, id);
      if (relTab2 == null) {
        break missingId;
      }

      id = R.id.relTab3;
      RelativeLayout relTab3 = ViewFinder.findChildViewById(rootView, id);
      if (relTab3 == null) {
        break missingId;
      }

      id = R.id.relTab4;
      RelativeLayout relTab4 = ViewFinder.findChildViewById(rootView, id);
      if (relTab4 == null) {
        break missingId;
      }

      id = R.id.relTab5;
      RelativeLayout relTab5 = ViewFinder.findChildViewById(rootView, id);
      if (relTab5 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      View tvTab1 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      View tvTab2 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      View tvTab3 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      View tvTab4 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvTab5;
      View tvTab5 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ViewGameVideoTabBinding((LinearLayout) rootView, ivTab1, ivTab2, ivTab3, ivTab4,
          ivTab5, relTab1, relTab2, relTab3, relTab4, relTab5, tvTab1, tvTab2, tvTab3, tvTab4,
          tvTab5);
    }
    // Example: if ivTab1 through ivTab4 are found but ivTab5 is null, id holds R.id.ivTab5.
    // getResourceName expands it to the full package:id/ivTab5 name, so the message ends in
    // id/ivTab5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
