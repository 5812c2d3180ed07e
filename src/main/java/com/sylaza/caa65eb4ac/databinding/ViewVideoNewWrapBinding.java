/*
 * Binds a RelativeLayout-rooted layout that needs exactly one child, a FrameLayout container, and
 * exposes it as a field next to the root. inflate builds the view and passes it to bind. bind
 * either returns a binding with the container set or throws a NullPointerException naming the
 * missing ID. A root that is not a RelativeLayout fails the cast with ClassCastException.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ViewVideoNewWrapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout idVideoWrapContainer;

  private ViewVideoNewWrapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout idVideoWrapContainer) {
    this.rootView = rootView;
    this.idVideoWrapContainer = idVideoWrapContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoNewWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoNewWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_new_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoNewWrapBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    // With only one lookup, the labeled block still keeps the same shape as multi-view bindings. A
    // failed lookup jumps to the code below with id set.
    missingId: {
      id = R.id.id_video_wrap_container;
      FrameLayout idVideoWrapContainer = ViewBindings.findChildViewById(rootView, id);
      if (idVideoWrapContainer == null) {
        break missingId;
      }

      // The cast is reached only once the container was found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ViewVideoNewWrapBinding((RelativeLayout) rootView, idVideoWrapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
