package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ToastUtils2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.activity.profilepic.ProfilePicActivity;
import com.solletor.main.activity.userInfo2.NewUserInfoActivity;
import com.solletor.main.activity.userInfo2.NewUserInfoViewModel;
import com.solletor.player.activity.setting.SettingActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.setphone.SetPhoneActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import state.ActivityStack;

/**
 * The profile screen, opened from the settings' 个人信息 row: the user's name and picture, renaming,
 * the name length limit, and the avatar picker its picture opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserInfoActivityTest {

    /** The account database outlives a test: sign out so later tests start as a guest. */
    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        // ToastUtils2 keeps its Toast across tests; a later test's toasts would go to this one.
        ToastUtils2.toast = null;
    }

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        ActivityStack.maxNameLength = null;
    }

    /** The row at position, scrolled to and laid out at phone size. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The profile screen as the settings' 个人信息 row opens it. */
    private static NewUserInfoActivity openFromSettings() {
        SettingActivity settings = Screens.open(SettingActivity.class, ARouter.getInstance().build("/setting/activity"));
        settings.findViewById(R.id.tv_user_info_setting).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(NewUserInfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(NewUserInfoActivity.class, started).setup().get();
    }

    @Test
    public void showsTheProfileAndRenamesWithinTheServersLimit() throws Exception {
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007001");
        NewUserInfoActivity screen = openFromSettings();
        // The profile's username_limit_size ("12" on the stand-in) is the rename pop-up's limit; an earlier test's screen
        // can set that shared limit too, so wait for this screen's own name as well.
        Backend.waitFor("profile", () -> "12".equals(ActivityStack.maxNameLength) && !screen.binding.tvUserName.getText().toString().isEmpty());
        String before = screen.binding.tvUserName.getText().toString();
        assertTrue(before, !before.isEmpty());

        NewUserInfoViewModel viewModel = new ViewModelProvider(screen).get(NewUserInfoViewModel.class);
        viewModel.changeUserName("新名字");
        Backend.waitFor("renamed", () -> "新名字".equals(screen.binding.tvUserName.getText().toString()));
        assertEquals("修改成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The rename's ProfilePicEvent reloads the profile into the same LiveData: let it land first.
        Backend.waitFor("reloaded", () -> viewModel.getData().getValue() instanceof com.sylaza.caa65eb4ac.javabean.UserCenterBean);

        // A name over the limit is refused by the server; the shown name stays.
        ShadowToast.reset();
        viewModel.changeUserName("一二三四五六七八九十十一十二");
        Backend.waitFor("refused", () -> viewModel.getData().getValue() == null);
        assertEquals("新名字", screen.binding.tvUserName.getText().toString());
    }

    @Test
    public void aGuestWithoutPhoneGetsTheLoginTipInsteadOfTheRenamePopup() {
        NewUserInfoActivity screen = openFromSettings();
        Backend.waitFor("guest profile", () -> screen.binding.tvUserName.getText().toString().startsWith("游客"));
        screen.binding.relChangeName.performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        DialogFragment tip = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LoginTipDialogFragment");
        // Its picture leads to the phone sign-in, and the tip goes away.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tip.requireView().findViewById(R.id.iv_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetPhoneActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(screen.getString(R.string.user_login), login.getStringExtra("title"));
        assertFalse(tip.isAdded());
    }

    // the picture opens the avatar picker (/profilePic/activity) on the stand-in's avatars; the picked one becomes the user's
    @Test
    public void thePictureOpensTheAvatarPickerWhichSetsThePickedOne() {
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007002");
        NewUserInfoActivity profile = openFromSettings();
        NewUserInfoViewModel viewModel = new ViewModelProvider(profile).get(NewUserInfoViewModel.class);
        Backend.waitFor("profile", () -> viewModel.getData().getValue() instanceof UserCenterBean);
        profile.binding.rlHead.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfilePicActivity.class.getName(), started.getComponent().getClassName());
        ProfilePicActivity picker = Robolectric.buildActivity(ProfilePicActivity.class, started).setup().get();
        Backend.waitFor("avatars", () -> picker.getPictures().size() == 3);

        RecyclerView list = picker.binding.rvProfilePicActivity;
        row(list, 1).performClick();
        assertEquals(1, picker.getSelected());
        // the button under the avatars
        row(list, 3).performClick();
        Backend.waitFor("picker closed", picker::isFinishing);
        // the picker's ProfilePicEvent reloads the profile with the picked avatar
        Backend.waitFor("new picture", () -> viewModel.getData().getValue() instanceof UserCenterBean
                && ((UserCenterBean) viewModel.getData().getValue()).getPic().endsWith("img/avatar_pick_2.png"));
    }
}
