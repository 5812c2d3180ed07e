/*
 * Binding for the header holder: the constructor looks up the required invitation image by id, and
 * unbind reports the bindings as already cleared.
 */
package com.sylaza.caa65eb4ac.ui.viewbinder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public class HeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HeaderViewBinder$ViewHolder target;

  public HeaderViewBinder$ViewHolder_ViewBinding(HeaderViewBinder$ViewHolder target, View source) {
    ImageView invitationView = ViewFinder.findRequiredViewAsType(source, R.id.iv_invitation_recommend_fragment, "field 'mIvInvitation'", ImageView.class);
    // The holder has no field for the found view, so binding always fails here.
    throw null;
  }

  @Override
  public void unbind() {
    // Throws on every call, since no target reference is ever stored.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
