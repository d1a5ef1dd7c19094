package com.braririo.app.data.api

import com.braririo.BuildConfig
import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor

/**
 * Sends the same userAgent as ApiManagerImpl: BuildConfig.USER_AGENT.
 */
class AcceptLanguageHeaderInterceptor : CoreAcceptLanguageHeaderInterceptor(
    isOldRetrofit = false,
    userAgent = BuildConfig.USER_AGENT,
)
