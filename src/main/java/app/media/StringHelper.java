package app.media;

/**
 * Null-safe string helpers.
 */
public class StringHelper {

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /** True for null, "" and strings of whitespace only. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The number the string holds, or 0 when it is null or not a number. */
    public static int parseIntOrZero(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
