/*
 * Binding class for DiscoveryItemViewBinder$ViewHolder; its constructor looks up the LinearLayout
 * with id month_main_view in the source view.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public class DiscoveryItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DiscoveryItemViewBinder$ViewHolder target;

  public DiscoveryItemViewBinder$ViewHolder_ViewBinding(DiscoveryItemViewBinder$ViewHolder target,
      View source) {
    LinearLayout monthMainV = ViewFinder.find(source, R.id.month_main_view, "field 'monthMainV'", LinearLayout.class);
    // The holder declares no field for this view, so binding cannot complete.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
