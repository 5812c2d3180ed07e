/*
 * Binds the RelativeLayout root of layout_new_share_title to a nested RelativeLayout, relBack, and
 * a TextView, tvTitle. inflate builds the view tree, and bind looks up relBack and then tvTitle,
 * throwing for the first one that is absent.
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

public final class LayoutNewShareTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewShareTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relBack = relBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewShareTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewShareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_share_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewShareTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The block stops at the first failure, so a missing relBack is reported even when tvTitle is
    // missing too.
    missingId: {
      id = R.id.relBack;
      RelativeLayout relBack = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (relBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new LayoutNewShareTitleBinding((RelativeLayout) rootView, relBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
