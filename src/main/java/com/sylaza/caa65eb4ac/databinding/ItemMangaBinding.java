/*
 * Gives typed access to the views of the item_manga layout: two linear containers, two plain
 * views, an image and three text views, all under a ConstraintLayout root. inflate creates the
 * tree and optionally adds it to a parent, then calls bind. bind finds each view by id in a fixed
 * order and builds the binding only when all eight are found. Otherwise it throws a
 * NullPointerException that names the first absent id.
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

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * Implements ViewBinding, so getRoot returns the ConstraintLayout root and callers use the public
 * final fields for the children.
 */
public final class ItemMangaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linContentView;

  @NonNull
  public final LinearLayout linView;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any widget class under those ids
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. It is reached only from bind after all eight views are found, so none of its
   * arguments is null.
   */
  private ItemMangaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linContentView, @NonNull LinearLayout linView, @NonNull View line1,
      @NonNull View line2, @NonNull ImageView teamIcon, @NonNull TextView tvContent,
      @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linContentView = linContentView;
    this.linView = linView;
    this.line1 = line1;
    this.line2 = line2;
    this.teamIcon = teamIcon;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null. Passing the parent with attach set to
    // false lets LayoutInflater size the root for that parent without adding it.
    View root = inflater.inflate(R.layout.item_manga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the root is left inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemMangaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in declaration order. If linView and tvTime are both missing, only linView is
    // reported because it is checked first.
    missingId: {
      id = R.id.linContentView;
      // A view of the wrong class under this id throws ClassCastException at the cast, before the
      // null check runs.
      LinearLayout linContentView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linContentView == null) {
        break missingId;
      }

      id = R.id.linView;
      LinearLayout linView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      ImageView teamIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a ConstraintLayout passes all the
      // lookups and then throws ClassCastException here.
      return new ItemMangaBinding((ConstraintLayout) rootView, linContentView, linView, line1,
          line2, teamIcon, tvContent, tvScore, tvTime);
    }
    // Reached only after a break, with id still holding the failed lookup's resource id. That id
    // is turned into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
