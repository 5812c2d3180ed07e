/*
 * Static lookup helpers for generated binding code, each a one-line delegate. The first four pass
 * to androidx ViewBindings.findChildViewById and return null when no child has the id. The rest
 * call ButterKnife's internal Utils, which puts the who text into the exception thrown for a
 * missing or wrongly typed view. Several names share one target, so callers may use any alias.
 */
package views;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.viewbinding.ViewBindings;

import butterknife.internal.Utils;

/**
 * View lookups for the generated bindings: the databinding classes find children of a root view
 * by id (null when absent), the ButterKnife *_ViewBinding classes find required, optional and cast
 * views with the field or method description that an error names.
 */
public final class ViewFinder {

    /**
     * A private constructor keeps this all-static class from being created outside it.
     */
    private ViewFinder() {
    }

    // ---- databinding: child of rootView by id, or null ----

    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        // T is inferred at the call site. A view of another type fails with ClassCastException at
        // the caller's assignment, not inside this method.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * This shares its name with the four-argument find below. The overloads differ in behaviour:
     * this one returns null and the other one throws.
     */
    public static <T extends View> T find(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // ---- ButterKnife bindings ----

    public static View findRequiredView(View source, @IdRes int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /**
     * Like the three-argument overload, but it also checks the found view against cls.
     */
    public static <T> T findRequiredView(View source, @IdRes int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * This findView takes a who argument and is the required lookup, so a missing id throws. The
     * two-argument findView above returns null instead.
     */
    public static View findView(View source, @IdRes int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View requireView(View source, @IdRes int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T find(View source, @IdRes int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T requireViewAs(View source, @IdRes int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * A missing view gives null, but a view of the wrong type still throws.
     */
    public static <T> T findOptionalViewAsType(View source, @IdRes int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static <T> T findOptionalView(View source, @IdRes int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /**
     * Casts a view that was already found. The id and who are used only to describe a failed cast.
     */
    public static <T> T castView(View view, @IdRes int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
