/*
 * Robolectric tests that open real screens against the test backend and drive three XPopup views
 * from the controls that raise them: the match player's cast tip, the profile's rename box and the
 * prediction tab's record. Each test starts from `Backend.use` and clears the shared name limit,
 * and the teardown clears the saved token and the kept toast, so one test's sign-in or toast never
 * leaks into the next. Popups are found as direct children of the window's decor view. Every tap
 * goes through `click`, which runs the main looper, so show and dismiss work has landed before any
 * assertion.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prisator.client.ui.widget.xpopu.XpopuCastTipView;
import com.prisator.client.ui.widget.xpopu.XpopuChangeNameView;
import com.prisator.client.ui.widget.xpopu.XpopuPredictView;
import com.solletor.main.activity.userInfo2.NewUserInfoActivity;
import com.solletor.player.activity.setting.SettingActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoPlayActivity;
import com.sylaza.caa65eb4ac.activity.kgq.details.guazi.PredictFragment;
import com.sylaza.caa65eb4ac.db.AppDatabase;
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

import app.media.ToastUtils2;
import prefs.PreferenceStore;
import session.SessionManager;
import state.ActivityStack;

/** The XPopup views as their screens show them: the cast tip, the rename box, the predictor's record. */
@RunWith(RobolectricTestRunner.class)
public class XPopupTest {

    /**
     * Set only by the prediction test, from the sign-in answer, and used there to post the
     * prediction as that user.
     */
    private String token;

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
        // The profile test waits for this limit to read "12"; clearing it first means only this
        // test's profile load can satisfy that wait, not a value left by an earlier test.
        ActivityStack.maxNameLength = null;
    }

    @After
    public void signOut() {
        // An empty token leaves the next test signed out even if this one signed in by phone.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        // ToastUtils2 holds on to its Toast between tests, so without this a later test's toasts
        // would land on this one's.
        ToastUtils2.toast = null;
    }

    /** The popup of the given type on the activity's window, or null. */
    private static <T extends View> T popup(Activity activity, Class<T> type) {
        // Only the decor view's direct children are searched, and the first match wins; a popup
        // nested deeper in the hierarchy would come back as null.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    private static void click(View v) {
        v.performClick();
        // Running the main looper lets the work a tap posts (showing or dismissing a popup) finish
        // before the caller checks the window.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The match player's cast button shows the tip; "never again" is kept and confirm opens the device search. */
    @Test
    public void castTipRemembersNeverAgainAndOpensTheDeviceSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameVideoPlayActivity.class)
                .putExtra("isEsports", false).putExtra("mid", 5001).putExtra("game_type", 1).putExtra("match_id", 5001);
        GameVideoPlayActivity detail = Robolectric.buildActivity(GameVideoPlayActivity.class, intent).setup().get();
        View cast = detail.findViewById(R.id.iv_tv_cast);
        // The cast control may carry either id depending on the layout in use, so the second id is
        // the fallback; if neither exists, the click fails with a null view.
        if (cast == null) cast = detail.findViewById(R.id.btn_dlna_cast);
        click(cast);
        XpopuCastTipView tip = popup(detail, XpopuCastTipView.class);
        assertNotNull(tip);

        // The "never again" row writes its flag to preferences at once, before any confirm.
        click(tip.findViewById(R.id.relClick));
        assertTrue(PreferenceStore.getBoolean(detail, "is_never_show_again", false));
        // Confirm removes the tip from the window and clears is_first_show, as the next two checks
        // show.
        click(tip.findViewById(R.id.tvConfirm));
        assertNull(popup(detail, XpopuCastTipView.class));
        assertFalse(PreferenceStore.getBoolean(detail, "is_first_show", true));
        // The search dialog is added in a fragment transaction; running pending transactions makes
        // it findable by its tag.
        detail.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("search_dialog"));
    }

    /** The profile's rename box takes the server's length limit, refuses a blank name and renames. */
    @Test
    public void changeNameBoxRenamesWithinTheLimit() throws Exception {
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007019");
        // the profile as the settings' 个人信息 row opens it
        SettingActivity settings = Screens.open(SettingActivity.class, ARouter.getInstance().build("/setting/activity"));
        settings.findViewById(R.id.tv_user_info_setting).performClick();
        // Building the profile from the intent the settings row started checks the route that row
        // really uses, not a hand-made intent.
        NewUserInfoActivity screen = Robolectric.buildActivity(NewUserInfoActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The rename box reads both the server's length limit and the current name when it opens,
        // so both must have arrived before the tap.
        Backend.waitFor("profile", () -> "12".equals(ActivityStack.maxNameLength) && !screen.binding.tvUserName.getText().toString().isEmpty());
        click(screen.binding.relChangeName);
        XpopuChangeNameView box = popup(screen, XpopuChangeNameView.class);
        assertNotNull(box);
        EditText input = box.findViewById(R.id.mEditText);
        // The first input filter carries the limit: the "12" from the server becomes a
        // LengthFilter of 12 characters.
        assertEquals(12, ((InputFilter.LengthFilter) input.getFilters()[0]).getMax());
        assertEquals(screen.binding.tvUserName.getText().toString(), input.getText().toString());

        input.setText("   ");
        click(box.findViewById(R.id.tvConfirm));
        assertEquals("昵称不可为空", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // A name made only of spaces is refused with a toast, and the box stays on screen.
        assertNotNull(popup(screen, XpopuChangeNameView.class));

        input.setText(" 改过的名字 ");
        // The surrounding spaces are trimmed: " 改过的名字 " is sent as 改过的名字. The box closes at once,
        // while the label changes only after the server answers.
        click(box.findViewById(R.id.tvConfirm));
        assertNull(popup(screen, XpopuChangeNameView.class));
        Backend.waitFor("renamed", () -> "改过的名字".equals(screen.binding.tvUserName.getText().toString()));
    }

    /** The prediction tab's record button shows the user's predictions. */
    @Test
    public void predictRecordShowsTheUsersPredictions() throws Exception {
        // The sign-in answer carries both the token and token_id; the token authorises the post
        // below.
        JsonObject signedIn = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007029");
        token = signedIn.get("token").getAsString();
        String userId = signedIn.get("token_id").getAsString();
        // One prediction for match 5002, made before the screen opens, so the record list has
        // exactly one entry.
        Backend.post("App/Sport/predictionMatchAdd", token, "match_type", "1", "match_id", "5002", "team_id", "1", "is_del", "0");
        // The session is given the signed-in user's id so the record is read for the same user who
        // made the prediction.
        SessionManager.getInstance().setUserId(userId);

        // the prediction tab of the match's detail screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameVideoPlayActivity.class)
                .putExtra("isEsports", false).putExtra("mid", 5002).putExtra("game_type", 1).putExtra("match_id", 5002);
        GameVideoPlayActivity activity = Robolectric.buildActivity(GameVideoPlayActivity.class, intent).setup().get();
        // The prediction tab's fragment is added after the detail screen loads, so it is waited
        // for rather than assumed.
        Backend.waitFor("the prediction tab", () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PredictFragment));
        PredictFragment fragment = (PredictFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PredictFragment).findFirst().get();
        click(fragment.requireView().findViewById(R.id.predictionRecord));
        XpopuPredictView record = popup(activity, XpopuPredictView.class);
        assertNotNull(record);
        RecyclerView list = record.findViewById(R.id.mRecyclerView);
        // The list fills only when the record's answer arrives; with the single prediction above,
        // that is one item.
        Backend.waitFor("the record", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, record.findViewById(R.id.linContentView).getVisibility());
        // A single prediction with no wins reads as a 0% win rate and 0WIN.
        assertEquals("0%", ((TextView) record.findViewById(R.id.winRate)).getText().toString());
        assertEquals("0WIN", ((TextView) record.findViewById(R.id.tv1)).getText().toString());
        assertTrue(((TextView) record.findViewById(R.id.name)).getText().toString().startsWith("用户"));

        // The close control removes the record popup from the window.
        click(record.findViewById(R.id.relClose));
        assertNull(popup(activity, XpopuPredictView.class));
    }
}
