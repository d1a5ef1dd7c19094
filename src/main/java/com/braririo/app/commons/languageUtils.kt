/*
 * Picks the language code for Accept-Language afresh on every read, so a changed default Locale
 * applies to the next request.
 */
package com.braririo.app.commons

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl
import java.util.Locale

object languageUtils {

    /**
     * The device's language (Android sets the default Locale) when the app supports it, else the
     * default language.
     */
    val currentLanguage: String
        get() {
            val supported = SupportedLanguagesImpl()
            val device = Locale.getDefault().language
            // Italy gives it; Germany gives de, which is not listed, so es.
            return if (device in supported.languages) device else supported.defaultLanguage
        }
}
