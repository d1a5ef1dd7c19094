// Stand-in: the wrapper of the Sentry error-tracking service, which is not reached here. The app
// only passes it along and calls none of its members.
package com.braririo.core.newApp.common.trackErrors.sentry

open class CoreSentry
