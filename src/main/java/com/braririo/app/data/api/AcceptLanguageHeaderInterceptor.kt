package com.braririo.app.data.api

import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor

/**
 * Sends the same userAgent string as ApiManagerImpl, so keep the two matching.
 */
class AcceptLanguageHeaderInterceptor : CoreAcceptLanguageHeaderInterceptor(
    isOldRetrofit = false,
    userAgent = "braririo-android-app/4.2.8-build.711/com.braririo.edimburgo",
)
