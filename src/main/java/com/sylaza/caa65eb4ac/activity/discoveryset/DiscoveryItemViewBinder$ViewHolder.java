/*
 * Empty RecyclerView holder type used by DiscoveryItemViewBinder$ViewHolder_ViewBinding; it
 * declares no fields.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import androidx.recyclerview.widget.RecyclerView;

class DiscoveryItemViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  protected DiscoveryItemViewBinder$ViewHolder() {
    super(null);
  }
}
