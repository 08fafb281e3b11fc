package remoteconfig

import j.s_2
import kotlinx.coroutines.tasks.await
import uk.b_2

class RemoteConfigClient(private val remoteConfig: b_2) {
    /**
     * Suspends until the task finishes; a failed task rethrows its exception here.
     */
    suspend fun fetchAndActivate(): Boolean = remoteConfig.a().await()
    fun getValue(key: String) = s_2(remoteConfig.f.e(key))
}
