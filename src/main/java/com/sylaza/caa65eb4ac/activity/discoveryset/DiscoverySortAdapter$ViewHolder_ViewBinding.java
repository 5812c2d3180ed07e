/*
 * Looks up the five views of one discovery row by id in the inflated item view and assigns them to
 * the holder's public fields. The constructor must run before the holder touches any of these
 * fields. unbind clears them again together with the stored holder reference, so it can succeed
 * only once per binding.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylaza.caa65eb4ac.R;

public class DiscoverySortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverySortAdapter.ViewHolder target;

  public DiscoverySortAdapter$ViewHolder_ViewBinding(DiscoverySortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.monthMainV = Utils.findRequiredViewAsType(source, R.id.month_main_view, "field 'monthMainV'", LinearLayout.class);
    target.monthTitle = Utils.findRequiredViewAsType(source, R.id.month_title, "field 'monthTitle'", TextView.class);
    target.monthDateText = Utils.findRequiredViewAsType(source, R.id.month_date, "field 'monthDateText'", TextView.class);
    target.nextArrowV = Utils.findRequiredViewAsType(source, R.id.next_arrow, "field 'nextArrowV'", ImageView.class);
    target.monthListRecycV = Utils.findRequiredViewAsType(source, R.id.month_video_list_recycler, "field 'monthListRecycV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverySortAdapter.ViewHolder target = this.target;
    // The holder reference doubles as the bound flag: a second unbind finds null and throws
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthMainV = null;
    target.monthTitle = null;
    target.monthDateText = null;
    target.nextArrowV = null;
    target.monthListRecycV = null;
  }
}
