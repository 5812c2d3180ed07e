/*
 * Checks that the launch intent of the app package resolves to SplashActivity, and that the splash
 * layout inflates its launch image. Backend is attached to the test application before the
 * activity is built.
 */
package com.elnenex.app.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsOnTheSplashScreen() {
        // Fails early unless Robolectric is running with TestApp as the application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TestApp);
        Backend.use(RuntimeEnvironment.getApplication());
        // The package name must be the application id. Any other name gives a null intent, and the
        // next assert fails.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.sylaza.caa65eb4ac");
        assertNotNull(launcher);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        // setup() drives the activity through create, start, resume and visible, so its layout
        // exists before findViewById runs.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        ImageView gif = splash.get().findViewById(R.id.gif_launch_imageView);
        assertNotNull(gif);
    }
}
