/*
 * Null-tolerant equality, hashing, null checks and default-to-string helpers that use
 * java.util.Objects on API 19 and later and hand-written equivalents below it.
 */
package app.compat;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class CompatObjects {
    public static boolean objectsEqual(Object a, Object b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Api19Objects.equal(a, b);
        }
        // Two nulls are equal through the reference check, a null first argument is never
        // dereferenced, and a non-null first argument decides through its own equals.
        return a == b || (a != null && a.equals(b));
    }

    public static int hashObjects(Object... objects) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Api19Objects.hash(objects);
        }
        // Arrays.hashCode gives the same result as Objects.hash for the same varargs array, so
        // both branches agree.
        return Arrays.hashCode(objects);
    }

    public static <T> T requireNonNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    public static <T> T requireNonNullWithMessage(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    public static String toStringOrDefault(Object value, String defaultValue) {
        return value != null ? value.toString() : defaultValue;
    }

    public static class Api19Objects {
        public static boolean equal(Object a, Object b) {
            return Objects.equals(a, b);
        }

        public static int hash(Object... values) {
            return Objects.hash(values);
        }
    }

}
