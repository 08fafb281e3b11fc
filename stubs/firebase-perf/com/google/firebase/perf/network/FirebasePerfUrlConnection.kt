// Stand-in for Firebase Performance (only firebase-perf 22.0.5 is served; it wants firebase-common 22 / components 19 where this build pins 21 / 18): with no service, a connection is left as it is, unmeasured.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    /** Firebase wraps the connection to time it; there is nothing to report to here. */
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
