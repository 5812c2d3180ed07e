package com.sylaza.caa65eb4ac.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletor.core.activity.video.VideoFragment;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Screens started the way the app starts them: by an ARouter route, or a fragment in an activity. */
public final class Screens {

    private Screens() {
    }

    /** Shows the fragment in a plain FragmentActivity, as a screen that holds it would. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The first RecyclerView in view's tree, depth first. */
    public static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The home screen's video tab (/video/fragment), shown, with its page titled title selected as
     * a tap on the tab strip does; gives that page.
     */
    public static Fragment videoTabPage(String title) {
        VideoFragment video = (VideoFragment) ARouter.getInstance().build("/video/fragment").navigation();
        host(video);
        Backend.waitFor("video tabs", () -> video.pagerAdapter.getCount() > 0);
        for (int i = 0; i < video.pagerAdapter.getCount(); i++) {
            if (title.equals(String.valueOf(video.pagerAdapter.getPageTitle(i)))) {
                video.mViewPager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                return video.pagerAdapter.getItem(i);
            }
        }
        throw new AssertionError("no video tab " + title);
    }

    /** The home screen, set up, with the music service its mini player binds handed out as Android would. */
    public static HomepageActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        MusicPlaybackService service = Robolectric.buildService(MusicPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlaybackService.class),
                service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        return Robolectric.buildActivity(HomepageActivity.class, new Intent(app, HomepageActivity.class)).setup().get();
    }

    /** Follows a route from a plain activity; gives the intent of the screen it started. */
    private static Intent started(Postcard route) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        route.navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** Follows a route from a plain activity and sets up the screen it starts; gives its controller. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> screen, Postcard route) {
        Intent started = started(route);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    /** Follows a route from a plain activity and builds the screen it starts. */
    public static <T extends Activity> T open(Class<T> screen, Postcard route) {
        return launch(screen, route).get();
    }
}
