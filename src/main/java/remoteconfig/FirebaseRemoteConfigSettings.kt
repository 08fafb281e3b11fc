/*
 * Remote config timings in seconds: a 60 s fetch timeout and a 12-hour minimum fetch interval.
 */
package remoteconfig

data class FirebaseRemoteConfigSettings(
    val fetchTimeoutInSeconds: Long = 60,
    val minimumFetchIntervalInSeconds: Long = 43200
)
