// Stand-in: the wrapper of the crash-reporting service, which is not reached here. The app only
// passes it along and calls none of its members.
package com.braririo.core.newApp.common.trackErrors.crash

class CoreCrash
