package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sylaza.caa65eb4ac.javabean.VideoTitleBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.video.app.activity.videotype.VipRecommendFragment;
import com.video.app.activity.vip.VipFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

/**
 * The membership tab against the stand-in: the stand-in's user has not paid, so the page offers
 * VIP (the buy card and the VIP ad pop-up) over the VIP column list.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRecommendTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    // job 18: a user without VIP is offered it: the buy card, the VIP ad pop-up, the VIP columns
    @Test
    public void aUserWithoutVipIsOfferedIt() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "is_show_young_type", false);
        VipRecommendFragment vip = VipRecommendFragment.Companion.newInstance();
        Screens.host(vip);
        vip.setUserVisibleHint(true);
        Backend.waitFor("user card", () -> vip.tvUserName.getText().length() > 0);
        assertEquals("免广告+蓝光画质+极速观影", vip.tvUserName.getText().toString());
        assertEquals("尊享6项观影特权", vip.tvVipStatus.getText().toString());
        assertEquals(View.VISIBLE, vip.llPopVip.getVisibility());
        Backend.waitFor("VIP ad", () -> vip.getVipAdPic() != null);
        assertTrue(vip.getVipAdPic().endsWith("img/banner_vip.png"));
        Backend.waitFor("VIP columns", () -> vip.getAdapter() != null && vip.getAdapter().getItemCount() > 0);
        assertEquals("会员专享", ((VideoTitleBean) vip.getAdapter().getItems().get(0)).getType());
    }

    // job 18: the first showing tells about young mode instead of the pop-up, and only once
    @Test
    public void theYoungModeNoticeComesFirstAndOnce() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "is_show_young_type", true);
        VipRecommendFragment vip = VipRecommendFragment.Companion.newInstance();
        FragmentActivity activity = Screens.host(vip);
        vip.setUserVisibleHint(true);
        Backend.waitFor("user card", () -> vip.tvUserName.getText().length() > 0);
        Backend.waitFor("notice", () -> activity.getSupportFragmentManager().findFragmentByTag("VipRecommendFragment") != null);
        assertEquals(View.GONE, vip.llPopVip.getVisibility());
        assertFalse(PreferenceStore.getBoolean(RuntimeEnvironment.getApplication(), "is_show_young_type", true));
    }

    // job 18: the VIP tab carries the membership page and its strip follows the pop-up
    @Test
    public void vipTabHostsTheMembershipPage() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "is_show_young_type", false);
        VipFragment tab = (VipFragment) Screens.videoTabPage("会员");
        Backend.waitFor("titles", () -> tab.pagerAdapter.getCount() == 1);
        assertTrue(tab.pagerAdapter.getItem(0) instanceof VipRecommendFragment);
        Backend.waitFor("pop-up cover", () -> tab.llVipPop.getVisibility() == View.VISIBLE);
    }
}
