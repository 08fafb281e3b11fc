/*
 * Wraps FirebaseRemoteConfig; fetchAndActivate suspends on the returned Task through await instead
 * of using callbacks.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

class RemoteConfigClient(private val remoteConfig: FirebaseRemoteConfig) {
    suspend fun fetchAndActivate(): Boolean = remoteConfig.fetchAndActivate().await()
    fun getValue(key: String) = remoteConfig.getValue(key)
}
