/*
 * Gives the core API manager this app's user agent and builds Retrofit-style service interfaces
 * against urlUtils.getApiUrl(), which is read again on every call.
 */
package com.braririo.app.data.api

import com.braririo.BuildConfig
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.newApp.commons.trackErrors.sentry.Sentry

@Deprecated(message = "Remove")
class ApiManagerImpl(
  sentry: Sentry,
) : CoreApiManagerImpl(
  sentry = sentry,
  isOldRetrofit = false,
  userAgent = BuildConfig.USER_AGENT,
) {

  override fun getApiEndPoint(): CoreApiApp {
    return getInstance(CoreApiApp::class.java, urlUtils.getApiUrl())
  }

  /**
   * Reified Q supplies the class token that the two-argument getInstance needs.
   */
  inline fun <reified Q : Any> getInstance(): Q {
    return getInstance(Q::class.java, urlUtils.getApiUrl())
  }
}
