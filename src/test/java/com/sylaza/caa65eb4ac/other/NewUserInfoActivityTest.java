package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.media.ToastUtils2;

import com.solletor.main.activity.userInfo2.NewUserInfoActivity;
import com.solletor.main.activity.userInfo2.NewUserInfoViewModel;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import state.ActivityStack;

/** The profile screen: the user's name and picture, renaming, and the name length limit. */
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

    @Test
    public void showsTheProfileAndRenamesWithinTheServersLimit() throws Exception {
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007001");
        NewUserInfoActivity screen = Robolectric.buildActivity(NewUserInfoActivity.class).setup().get();
        // The profile's username_limit_size ("12" on the stand-in) is the rename pop-up's limit.
        Backend.waitFor("profile", () -> "12".equals(ActivityStack.maxNameLength));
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
        NewUserInfoActivity screen = Robolectric.buildActivity(NewUserInfoActivity.class).setup().get();
        Backend.waitFor("guest profile", () -> screen.binding.tvUserName.getText().toString().startsWith("游客"));
        screen.binding.relChangeName.performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("LoginTipDialogFragment"));
    }
}
