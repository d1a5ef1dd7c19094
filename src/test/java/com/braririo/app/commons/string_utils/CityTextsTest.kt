/*
 * Checks CityTextsImpl's URLs and city names for an explicit code, with English for unknown codes,
 * and for the device Locale, with Spanish as the fallback; restoreLocale puts back the default
 * Locale that the tests change.
 */
package com.braririo.app.commons.string_utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class CityTextsTest {

    private val texts = CityTextsImpl()
    /**
     * JUnit builds a new instance for each test, so this captures the Locale before that test
     * alters it.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    /**
     * One code must give the same language in the site URL, the city slug and the activities path.
     */
    private fun assertTexts(code: String, language: String, city: String, activities: String) {
        assertEquals("https://www.guide-$language.example", texts.getUrlCity(code))
        assertEquals(city, texts.getCityName(code))
        assertEquals("https://www.guide-$language.example/$activities/$city", texts.getUrlActivities(code))
    }

    @Test
    fun eachLanguageHasItsTexts() {
        assertTexts("en", "en", "edinburgh", "activities")
        assertTexts("es", "es", "edimburgo", "actividades")
        assertTexts("fr", "fr", "edimbourg", "activites")
        assertTexts("it", "it", "edimburgo", "attivita")
        assertTexts("pt", "pt", "edimburgo", "atividades")
    }

    @Test
    fun codesIgnoreCaseAndOtherCodesGiveEnglish() {
        assertTexts("FR", "fr", "edimbourg", "activites")
        // Unknown and empty codes give English here, while the device-based getters below fall
        // back to Spanish.
        assertTexts("de", "en", "edinburgh", "activities")
        assertTexts("", "en", "edinburgh", "activities")
    }

    @Test
    fun currentTextsFollowTheDeviceAndDefaultToSpanish() {
        Locale.setDefault(Locale.ITALY)
        assertEquals("https://www.guide-it.example", texts.getCurrentUrlCity())
        assertEquals("https://www.guide-it.example/attivita/edimburgo", texts.getCurrentUrlActivities())
        // The default getters ignore the device and stay Spanish even while the device is Italian.
        assertEquals("https://www.guide-es.example/actividades/edimburgo", texts.getDefaultUrlActivities())

        Locale.setDefault(Locale.GERMANY)
        assertEquals("https://www.guide-es.example", texts.getCurrentUrlCity())
        assertEquals("edimburgo", texts.getCurrentCityName())
        assertEquals("edimburgo", texts.getDefaultCityNameSearch())
        assertEquals("reino-unido", texts.getDefaultCountryNameSearch())
    }
}
