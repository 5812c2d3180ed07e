/*
 * Binds layout_panda_custom_calendar_view, a LinearLayout root containing a CustomViewPager, a
 * current-month TextView, next and previous ImageButtons and a today TextView. Callers use either
 * inflate overload or pass an already inflated root to bind, and all three paths end in bind. bind
 * fetches the five children by id in declaration order. It builds the binding only when each child
 * is found and otherwise throws, naming the first absent id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CustomViewPager;

public final class LayoutPandaCustomCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CustomViewPager, so the layout must put that class, or a subclass, at
   * this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomViewPager idLayoutPandaCustomCalendarMonthViewPager;

  @NonNull
  public final TextView idPandaCustomCalendarViewCurrentMonth;

  @NonNull
  public final ImageButton idPandaCustomCalendarViewNextMonth;

  @NonNull
  public final ImageButton idPandaCustomCalendarViewPreviousMonth;

  @NonNull
  public final TextView idPandaCustomCalendarViewToday;

  private LayoutPandaCustomCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager idLayoutPandaCustomCalendarMonthViewPager,
      @NonNull TextView idPandaCustomCalendarViewCurrentMonth,
      @NonNull ImageButton idPandaCustomCalendarViewNextMonth,
      @NonNull ImageButton idPandaCustomCalendarViewPreviousMonth,
      @NonNull TextView idPandaCustomCalendarViewToday) {
    this.rootView = rootView;
    this.idLayoutPandaCustomCalendarMonthViewPager = idLayoutPandaCustomCalendarMonthViewPager;
    this.idPandaCustomCalendarViewCurrentMonth = idPandaCustomCalendarViewCurrentMonth;
    this.idPandaCustomCalendarViewNextMonth = idPandaCustomCalendarViewNextMonth;
    this.idPandaCustomCalendarViewPreviousMonth = idPandaCustomCalendarViewPreviousMonth;
    this.idPandaCustomCalendarViewToday = idPandaCustomCalendarViewToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPandaCustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPandaCustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout's own root rather than
    // parent; that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.layout_panda_custom_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPandaCustomCalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_layout_panda_custom_calendar_month_view_pager;
      // findChildViewById searches the children below rootView, not the root itself, so each id
      // looked up here must belong to a descendant.
      CustomViewPager idLayoutPandaCustomCalendarMonthViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutPandaCustomCalendarMonthViewPager == null) {
        break missingId;
      }

      id = R.id.id_panda_custom_calendar_view_current_month;
      TextView idPandaCustomCalendarViewCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (idPandaCustomCalendarViewCurrentMonth == null) {
        break missingId;
      }

      id = R.id.id_panda_custom_calendar_view_next_month;
      ImageButton idPandaCustomCalendarViewNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (idPandaCustomCalendarViewNextMonth == null) {
        break missingId;
      }

      id = R.id.id_panda_custom_calendar_view_previous_month;
      ImageButton idPandaCustomCalendarViewPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (idPandaCustomCalendarViewPreviousMonth == null) {
        break missingId;
      }

      id = R.id.id_panda_custom_calendar_view_today;
      TextView idPandaCustomCalendarViewToday = ViewBindings.findChildViewById(rootView, id);
      if (idPandaCustomCalendarViewToday == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded. The root cast still requires a
      // LinearLayout.
      return new LayoutPandaCustomCalendarViewBinding((LinearLayout) rootView,
          idLayoutPandaCustomCalendarMonthViewPager, idPandaCustomCalendarViewCurrentMonth,
          idPandaCustomCalendarViewNextMonth, idPandaCustomCalendarViewPreviousMonth,
          idPandaCustomCalendarViewToday);
    }
    // id holds the last value assigned before the break and its resource name goes into the
    // message. For example, when only the next-month button is absent, the message names
    // id_panda_custom_calendar_view_next_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
