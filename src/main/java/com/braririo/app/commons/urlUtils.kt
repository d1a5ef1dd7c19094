/*
 * Returns the API base URL, reading the property on every call, so a test can set it and later
 * clear it.
 */
package com.braririo.app.commons

import com.braririo.BuildConfig

object urlUtils {

    /**
     * The API's base URL: BuildConfig.URL_CDN, unless the system property braririo.apiUrl points
     * it at another server.
     */
    fun getApiUrl(): String = System.getProperty("braririo.apiUrl") ?: BuildConfig.URL_CDN
}
