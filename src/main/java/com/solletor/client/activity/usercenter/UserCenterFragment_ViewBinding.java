/*
 * Binds a UserCenterFragment's views from a source view hierarchy, wires their clicks, and undoes
 * both on unbind. The constructor looks up each view by resource id and stores it in the
 * fragment's fields, casting it where the field is typed. Clickable views get a debouncing click
 * listener that forwards to the fragment's single onViewClicked handler. They are also kept in
 * private fields of this binder so unbind can detach those listeners. unbind is meant to run once
 * after construction; a second call throws.
 */
package com.solletor.client.activity.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public class UserCenterFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is also how a repeated unbind is detected.
     */
    private UserCenterFragment target;

    /**
     * Each of these holds a view whose click listener this binder installed. Several, such as
     * setting, collection and history, are bound only for clicks and have no fragment field, so
     * these fields are the only references unbind has to them.
     */
    private View viewAvatar;
    private View viewNickname;
    private View viewUserOperation;
    private View viewAd;
    private View viewOrder;
    private View viewService;
    private View viewAgent;
    private View viewSetting;
    private View viewCollection;
    private View viewHistory;
    private View viewDownload;
    private View viewFeedback;
    private View viewAbout;
    private View viewMessage;
    private View viewCast;
    private View viewFollow;
    private View viewUpload;
    private View viewHelpCenter;
    private View viewWelfareCenter;
    private View viewRequestPiece;

    public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
        this.target = target;

        // Scratch holder for each required lookup before it is cast, stored and given a listener.
        View view;
        // The description string names the field and method being bound here and is only passed
        // through to the lookup.
        view = ViewFinder.findRequiredView(source, R.id.civ_avatar_userCenter, "field 'mCivAvatar' and method 'onViewClicked'");
        target.mCivAvatar = ViewFinder.castView(view, R.id.civ_avatar_userCenter, "field 'mCivAvatar'", CircleImageView.class);
        viewAvatar = view;
        // The anonymous listener captures target, so while it is attached the view keeps the
        // fragment reachable. ButterKnife's DebouncingOnClickListener drops a click that arrives
        // while the previous click's re-enable is still pending, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same method, passing the
                // clicked view, so the fragment has to tell the sources apart from v.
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
        // Optional lookups get no listener and no binder field, so unbind only has to clear the
        // fragment fields for them.
        target.mIvNotice = ViewFinder.findOptionalView(source, R.id.iv_message, "field 'mIvNotice'", ImageView.class);
        target.mTvNotice = ViewFinder.findOptionalView(source, R.id.tv_message, "field 'mTvNotice'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onViewClicked'");
        target.mIvAd = ViewFinder.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
        viewAd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the notice views, these five are bound as optional and are never made clickable.
        target.mTvFollowCount = ViewFinder.findOptionalView(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
        target.mTvCollectionCount = ViewFinder.findOptionalView(source, R.id.tv_collection_count, "field 'mTvCollectionCount'", TextView.class);
        target.mTvUploadCount = ViewFinder.findOptionalView(source, R.id.tv_upload_count, "field 'mTvUploadCount'", TextView.class);
        target.mTvAppInfo = ViewFinder.findOptionalView(source, R.id.tv_app_info, "field 'mTvAppInfo'", TextView.class);
        target.mIvShadow = ViewFinder.findOptionalView(source, R.id.iv_shadow, "field 'mIvShadow'", ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_order, "field 'mIvOrder' and method 'onViewClicked'");
        target.mIvOrder = ViewFinder.castView(view, R.id.iv_order, "field 'mIvOrder'", ImageView.class);
        viewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_service_userCenter, "field 'mIvService' and method 'onViewClicked'");
        target.mIvService = ViewFinder.castView(view, R.id.iv_service_userCenter, "field 'mIvService'", ImageView.class);
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three are bound as plain View fields, required but not clickable, so they need no
        // binder field and no listener cleanup.
        target.viewWelfareTip = ViewFinder.findRequiredView(source, R.id.view_welfare_tip, "field 'viewWelfareTip'");
        target.viewMessageTip = ViewFinder.findRequiredView(source, R.id.message_tip, "field 'viewMessageTip'");
        target.redDotView = ViewFinder.findRequiredView(source, R.id.message_feedback_tip, "field 'redDotView'");
        // The agent layout is both a typed LinearLayout field on the fragment and a click source.
        view = ViewFinder.findRequiredView(source, R.id.ll_user_center_cps, "field 'llAgent' and method 'onViewClicked'");
        target.llAgent = ViewFinder.castView(view, R.id.ll_user_center_cps, "field 'llAgent'", LinearLayout.class);
        viewAgent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are bound for clicks only: nothing is stored on the fragment, so the
        // descriptions name just the method.
        view = ViewFinder.findRequiredView(source, R.id.iv_setting_userCenter, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.layout_collection, "method 'onViewClicked'");
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_history_userCenter, "method 'onViewClicked'");
        viewHistory = view;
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
        view = ViewFinder.findRequiredView(source, R.id.ll_cast_userCenter, "method 'onViewClicked'");
        viewCast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.layout_follow, "method 'onViewClicked'");
        viewFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.layout_upload, "method 'onViewClicked'");
        viewUpload = view;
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
        view = ViewFinder.findRequiredView(source, R.id.tv_welfare_center_userCenter, "method 'onViewClicked'");
        viewWelfareCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last click binding. Any new one needs a matching binder field and a matching
        // clear in unbind, or its listener, and the fragment it captures, stays attached to the
        // view.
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
        // Copied to a local so the null check and all the clearing below work on the same
        // reference after this.target is nulled.
        UserCenterFragment target = this.target;
        // A second unbind finds target already null and fails here, before touching the binder
        // fields that the first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field resets, so the binder drops its fragment reference even if a
        // later step throws.
        this.target = null;

        // Resets all 17 fragment fields the constructor assigned, both required and optional.
        target.mCivAvatar = null;
        target.mTvNickname = null;
        target.mIvNotice = null;
        target.mTvNotice = null;
        target.mTvUserOperation = null;
        target.mTvFollowCount = null;
        target.mTvCollectionCount = null;
        target.mTvUploadCount = null;
        target.mIvAd = null;
        target.mIvOrder = null;
        target.mIvShadow = null;
        target.mTvAppInfo = null;
        target.mIvService = null;
        target.viewWelfareTip = null;
        target.viewMessageTip = null;
        target.redDotView = null;
        target.llAgent = null;

        // Detaching each listener removes the captured fragment from the view before the binder
        // drops its own reference. All 20 clickable views are handled, in the same order as in the
        // constructor.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewNickname.setOnClickListener(null);
        viewNickname = null;
        viewUserOperation.setOnClickListener(null);
        viewUserOperation = null;
        viewAd.setOnClickListener(null);
        viewAd = null;
        viewOrder.setOnClickListener(null);
        viewOrder = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewAgent.setOnClickListener(null);
        viewAgent = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewCast.setOnClickListener(null);
        viewCast = null;
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewUpload.setOnClickListener(null);
        viewUpload = null;
        viewHelpCenter.setOnClickListener(null);
        viewHelpCenter = null;
        viewWelfareCenter.setOnClickListener(null);
        viewWelfareCenter = null;
        viewRequestPiece.setOnClickListener(null);
        viewRequestPiece = null;
    }
}
