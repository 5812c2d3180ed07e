// Stands in for com.hjq.language.MultiLanguages (MultiLanguages, com.github.getActivity:MultiLanguages,
// not served here): the app's chosen language, kept in SharedPreferences and applied to contexts.
package com.hjq.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private MultiLanguages() {
    }

    /**
     * Applies the app language to the application's resources now and to each activity's
     * resources as it is created.
     */
    public static void init(Application application) {
        Locale locale = getAppLanguage(application);
        if (!getLocale(application).equals(locale)) {
            updateResources(application.getResources(), locale);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Locale appLocale = getAppLanguage(activity);
                if (!getLocale(activity).equals(appLocale)) {
                    updateResources(activity.getResources(), appLocale);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The context to attach: it carries the app language when that differs from the context's. */
    public static Context attach(Context context) {
        Locale locale = getAppLanguage(context);
        if (getLocale(context).equals(locale)) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        setLocale(config, locale);
        return context.createConfigurationContext(config);
    }

    /** The language chosen for the app, or the system language when none was chosen. */
    public static Locale getAppLanguage(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, "");
        if (language.isEmpty()) {
            return getSystemLanguage();
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    /**
     * Saves {@code newLocale} as the app language and applies it to the context's resources.
     * Returns true when the language changed, so that the caller restarts its screens.
     */
    public static boolean setAppLanguage(Context context, Locale newLocale) {
        prefs(context).edit()
                .putString(KEY_LANGUAGE, newLocale.getLanguage())
                .putString(KEY_COUNTRY, newLocale.getCountry())
                .apply();
        if (getLocale(context).equals(newLocale)) {
            return false;
        }
        updateResources(context.getResources(), newLocale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            updateResources(app.getResources(), newLocale);
        }
        Locale.setDefault(newLocale);
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Locale getSystemLanguage() {
        Configuration config = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }

    private static Locale getLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }

    private static void setLocale(Configuration config, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        } else {
            config.setLocale(locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        setLocale(config, locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
