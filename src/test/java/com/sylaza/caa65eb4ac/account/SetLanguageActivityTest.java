/*
 * Opens the language screen by route. The first test picks Traditional Chinese, confirms, checks
 * that SP_LOCAL_LANGUAGE now holds "zh-TW", and checks that after three seconds the screen starts
 * SplashActivity. The second confirms without choosing anything and checks that no preference is
 * written and no restart follows within four seconds. Both rely on the preference being unset when
 * the test starts.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elnenex.app.activity.splash.SplashActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.language.SetLanguageActivity;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SetLanguageActivityTest {

    private static SetLanguageActivity open() {
        return Screens.open(SetLanguageActivity.class, ARouter.getInstance().build("/language/activity"));
    }

    @Test
    public void switchingToTraditionalSavesItAndRestartsFromTheSplash() {
        SetLanguageActivity screen = open();
        // Tapping an option only selects it; the toolbar edit button is what confirms and saves.
        screen.findViewById(R.id.tv_traditional_chinese).performClick();
        screen.findViewById(R.id.tv_editBtn_toolbar).performClick();
        assertEquals("zh-TW", PreferenceStore.getString(RuntimeEnvironment.getApplication(), "SP_LOCAL_LANGUAGE", null));

        // After the three-second notice the app starts again from its splash screen.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void confirmingTheSavedLanguageChangesNothing() {
        SetLanguageActivity screen = open();
        screen.findViewById(R.id.tv_editBtn_toolbar).performClick();
        // Null means nothing was saved, not even the current language.
        assertNull(PreferenceStore.getString(RuntimeEnvironment.getApplication(), "SP_LOCAL_LANGUAGE", null));
        // Four seconds is past the three-second delay, so having no started activity shows that no
        // restart was scheduled.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
