/*
 * Binds the text input and two labels of a CommitInviteCodeActivity into its fields, without
 * attaching any click handling; unbind clears them and refuses a second call.
 */
package com.client.app.activity.welfare;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class CommitInviteCodeActivity_ViewBinding implements Unbinder {
  private CommitInviteCodeActivity target;

  /**
   * Searches the window's decor view, so it must be called after the activity's content view is
   * set.
   */
  public CommitInviteCodeActivity_ViewBinding(CommitInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitInviteCodeActivity_ViewBinding(CommitInviteCodeActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name as a description and the class the view is used as.
    target.mEtContent = ViewFinder.requireViewAs(source, R.id.et_feedback_content, "field 'mEtContent'", EditText.class);
    target.mTvInviteCodeText = ViewFinder.requireViewAs(source, R.id.tv_invite_code_text, "field 'mTvInviteCodeText'", TextView.class);
    target.mTvCommitCode = ViewFinder.requireViewAs(source, R.id.tv_invite_code_commit, "field 'mTvCommitCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitInviteCodeActivity target = this.target;
    // A null target means unbind already ran, so this throws IllegalStateException rather than
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvInviteCodeText = null;
    target.mTvCommitCode = null;
  }
}
