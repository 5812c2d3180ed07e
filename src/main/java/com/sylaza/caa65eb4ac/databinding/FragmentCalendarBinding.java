/*
 * Inflates the fragment_calendar layout, or accepts an already inflated tree, and exposes its
 * LinearLayout root plus six required child views as final fields. Both inflate overloads end in
 * bind, which looks up each child under the root and calls the private constructor only after
 * every lookup succeeds, so a binding object never holds a null field. If a child is absent, bind
 * throws NullPointerException naming the resource id it could not find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.score.app.ui.widget.calendar.PandaCalendarView;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gap;

  @NonNull
  public final View gap1;

  /**
   * The declared type comes from a package outside this app's namespace, and bind assigns the
   * found view to it directly.
   */
  @NonNull
  public final PandaCalendarView idFragmentCalendarPandaCalendar;

  @NonNull
  public final TextView idFragmentCalendarPandaCalendarLoading;

  @NonNull
  public final LinearLayout idFragmentCalendarPandaCalendarLoadingContainer;

  @NonNull
  public final ImageView idFragmentCalendarPandaCalendarLoadingImg;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull View gap,
      @NonNull View gap1, @NonNull PandaCalendarView idFragmentCalendarPandaCalendar,
      @NonNull TextView idFragmentCalendarPandaCalendarLoading,
      @NonNull LinearLayout idFragmentCalendarPandaCalendarLoadingContainer,
      @NonNull ImageView idFragmentCalendarPandaCalendarLoadingImg) {
    this.rootView = rootView;
    this.gap = gap;
    this.gap1 = gap1;
    this.idFragmentCalendarPandaCalendar = idFragmentCalendarPandaCalendar;
    this.idFragmentCalendarPandaCalendarLoading = idFragmentCalendarPandaCalendarLoading;
    this.idFragmentCalendarPandaCalendarLoadingContainer = idFragmentCalendarPandaCalendarLoadingContainer;
    this.idFragmentCalendarPandaCalendarLoadingImg = idFragmentCalendarPandaCalendarLoadingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and its XML layout_*
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
    // from the parent while keeping the view detached; addView then attaches it only on request.
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order and id is overwritten before each one, so at a break it holds the
    // id that failed. If gap and gap1 are found but the calendar view is not, the block is left
    // with id equal to R.id.id_fragment_calendar_panda_calendar.
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.gap1;
      View gap1 = ViewBindings.findChildViewById(rootView, id);
      if (gap1 == null) {
        break missingId;
      }

      id = R.id.id_fragment_calendar_panda_calendar;
      // The generic result is cast to PandaCalendarView on assignment, so a view of another class
      // under this id throws ClassCastException here rather than being reported as missing.
      PandaCalendarView idFragmentCalendarPandaCalendar = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentCalendarPandaCalendar == null) {
        break missingId;
      }

      id = R.id.id_fragment_calendar_panda_calendar_loading;
      TextView idFragmentCalendarPandaCalendarLoading = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentCalendarPandaCalendarLoading == null) {
        break missingId;
      }

      id = R.id.id_fragment_calendar_panda_calendar_loading_container;
      LinearLayout idFragmentCalendarPandaCalendarLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentCalendarPandaCalendarLoadingContainer == null) {
        break missingId;
      }

      id = R.id.id_fragment_calendar_panda_calendar_loading_img;
      ImageView idFragmentCalendarPandaCalendarLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentCalendarPandaCalendarLoadingImg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root passed to bind
      // fails with ClassCastException.
      return new FragmentCalendarBinding((LinearLayout) rootView, gap, gap1,
          idFragmentCalendarPandaCalendar, idFragmentCalendarPandaCalendarLoading,
          idFragmentCalendarPandaCalendarLoadingContainer, idFragmentCalendarPandaCalendarLoadingImg);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
