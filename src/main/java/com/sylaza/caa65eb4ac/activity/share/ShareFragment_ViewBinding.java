/*
 * Connects a ShareFragment to its inflated layout. The constructor looks up two invite-code
 * TextViews and assigns them into the fragment's fields. It then finds eight clickable views and
 * gives each a debouncing listener that forwards the click to the fragment's single onViewClicked
 * handler. Each clickable view is kept in a field so that unbind can later detach its listener.
 * The constructor runs once per binding, and unbind may follow at most once, since a second call
 * throws.
 */
package com.sylaza.caa65eb4ac.activity.share;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind call is detected.
   */
  private ShareFragment target;

  /**
   * This and the seven view fields below are kept only so unbind can remove the listeners set in
   * the constructor.
   */
  private View weChatShareView;

  private View friendShareView;

  private View inviteShareView;

  private View saveCodeView;

  private View urlShareView;

  private View faceToFaceView;

  private View inviteHistoryView;

  private View copyCodeView;

  /**
   * Every listener calls the same target.onViewClicked(v), so the fragment has to tell the eight
   * views apart by v's id. The quoted strings passed to ViewFinder describe the field or method
   * each lookup serves.
   */
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.mTvInviteCode = ViewFinder.findViewAsType(source, R.id.tv_copy_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvInviteCodeRule = ViewFinder.findViewAsType(source, R.id.tv_share_rule, "field 'mTvInviteCodeRule'", TextView.class);
    view = ViewFinder.findView(source, R.id.iv_weChat_share_fragment, "method 'onViewClicked'");
    weChatShareView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_friend_share_fragment, "method 'onViewClicked'");
    friendShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.tv_invite_share_fragment, "method 'onViewClicked'");
    inviteShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_save_code_share_fragment, "method 'onViewClicked'");
    saveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_url_share_fragment, "method 'onViewClicked'");
    urlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_face_to_face, "method 'onViewClicked'");
    faceToFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.tv_invite_history, "method 'onViewClicked'");
    inviteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_copy_code, "method 'onViewClicked'");
    copyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and clearing the field before any other work makes a second call fail at the
    // check below rather than touching views that are already null.
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInviteCode = null;
    target.mTvInviteCodeRule = null;

    // Removing each listener breaks the reference from the view to the fragment that the anonymous
    // listener holds. The field is then dropped as well.
    weChatShareView.setOnClickListener(null);
    weChatShareView = null;
    friendShareView.setOnClickListener(null);
    friendShareView = null;
    inviteShareView.setOnClickListener(null);
    inviteShareView = null;
    saveCodeView.setOnClickListener(null);
    saveCodeView = null;
    urlShareView.setOnClickListener(null);
    urlShareView = null;
    faceToFaceView.setOnClickListener(null);
    faceToFaceView = null;
    inviteHistoryView.setOnClickListener(null);
    inviteHistoryView = null;
    copyCodeView.setOnClickListener(null);
    copyCodeView = null;
  }
}
