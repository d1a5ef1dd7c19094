/*
 * Each manager builds one client with the header interceptor and shares it with every service that
 * getInstance creates; baseUrl must end in a slash or Retrofit throws, and a relative path such as
 * guide on /api/ resolves to /api/guide.
 */
package com.braririo.core.app.data.api.impl

import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentry
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class CoreApiManagerImpl(
  protected val sentry: CoreSentry,
  isOldRetrofit: Boolean,
  userAgent: String,
) {

  private val client = OkHttpClient.Builder()
    .addInterceptor(CoreAcceptLanguageHeaderInterceptor(isOldRetrofit, userAgent))
    .build()

  abstract fun getApiEndPoint(): CoreApiApp

  /**
   * The Retrofit service on baseUrl, over the client that adds the app's headers.
   */
  fun <Q> getInstance(service: Class<Q>, baseUrl: String): Q =
    Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(service)
}
