/*
 * Builds a typed holder for the time-close layout, exposing its continue, exit, hint and title
 * text views. inflate produces the view tree and passes it to bind. bind looks up each child by id
 * before constructing the holder, and getRoot returns the ConstraintLayout root.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class FragmentTimeCloseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvContinue;

  public final TextView tvExit;

  public final TextView tvHint;

  public final TextView tvTitle;

  private FragmentTimeCloseBinding(ConstraintLayout rootView,
      TextView tvContinue, TextView tvExit, TextView tvHint,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTimeCloseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTimeCloseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when asked, so the binding wraps the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_time_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTimeCloseBinding bind(View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the missing view.
    // Lookups run in a fixed order, and the first absent view is the one reported. For example, if
    // tv_hint is absent, id equals R.id.tv_hint and tv_title is never looked up.
    missingId: {
      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTimeCloseBinding((ConstraintLayout) rootView, tvContinue, tvExit, tvHint,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
