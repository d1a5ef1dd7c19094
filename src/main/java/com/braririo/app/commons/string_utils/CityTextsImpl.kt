/*
 * Maps a language code to the matching Texts constants through three parallel when-blocks, each of
 * which falls back to the English set for any unlisted code.
 */
package com.braririo.app.commons.string_utils

class CityTextsImpl : CityTexts {


    /**
     * Matching ignores case but needs an exact code: "FR" picks French, while "en", "", "de" or
     * "fr-FR" all reach the English branch.
     */
    override fun getUrlCity(language: String): String {
        return when (language.toLowerCase()) {
            "fr" -> Texts.FR.GUIDE_URL
            "it" -> Texts.IT.GUIDE_URL
            "es" -> Texts.ES.GUIDE_URL
            "pt" -> Texts.PT.GUIDE_URL
            else -> {
                Texts.EN.GUIDE_URL
            }
        }
    }

    /**
     * Joins the language's activities URL and city name with a slash, e.g. "it" gives
     * Texts.IT.ACTIVITIES_URL followed by "/edimburgo".
     */
    override fun getUrlActivities(language: String): String {
        return when (language.toLowerCase()) {
            "fr" -> "${Texts.FR.ACTIVITIES_URL}/${Texts.FR.CITY_NAME}"
            "it" -> "${Texts.IT.ACTIVITIES_URL}/${Texts.IT.CITY_NAME}"
            "es" -> "${Texts.ES.ACTIVITIES_URL}/${Texts.ES.CITY_NAME}"
            "pt" -> "${Texts.PT.ACTIVITIES_URL}/${Texts.PT.CITY_NAME}"
            else -> {
                "${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}"
            }

        }
    }

    override fun getCityName(language: String): String {
        return when (language.toLowerCase()) {
            "fr" -> Texts.FR.CITY_NAME
            "it" -> Texts.IT.CITY_NAME
            "es" -> Texts.ES.CITY_NAME
            "pt" -> Texts.PT.CITY_NAME
            else -> Texts.EN.CITY_NAME
        }
    }


}
