/*
 * Binds layout_item_panda_calendar_day over a LinearLayout root, a background LinearLayout and two
 * TextViews for the day and its extra text. bind looks up the three children by ID in order and
 * throws, naming the first one missing. The fourth field is not looked up: it holds the same
 * object as the root, so getRoot and idItemPandaCalendarDayRoot return one view.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemPandaCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idItemPandaBg;

  @NonNull
  public final TextView idItemPandaCalendarDayDay;

  @NonNull
  public final TextView idItemPandaCalendarDayExtraInfo;

  /**
   * Same instance as rootView, so changing its properties changes the root.
   */
  @NonNull
  public final LinearLayout idItemPandaCalendarDayRoot;

  private LayoutItemPandaCalendarDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idItemPandaBg, @NonNull TextView idItemPandaCalendarDayDay,
      @NonNull TextView idItemPandaCalendarDayExtraInfo,
      @NonNull LinearLayout idItemPandaCalendarDayRoot) {
    this.rootView = rootView;
    this.idItemPandaBg = idItemPandaBg;
    this.idItemPandaCalendarDayDay = idItemPandaCalendarDayDay;
    this.idItemPandaCalendarDayExtraInfo = idItemPandaCalendarDayExtraInfo;
    this.idItemPandaCalendarDayRoot = idItemPandaCalendarDayRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPandaCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPandaCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so the returned view is the layout's root. attachToParent true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_item_panda_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPandaCalendarDayBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If the background is found but the day TextView is missing, id
    // is R.id.id_item_panda_calendar_day_day when the block is left.
    int id;
    missingId: {
      id = R.id.id_item_panda_bg;
      LinearLayout idItemPandaBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idItemPandaBg == null) {
        break missingId;
      }

      id = R.id.id_item_panda_calendar_day_day;
      TextView idItemPandaCalendarDayDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idItemPandaCalendarDayDay == null) {
        break missingId;
      }

      id = R.id.id_item_panda_calendar_day_extra_info;
      TextView idItemPandaCalendarDayExtraInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idItemPandaCalendarDayExtraInfo == null) {
        break missingId;
      }

      // The root view itself doubles as the calendar day root
      LinearLayout idItemPandaCalendarDayRoot = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as the day root, and both are cast to
      // LinearLayout.
      return new LayoutItemPandaCalendarDayBinding((LinearLayout) rootView, idItemPandaBg,
          idItemPandaCalendarDayDay, idItemPandaCalendarDayExtraInfo, idItemPandaCalendarDayRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
