package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.ProductBean;
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.video.app.activity.videotype.VipRecommendFragment;
import com.video.app.activity.vip.VipFragment;

import org.junit.After;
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

    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The 会员 tab of the video tab, shown; gives it once its membership page is there. */
    private static VipFragment vipTab() {
        VipFragment tab = (VipFragment) Screens.videoTabPage("会员");
        Backend.waitFor("titles", () -> tab.pagerAdapter.getCount() == 1);
        return tab;
    }

    // a user without VIP is offered it: the buy card, the VIP ad pop-up (the tab's strip
    // dims with it), the VIP columns
    @Test
    public void aUserWithoutVipIsOfferedIt() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "is_show_young_type", false);
        VipFragment tab = vipTab();
        VipRecommendFragment vip = (VipRecommendFragment) tab.pagerAdapter.getItem(0);
        Backend.waitFor("user card", () -> vip.tvUserName.getText().length() > 0);
        assertEquals("免广告+蓝光画质+极速观影", vip.tvUserName.getText().toString());
        assertEquals("尊享6项观影特权", vip.tvVipStatus.getText().toString());
        assertEquals(View.VISIBLE, vip.llPopVip.getVisibility());
        Backend.waitFor("pop-up cover", () -> tab.llVipPop.getVisibility() == View.VISIBLE);
        Backend.waitFor("VIP ad", () -> vip.getVipAdPic() != null);
        assertTrue(vip.getVipAdPic().endsWith("img/banner_vip.png"));
        Backend.waitFor("VIP columns", () -> vip.getAdapter() != null && vip.getAdapter().getItemCount() > 0);
        assertEquals("会员专享", ((VideoTitleBean) vip.getAdapter().getItems().get(0)).getType());
    }

    // a member whose order the backend has paid gets their own card and no VIP pop-up (AppInfo.isVipLevel took no level for a member)
    @Test
    public void aPaidMemberSeesTheirOwnCard() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "is_show_young_type", false);
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007011");
        ProductBean product = RetrofitHelper.getInstance().getProductList().blockingFirst().getData().getList().get(0);
        Backend.server().markOrderPaid(RetrofitHelper.getInstance().getWakePay(product.getId(), "会员中心").blockingFirst().getData().getOrderId());
        VipRecommendFragment vip = (VipRecommendFragment) vipTab().pagerAdapter.getItem(0);
        Backend.waitFor("user card", () -> vip.tvUserName.getText().length() > 0);
        assertEquals("用户7011", vip.tvUserName.getText().toString());
        assertEquals(View.GONE, vip.llPopVip.getVisibility());
    }

    // the first showing tells about young mode instead of the pop-up, and only once
    @Test
    public void theYoungModeNoticeComesFirstAndOnce() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "is_show_young_type", true);
        VipFragment tab = vipTab();
        VipRecommendFragment vip = (VipRecommendFragment) tab.pagerAdapter.getItem(0);
        FragmentActivity activity = tab.requireActivity();
        Backend.waitFor("user card", () -> vip.tvUserName.getText().length() > 0);
        Backend.waitFor("notice", () -> activity.getSupportFragmentManager().findFragmentByTag("VipRecommendFragment") != null);
        assertEquals(View.GONE, vip.llPopVip.getVisibility());
        assertFalse(PreferenceStore.getBoolean(RuntimeEnvironment.getApplication(), "is_show_young_type", true));
        // Closing the notice brings up the VIP pop-up it held back.
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VipRecommendFragment");
        notice.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, vip.llPopVip.getVisibility());
    }
}
