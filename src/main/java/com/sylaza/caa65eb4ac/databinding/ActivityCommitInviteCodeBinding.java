/*
 * Binds the activity_commit_invite_code layout, a LinearLayout holding one EditText and two
 * TextViews, into public fields. inflate builds the layout unattached, optionally adds it to a
 * parent, and then hands the root to bind. bind checks the three IDs in order and throws a
 * NullPointerException naming the first one absent. Otherwise it returns an immutable holder.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCommitInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID et_feedback_content and cast to EditText.
   */
  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TextView tvInviteCodeCommit;

  @NonNull
  public final TextView tvInviteCodeText;

  /**
   * Private; instances come only from bind, after all three lookups succeed.
   */
  private ActivityCommitInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull TextView tvInviteCodeCommit,
      @NonNull TextView tvInviteCodeText) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.tvInviteCodeCommit = tvInviteCodeCommit;
    this.tvInviteCodeText = tvInviteCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_commit_invite_code, parent, false);
    // Adding by hand needs a non-null parent; a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups; any null one skips the constructor call and leaves id set to the failed ID.
    missingId: {
      id = R.id.et_feedback_content;
      // A view under this ID that is not an EditText throws ClassCastException rather than the
      // missing-view error.
      EditText etFeedbackContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_commit;
      TextView tvInviteCodeCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeCommit == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_text;
      TextView tvInviteCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeText == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root fails only once all children are
      // found.
      return new ActivityCommitInviteCodeBinding((LinearLayout) rootView, etFeedbackContent,
          tvInviteCodeCommit, tvInviteCodeText);
    }
    // Converts the failed int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
