/*
 * Fixed language codes the app serves, plus the fallback that languageUtils returns for any other
 * device language.
 */
package com.braririo.app.commons.language_utils

class SupportedLanguagesImpl {

    /**
     * The codes that Texts and CityTextsImpl carry.
     */
    val languages = listOf("en", "es", "fr", "it", "pt")

    /**
     * Spanish, as Texts.Default's search names and the flavour's name.
     */
    val defaultLanguage = "es"
}
