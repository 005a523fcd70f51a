package com.lansario.lansario.ui.settings;

import java.util.Locale;

/**
 * The language the app asks the server to answer in.
 */
public class LanguageHelper {

    /**
     * The phone's language as an ISO 639 code, e.g. "de" or "en"; sent as the Accept-Language
     * header of every request.
     */
    public static String getPhoneLanguage() {
        // Language only, without region, so a German-Austrian locale gives "de".
        return Locale.getDefault().getLanguage();
    }
}
