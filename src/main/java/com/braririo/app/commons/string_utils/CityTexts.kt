/*
 * Declares per-language lookups for a city's guide URL, name and activities URL, with default
 * methods applying them to the current or default language.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl
import com.braririo.app.commons.languageUtils

interface CityTexts {

    fun getUrlCity(language: String): String

    fun getCityName(language: String): String

    fun getUrlActivities(language: String):String



    /**
     * Reads languageUtils.currentLanguage on each call, so results follow later language changes.
     */
    fun getCurrentUrlCity(): String {
        return getUrlCity(languageUtils.currentLanguage)
    }


    fun getDefaultUrlActivities() = getUrlActivities(SupportedLanguagesImpl().defaultLanguage)

    fun getCurrentUrlActivities() = getUrlActivities(languageUtils.currentLanguage)

    fun getCurrentCityName() = getCityName(languageUtils.currentLanguage)

    /**
     * Ignores language and always returns the fixed Texts.Default value.
     */
    fun getDefaultCityNameSearch(): String = Texts.Default.CITY_NAME_SEARCH

    fun getDefaultCountryNameSearch(): String = Texts.Default.COUNTRY_NAME_SEARCH
}
