/*
 * Scans this package on the test classpath for every class whose file name ends in Binding and
 * calls each one's static inflate with a fresh FrameLayout parent. The three-argument (inflater,
 * parent, attach) form is used when present. Otherwise the two-argument form that merge layouts
 * generate is used, and a class with neither is skipped. Failures are gathered with their
 * innermost cause, so one run lists every broken layout instead of stopping at the first.
 */
package com.sylaza.caa65eb4ac.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/** Every built layout binding inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Layouts that use theme attributes only resolve them under the app theme; the bare
        // Activity's default theme would make those inflations fail.
        activity.setTheme(com.sylaza.caa65eb4ac.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> binding : bindings()) {
            ViewGroup parent = new FrameLayout(activity);
            try {
                Method attaching = find(binding, LayoutInflater.class, ViewGroup.class, boolean.class);
                if (attaching != null) {
                    // attach is false, so each binding inflates into its own root and parents
                    // never collect children across iterations.
                    attaching.invoke(null, inflater, parent, false);
                } else {
                    Method merging = find(binding, LayoutInflater.class, ViewGroup.class);
                    // Skipped classes are not counted as inflated.
                    if (merging == null) continue;
                    merging.invoke(null, inflater, parent);
                }
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // Guards against a vacuous pass when the scan finds no binding at all.
        assertTrue("no binding inflated", inflated > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static Method find(Class<?> type, Class<?>... parameters) {
        try {
            return type.getMethod("inflate", parameters);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static List<Class<?>> bindings() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        String pkg = LayoutBindingTest.class.getPackage().getName();
        Enumeration<URL> dirs = LayoutBindingTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            // listFiles gives null when the resource is not a directory; that entry is skipped.
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            if (files == null) continue;
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith("Binding.class")) {
                    // Cuts the six characters of ".class", so "FooBinding.class" becomes the class
                    // name "FooBinding".
                    classes.add(Class.forName(pkg + "." + name.substring(0, name.length() - 6)));
                }
            }
        }
        return classes;
    }
}
