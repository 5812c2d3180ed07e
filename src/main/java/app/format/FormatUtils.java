/*
 * Turns a byte count into a short text with a binary unit and two decimals.
 */
package app.format;

import java.util.Locale;

public class FormatUtils {
    /**
     * 文件大小转成带单位的文字：不足 1KB 用 B，其后按 1024 进位到 KB、MB、GB，保留两位小数。
     * 例如 0 得 "0B"，1536 得 "1.50KB"。
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // For example, 3221225472 bytes becomes 3145728 KB, then 3072 MB, then 3.00GB. TB is the
        // ceiling for larger sizes.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot in every device language.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
