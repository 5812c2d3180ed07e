/*
 * Holder type for the header row, constructed with no item view.
 */
package com.sylaza.caa65eb4ac.ui.viewbinder;

import androidx.recyclerview.widget.RecyclerView;

class HeaderViewBinder$ViewHolder extends RecyclerView.ViewHolder {
  protected HeaderViewBinder$ViewHolder() {
    super(null);
  }
}
