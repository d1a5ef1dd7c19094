/*
 * Holds fixed city and site strings as compile-time constants, grouped in the companion objects of
 * nested interfaces: one group per language CityTextsImpl matches, plus Default for search slugs.
 */
package com.braririo.app.commons.string_utils

interface Texts {

    /**
     * Search slugs are not localized, and CITY_NAME_SEARCH equals the IT, ES and PT city names
     * rather than the English one.
     */
    interface Default {
        companion object {
            const val CITY_NAME_SEARCH = "edimburgo"
            const val COUNTRY_NAME_SEARCH = "reino-unido"
        }
    }


    interface EN {
        companion object {
            /**
             * Each language group defines GUIDE_URL, CITY_NAME and ACTIVITIES_URL, so a new group
             * needs all three plus a branch in every CityTextsImpl when-block.
             */
            const val GUIDE_URL: String = "https://www.guide-en.example"
            const val CITY_NAME = "edinburgh"
            const val ACTIVITIES_URL = "https://www.guide-en.example/activities"


        }
    }

    interface FR {
        companion object {
            const val GUIDE_URL: String = "https://www.guide-fr.example"
            const val CITY_NAME = "edimbourg"
            const val ACTIVITIES_URL = "https://www.guide-fr.example/activites"


        }
    }

    interface IT {
        companion object {
            const val GUIDE_URL: String = "https://www.guide-it.example"
            const val CITY_NAME = "edimburgo"
            const val ACTIVITIES_URL = "https://www.guide-it.example/attivita"


        }
    }

    interface ES {
        companion object {
            const val GUIDE_URL: String = "https://www.guide-es.example"
            const val CITY_NAME = "edimburgo"
            const val ACTIVITIES_URL = "https://www.guide-es.example/actividades"


        }
    }

    interface PT {
        companion object {
            const val GUIDE_URL: String = "https://www.guide-pt.example"
            const val CITY_NAME = "edimburgo"
            const val ACTIVITIES_URL = "https://www.guide-pt.example/atividades"


        }
    }
}
