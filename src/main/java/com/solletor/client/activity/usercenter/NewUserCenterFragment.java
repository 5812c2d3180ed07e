package com.solletor.client.activity.usercenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.ui.widget.GradientTextView;
import com.sylaza.caa65eb4ac.ui.widget.NoticeExitLoginPhoneDialogFragment;

/**
 * The user centre of the home screen: the user centre with the invite rows, the book shelf, the
 * VIP time, the site address and signing out.
 */
@Route(path = "/userCenter/fragment")
public class NewUserCenterFragment extends UserCenterFragment {

    public View layout_invite;
    public View layout_invite_top_userCenter;
    public View layout_invite_second_row;
    public View layout_collection;
    public View layout_bookshelf_userCenter;
    public View tv_history_userCenter;
    public GradientTextView tvUrlTitle;
    public GradientTextView tvUrl;
    public LinearLayout linUrlRootView;
    public LinearLayout ll_sign_out;
    public LinearLayout ll_vip_time;
    public TextView tvShareAndVipTime;
    public TextView tvCopyright;

    /** The site address from the config. */
    public String webUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_user_center;
    }

    /** Signing out is offered to a user with a phone bound; a guest is the device account. */
    @Override
    public void showUserCenter(UserCenterBean bean) {
        super.showUserCenter(bean);
        // A null sign-out row means the layout's views are not there yet, so no row is touched.
        if (bean == null || ll_sign_out == null) {
            return;
        }
        ll_sign_out.setVisibility(isGuest(bean) ? View.GONE : View.VISIBLE);
        if (tvShareAndVipTime != null) {
            // With a share count of 3 and a VIP time T, the line reads 已邀请3人  VIP至T; without a VIP
            // time it stops after 人, and a missing count shows as 0.
            String invited = "已邀请" + (TextUtils.isEmpty(bean.getShareNum()) ? "0" : bean.getShareNum()) + "人";
            tvShareAndVipTime.setText(TextUtils.isEmpty(bean.getVipTime()) ? invited : invited + "  VIP至" + bean.getVipTime());
        }
        // Only a switch value of 1 shows the second invite row; any other value hides it.
        layout_invite_second_row.setVisibility(bean.getInvite_friend_switch() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showConfig(ConfigInfoBean config) {
        super.showConfig(config);
        // Kept so a later click on the address row can open it.
        webUrl = config.getWeb_url();
        if (tvCopyright != null) tvCopyright.setText(config.getCopyright());
        if (tvUrlTitle != null) tvUrlTitle.setText(getString(R.string.web_url_title));
        if (tvUrl != null) tvUrl.setText(webUrl);
        // The whole address row is hidden when the config has no address.
        linUrlRootView.setVisibility(TextUtils.isEmpty(webUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_sign_out) {
            // Signing out is confirmed first.
            NoticeExitLoginPhoneDialogFragment.Companion.show(getChildFragmentManager(), "确定退出登录吗？", () -> presenter.signOut());
        } else if (id == R.id.layout_invite) {
            open("/share/activity");
        } else if (id == R.id.layout_invite_top_userCenter) {
            open("/swap/activity");
        } else if (id == R.id.layout_collection) {
            open("/collection/activity");
        } else if (id == R.id.layout_bookshelf_userCenter) {
            open("/qmBookShelf/activity");
        } else if (id == R.id.ll_vip_time) {
            open("/recharge/activity");
        } else if (id == R.id.linUrlRootView) {
            // Nothing opens without an address.
            if (!TextUtils.isEmpty(webUrl)) {
                // The in-app browser route receives the address under the key mWebUrl.
                ARouter.getInstance().build("/browser/activity").withString("mWebUrl", webUrl).navigation(getActivity());
            }
        } else {
            // Ids not handled here keep the base's click handling.
            super.onViewClicked(view);
        }
    }
}
