/*
 * Connects a user-center fragment to the views in its inflated layout and routes every clickable
 * view's clicks to one handler, the fragment's onViewClicked(View). The constructor finds each
 * view under the given root, stores it in a fragment field or in a private reference here, and
 * attaches a debouncing click listener. unbind() reverses this: it nulls the fragment's view
 * fields, detaches each listener and drops the private references. It may run only once per
 * binding, and the fragment must not touch its bound views after unbind.
 */
package com.solletor.client.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

/**
 * Implements ButterKnife's Unbinder, so the owning fragment can keep this object and call unbind()
 * when its view is torn down.
 */
public class NewUserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and cleared at the start of unbind(), so a
   * null value means the bindings were already released.
   */
  private NewUserCenterFragment target;

  /**
   * Each private View field holds a view that got a click listener. Some of these views are also
   * stored in fragment fields, but unbind() nulls those fragment fields first. These private
   * references are what let it still reach every listener and detach it.
   */
  private View viewAvatar;

  private View viewNickname;

  private View viewUserOperation;

  private View viewInvite;

  private View viewInviteTop;

  private View viewCollection;

  private View viewBookshelf;

  private View viewHistory;

  private View viewAd;

  private View viewUrlRoot;

  private View viewSignOut;

  private View viewVipTime;

  private View viewSetting;

  private View viewDownload;

  private View viewFeedback;

  private View viewAbout;

  private View viewMessage;

  private View viewHelpCenter;

  private View viewRequestPiece;

  /**
   * Every lookup searches under source. The fragment fields written here must be visible to this
   * class, so they cannot be private. Each clickable view passes the View it received to
   * onViewClicked, which is how the fragment can tell which control was tapped.
   */
  public NewUserCenterFragment_ViewBinding(final NewUserCenterFragment target, View source) {
    this.target = target;

    // One local is reused for every view that gets a listener. The listeners capture the final
    // parameter target, not this local, so reassigning it does not affect earlier listeners.
    View view;
    // The view is found once and then cast for the typed CircleImageView field. The same View
    // object goes into the fragment field, the private listener field and the setOnClickListener
    // call.
    view = ViewFinder.findRequiredView(source, R.id.civ_avatar_userCenter, "field 'mCivAvatar' and method 'onViewClicked'");
    target.mCivAvatar = ViewFinder.castView(view, R.id.civ_avatar_userCenter, "field 'mCivAvatar'", CircleImageView.class);
    viewAvatar = view;
    // ButterKnife's debouncing listener swallows rapid repeat clicks, so a quick double tap on the
    // avatar reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_nickname_userCenter, "field 'mTvNickname' and method 'onViewClicked'");
    target.mTvNickname = ViewFinder.castView(view, R.id.tv_nickname_userCenter, "field 'mTvNickname'", TextView.class);
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_user_operation, "field 'mTvUserOperation' and method 'onViewClicked'");
    target.mTvUserOperation = ViewFinder.castView(view, R.id.tv_user_operation, "field 'mTvUserOperation'", TextView.class);
    viewUserOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment field here has plain View type, so no castView step is needed. The found view
    // is stored as is and also kept for listener removal.
    view = ViewFinder.findRequiredView(source, R.id.layout_invite, "field 'layout_invite' and method 'onViewClicked'");
    target.layout_invite = view;
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_invite_top_userCenter, "field 'layout_invite_top_userCenter' and method 'onViewClicked'");
    target.layout_invite_top_userCenter = view;
    viewInviteTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row is only stored in the fragment, with no click listener. That is why it has no
    // private reference, and why unbind() only nulls its fragment field.
    target.layout_invite_second_row = ViewFinder.findRequiredView(source, R.id.layout_invite_second_row, "field 'layout_invite_second_row'");
    view = ViewFinder.findRequiredView(source, R.id.layout_collection, "field 'layout_collection' and method 'onViewClicked'");
    target.layout_collection = view;
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_bookshelf_userCenter, "field 'layout_bookshelf_userCenter' and method 'onViewClicked'");
    target.layout_bookshelf_userCenter = view;
    viewBookshelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The history entry is bound as a plain View and not cast to a TextView, so the fragment can
    // treat it as any view.
    view = ViewFinder.findRequiredView(source, R.id.tv_history_userCenter, "field 'tv_history_userCenter' and method 'onViewClicked'");
    target.tv_history_userCenter = view;
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two fields, and the ones at 175 and 178, use the optional lookup rather than the
    // required one used elsewhere, marking views the layout need not contain.
    target.tvUrlTitle = ViewFinder.findOptionalViewAsType(source, R.id.tvUrlTitle, "field 'tvUrlTitle'", GradientTextView.class);
    target.tvUrl = ViewFinder.findOptionalViewAsType(source, R.id.tvUrl, "field 'tvUrl'", GradientTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onViewClicked'");
    target.mIvAd = ViewFinder.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    viewAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This root of the URL block is clickable as a whole and also kept in the fragment as a
    // LinearLayout. Its child text views, bound just above, get no listeners of their own.
    view = ViewFinder.findRequiredView(source, R.id.linUrlRootView, "field 'linUrlRootView' and method 'onViewClicked'");
    target.linUrlRootView = ViewFinder.castView(view, R.id.linUrlRootView, "field 'linUrlRootView'", LinearLayout.class);
    viewUrlRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_sign_out, "field 'll_sign_out' and method 'onViewClicked'");
    target.ll_sign_out = ViewFinder.castView(view, R.id.ll_sign_out, "field 'll_sign_out'", LinearLayout.class);
    viewSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_vip_time, "field 'll_vip_time' and method 'onViewClicked'");
    target.ll_vip_time = ViewFinder.castView(view, R.id.ll_vip_time, "field 'll_vip_time'", LinearLayout.class);
    viewVipTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShareAndVipTime = ViewFinder.findOptionalViewAsType(source, R.id.tvShareAndVipTime, "field 'tvShareAndVipTime'", TextView.class);
    // The two tip views are required but not clickable; the fragment only stores them.
    target.redDotView = ViewFinder.findRequiredView(source, R.id.message_feedback_tip, "field 'redDotView'");
    target.viewMessageTip = ViewFinder.findRequiredView(source, R.id.message_tip, "field 'viewMessageTip'");
    target.tvCopyright = ViewFinder.findOptionalViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    // From here on, views are bound only for clicks and never stored in the fragment. The private
    // field is the only reference that lets unbind() detach the listener.
    view = ViewFinder.findRequiredView(source, R.id.iv_setting_userCenter, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_download_userCenter, "method 'onViewClicked'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_feedback_userCenter, "method 'onViewClicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_about_userCenter, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_message, "method 'onViewClicked'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_helpCenter_userCenter, "method 'onViewClicked'");
    viewHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_user_center_request_piece, "method 'onViewClicked'");
    viewRequestPiece = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is cleared. Clearing this.target first
    // means a second unbind() call hits the null check and throws, instead of touching a fragment
    // that was already released.
    NewUserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from keeping the old view tree alive
    // after its view is destroyed. Code that reads these fields afterward sees null.
    target.mCivAvatar = null;
    target.mTvNickname = null;
    target.mTvUserOperation = null;
    target.layout_invite = null;
    target.layout_invite_top_userCenter = null;
    target.layout_invite_second_row = null;
    target.layout_collection = null;
    target.layout_bookshelf_userCenter = null;
    target.tv_history_userCenter = null;
    target.tvUrlTitle = null;
    target.tvUrl = null;
    target.mIvAd = null;
    target.linUrlRootView = null;
    target.ll_sign_out = null;
    target.ll_vip_time = null;
    target.tvShareAndVipTime = null;
    target.redDotView = null;
    target.viewMessageTip = null;
    target.tvCopyright = null;

    // Each anonymous listener holds the fragment through its captured target. Removing the
    // listener from the view and then dropping the reference breaks the link between the view tree
    // and the fragment in both directions.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewUserOperation.setOnClickListener(null);
    viewUserOperation = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewInviteTop.setOnClickListener(null);
    viewInviteTop = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewBookshelf.setOnClickListener(null);
    viewBookshelf = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewAd.setOnClickListener(null);
    viewAd = null;
    viewUrlRoot.setOnClickListener(null);
    viewUrlRoot = null;
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
    viewVipTime.setOnClickListener(null);
    viewVipTime = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;
    viewRequestPiece.setOnClickListener(null);
    viewRequestPiece = null;
  }
}
