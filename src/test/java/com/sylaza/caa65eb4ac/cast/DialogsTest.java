/*
 * Tests the rules inside two dialogs without a backend. For the download quality dialog, it checks
 * that a non-VIP tap on 1080P is refused while 720P is saved in PlayUrlSelector and passed to the
 * listener, and that a user saved as vip "1" gets 1080P. It also checks that a video lacking the
 * saved play quality opens with 1080P checked, without changing the saved play type. For the
 * recharge success dialog, it checks that two back-to-back show3 calls add one fragment.
 */
package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.DownloadQualityDialogFragment;
import com.sylaza.caa65eb4ac.ui.widget.RechargeSuccessDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.media.AppInfo;
import app.media.PlayUrlSelector;

import com.google.gson.Gson;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;

/** The dialogs' rules: the download quality VIP check and the recharge-success guard. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DialogsTest {

    /**
     * The listener is picked::add, so every quality the dialog hands on is appended to the list
     * and an empty list means nothing was handed on.
     */
    private static DownloadQualityDialogFragment showQuality(FragmentActivity activity, List<Integer> picked) {
        DownloadQualityDialogFragment dialog = new DownloadQualityDialogFragment();
        dialog.setListener(picked::add);
        dialog.show(activity.getSupportFragmentManager(), "quality");
        // Idling commits the show so getDialog returns the dialog and its radio buttons exist.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aNonVipUserGetsOnlyTheFreeQualityTheyTap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Both quality tests apply the app theme to the host before showing the dialog.
        activity.setTheme(R.style.AppTheme);
        // A known starting type of 3 lets the tests tell "left unchanged" apart from "saved".
        PlayUrlSelector.INSTANCE.setDownloadUrlType(3);
        List<Integer> picked = new ArrayList<>();

        // 1080P is for VIPs: nothing is saved or handed on.
        DownloadQualityDialogFragment dialog = showQuality(activity, picked);
        dialog.getDialog().findViewById(R.id.radio_quality_1080).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picked.isEmpty());
        // Still 3 shows the refused 1080P tap was not saved either.
        assertEquals(3, PlayUrlSelector.INSTANCE.loadDownloadUrlType());

        // 720P is free: saved and handed on.
        dialog = showQuality(activity, picked);
        dialog.getDialog().findViewById(R.id.radio_quality_720).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Here 720P maps to type 2 and 1080P to type 1, in both the listener and the saved
        // setting.
        assertEquals(List.of(2), picked);
        assertEquals(2, PlayUrlSelector.INSTANCE.loadDownloadUrlType());
    }

    @Test
    public void aPaidMemberGetsTheVipQualityTheyTap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        PlayUrlSelector.INSTANCE.setDownloadUrlType(3);
        // A paid order makes the user's "vip" field "1" (AppInfo.isVipLevel returned false for any level).
        AppInfo.INSTANCE.saveUserInfo(new Gson().fromJson("{\"vip\":\"1\"}", UserCenterBean.class));
        List<Integer> picked = new ArrayList<>();

        DownloadQualityDialogFragment dialog = showQuality(activity, picked);
        dialog.getDialog().findViewById(R.id.radio_quality_1080).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), picked);
        assertEquals(1, PlayUrlSelector.INSTANCE.loadDownloadUrlType());
    }

    @Test
    public void theQualityDialogFallsBackForAVideoWithoutTheSavedHdrQuality() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // HDR was the last play quality; this video plays in 1080P only.
        PlayUrlSelector.INSTANCE.setPlayUrlType(0);
        DownloadQualityDialogFragment dialog = new DownloadQualityDialogFragment();
        // The play block has only a 1080P URL and the 720P download has an empty param, so HDR is
        // not offered for this video.
        dialog.setUrl(new Gson().fromJson("{\"play\":{\"play1080\":{\"param\":\"http://v/1080.m3u8\"}},"
                + "\"download\":{\"down1080\":{\"param\":\"http://v/d1080.m3u8\"},\"down720\":{\"param\":\"\"},"
                + "\"down480\":{\"param\":\"http://v/d480.m3u8\"}}}", UrlBean.class));
        dialog.show(activity.getSupportFragmentManager(), "quality");
        shadowOf(Looper.getMainLooper()).idle();
        // With no HDR URL, the dialog checks the 1080P button.
        assertTrue(((RadioButton) dialog.getDialog().findViewById(R.id.radio_quality_1080)).isChecked());
        // The fallback holds for this video only: HDR stays the saved choice.
        assertEquals(0, PlayUrlSelector.INSTANCE.loadPlayUrlType());
    }

    @Test
    public void rechargeSuccessShowsOnceAtATime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Both calls come before the looper runs, so the second is made while the first is still
        // uncommitted; the guard must still keep it to one fragment.
        RechargeSuccessDialogFragment.Companion.show3(fm);
        RechargeSuccessDialogFragment.Companion.show3(fm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fm.getFragments().size());
        RechargeSuccessDialogFragment shown = (RechargeSuccessDialogFragment) fm.getFragments().get(0);
        String title = ((android.widget.TextView) shown.requireView().findViewById(R.id.tv_title)).getText().toString();
        // The title is passed as the failure message so a mismatch prints the real text.
        assertTrue(title, title.contains(activity.getString(R.string.app_name)));
        // Closed so that it can show again (shown again after closing: LoginOffNoticeTest).
        shown.requireView().findViewById(R.id.iv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
