/*
 * Binds the reacycle_item_select_country_code layout, a FrameLayout root holding one required
 * TextView, tvName. inflate creates the views and passes the root to bind, which looks up tvName
 * and either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ReacycleItemSelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private ReacycleItemSelectCountryCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReacycleItemSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReacycleItemSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand afterwards, so root stays the FrameLayout that bind casts
    // instead of becoming parent.
    View root = inflater.inflate(R.layout.reacycle_item_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReacycleItemSelectCountryCodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block through break skips the return and falls through to the error
    // path, with id still set to the view that was not found.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.find(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ReacycleItemSelectCountryCodeBinding((FrameLayout) rootView, tvName);
    }
    // getResourceName turns the numeric id into its full name, such as a package:id/tv_name
    // string, so the message can show the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
