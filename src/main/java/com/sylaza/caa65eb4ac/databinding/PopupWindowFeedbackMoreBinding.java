/*
 * Wraps the popup_window_feedback_more layout in a holder with typed references to its root
 * FrameLayout and three child views. Callers inflate it with either overload or hand an existing
 * view to bind. bind finds every child by id in a fixed order and throws naming the first one that
 * is absent.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class PopupWindowFeedbackMoreBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the given view must be a FrameLayout, because bind casts it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so message_feedback_tip may be any view class; it only has to exist.
   */
  @NonNull
  public final View messageFeedbackTip;

  @NonNull
  public final TextView tvMyFeedback;

  @NonNull
  public final TextView tvNetworkTest;

  private PopupWindowFeedbackMoreBinding(@NonNull FrameLayout rootView,
      @NonNull View messageFeedbackTip, @NonNull TextView tvMyFeedback,
      @NonNull TextView tvNetworkTest) {
    this.rootView = rootView;
    this.messageFeedbackTip = messageFeedbackTip;
    this.tvMyFeedback = tvMyFeedback;
    this.tvNetworkTest = tvNetworkTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowFeedbackMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowFeedbackMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below runs only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.popup_window_feedback_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowFeedbackMoreBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; if tv_network_test alone is missing, the first two lookups pass
    // and id ends as R.id.tv_network_test.
    int id;
    missingId: {
      id = R.id.message_feedback_tip;
      View messageFeedbackTip = ViewBindings.findChildViewById(rootView, id);
      if (messageFeedbackTip == null) {
        break missingId;
      }

      id = R.id.tv_my_feedback;
      TextView tvMyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFeedback == null) {
        break missingId;
      }

      id = R.id.tv_network_test;
      TextView tvNetworkTest = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTest == null) {
        break missingId;
      }

      // All three children were found, so the holder has no null fields.
      return new PopupWindowFeedbackMoreBinding((FrameLayout) rootView, messageFeedbackTip,
          tvMyFeedback, tvNetworkTest);
    }
    // The missing id is turned into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
