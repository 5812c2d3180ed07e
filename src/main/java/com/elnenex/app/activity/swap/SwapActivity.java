package com.elnenex.app.activity.swap;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;

import java.util.ArrayList;

import app.media.AppInfo;
import swapui.SwapView;

/**
 * 分享兑换: the invite rewards to exchange for VIP, and the history of rewards taken. The count of
 * invited friends not yet spent comes from the saved user and is updated through SwapEvent.
 */
@Route(path = "/swap/activity")
public class SwapActivity extends BaseActivity<SwapPresenter> implements SwapView {

    public TextView mTvTitle;
    public ImageButton mIbBack;
    public TextView mTvCount;
    public CommonTabLayout mTabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swap;
    }

    @Override
    public void initView() {
        mTvTitle.setText("分享兑换");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new SwapTab("兑换"));
        tabs.add(new SwapTab("兑换记录"));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SwapListFragment());
        fragments.add(new SwapHistoryFragment());
        // The tab layout shows one fragment and hides the others in the container.
        mTabLayout.setTabData(tabs, this, R.id.container, fragments);
    }

    @Override
    public void initData() {
        setInviteCount(savedInviteCount());
    }

    /** Friends invited and not yet exchanged, as the saved user holds it (share_num). */
    public static int savedInviteCount() {
        UserCenterBean user = AppInfo.INSTANCE.getUserInfo();
        if (user == null || user.getShareNum() == null) {
            return 0;
        }
        try {
            return Integer.parseInt(user.getShareNum().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void setInviteCount(int inviteCount) {
        mTvCount.setText(String.valueOf(inviteCount));
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.ib_back_toolbar) {
            finish();
        }
    }

    /** A text-only tab. */
    private static class SwapTab implements CustomTabEntity {
        private final String title;

        SwapTab(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
