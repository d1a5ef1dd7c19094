/*
 * Runs on every request of its client and reads the language anew each time.
 */
package com.braririo.core.app.data.api

import com.braririo.app.commons.languageUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's current language as Accept-Language and userAgent as User-Agent.
 */
open class CoreAcceptLanguageHeaderInterceptor(
  isOldRetrofit: Boolean,
  private val userAgent: String,
) : Interceptor {

  /**
   * Unlike addHeader, header replaces any value the request already carries, so callers cannot set
   * these two themselves.
   */
  override fun intercept(chain: Interceptor.Chain): Response =
    chain.proceed(
      chain.request().newBuilder()
        .header("Accept-Language", languageUtils.currentLanguage)
        .header("User-Agent", userAgent)
        .build()
    )
}
