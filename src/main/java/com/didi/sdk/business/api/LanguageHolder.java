package com.didi.sdk.business.api;

import java.util.Locale;

/**
 * The app's language as the servers take it: the default locale's language and country, e.g. "zh-CN".
 */
public final class LanguageHolder {
    private static final LanguageHolder INSTANCE = new LanguageHolder();

    public static LanguageHolder instance() {
        return INSTANCE;
    }

    public String getLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
