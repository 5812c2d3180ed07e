package app.media;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activities alive in the process, oldest first. TestApp keeps it in step through its
 * activity lifecycle callbacks.
 */
public class ActivityStack {

    /** The preference key the TV cast requests (javabean/tv) read their access token from. */
    public static final String KEY_ACCESS_TOKEN = "access_token";

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every live activity of the given class. */
    public synchronized void finishActivity(Class<?> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == clazz) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity above the newest one of the given class, so that one comes back to
     * the front. Nothing is finished when no activity of that class is alive.
     */
    public synchronized void returnTo(Class<?> clazz) {
        int target = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == clazz) {
                target = i;
                break;
            }
        }
        if (target < 0) {
            return;
        }
        Iterator<Activity> iterator = new ArrayList<>(activities.subList(target + 1, activities.size())).iterator();
        while (iterator.hasNext()) {
            iterator.next().finish();
        }
    }
}
