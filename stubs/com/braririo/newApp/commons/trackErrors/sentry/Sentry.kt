// Stand-in: the app's wrapper of the Sentry error-tracking service, which is not reached here.
// The app only passes it along and calls none of its members.
package com.braririo.newApp.commons.trackErrors.sentry

import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentry

class Sentry : CoreSentry()
