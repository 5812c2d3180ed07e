// Stands in for com.hjq.language.LocaleContract (MultiLanguages, com.github.getActivity:MultiLanguages,
// not served here).
package com.hjq.language;

import java.util.Locale;

public final class LocaleContract {

    private LocaleContract() {
    }

    /** 简体中文 (zh-CN). */
    public static Locale getSimplifiedChineseLocale() {
        return Locale.SIMPLIFIED_CHINESE;
    }

    /** 繁体中文 (zh-TW). */
    public static Locale getTraditionalChineseLocale() {
        return Locale.TRADITIONAL_CHINESE;
    }
}
