/*
 * Binds the view_basketball_stats_header layout, whose six TextViews are looked up once and kept
 * in final fields. Unlike the other bindings here, it has no detached inflate. The layout is
 * inflated straight into a required parent, and that parent becomes the root passed to bind. Any
 * id that bind cannot find makes it throw a NullPointerException naming the first missing one.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import java.util.Objects;

import views.ViewFinder;

public final class ViewBasketballStatsHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives, the parent on the inflate path,
   * with no LinearLayout cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvNumberName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRebounds;

  @NonNull
  public final TextView tvStarting;

  @NonNull
  public final TextView tvTime;

  private ViewBasketballStatsHeaderBinding(@NonNull View rootView, @NonNull TextView tvAssists,
      @NonNull TextView tvNumberName, @NonNull TextView tvPoints, @NonNull TextView tvRebounds,
      @NonNull TextView tvStarting, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAssists = tvAssists;
    this.tvNumberName = tvNumberName;
    this.tvPoints = tvPoints;
    this.tvRebounds = tvRebounds;
    this.tvStarting = tvStarting;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketballStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent, so the binding is built on
    // parent itself rather than on the inflater's return value.
    inflater.inflate(R.layout.view_basketball_stats_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBasketballStatsHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in field order from tvAssists to tvTime; the first null breaks out, so for
    // example a missing tvPoints is reported and tvRebounds, tvStarting and tvTime are not looked
    // up.
    missingId: {
      id = R.id.tvAssists;
      TextView tvAssists = ViewFinder.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tvNumberName;
      TextView tvNumberName = ViewFinder.findChildViewById(rootView, id);
      if (tvNumberName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewFinder.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRebounds;
      TextView tvRebounds = ViewFinder.findChildViewById(rootView, id);
      if (tvRebounds == null) {
        break missingId;
      }

      id = R.id.tvStarting;
      TextView tvStarting = ViewFinder.findChildViewById(rootView, id);
      if (tvStarting == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type can serve as the root.
      return new ViewBasketballStatsHeaderBinding(rootView, tvAssists, tvNumberName, tvPoints,
          tvRebounds, tvStarting, tvTime);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
