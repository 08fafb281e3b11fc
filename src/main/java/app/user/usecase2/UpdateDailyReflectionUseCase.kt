/*
 * Sends a daily reflection update for the id in the pair's first value. The request is first
 * stamped with the stored device and advertising ids. Only the response's reflection time is saved
 * locally, and the cached user is returned if present, otherwise the response.
 */
package app.user.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.garvovel.core.domain.model.User
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class UpdateDailyReflectionUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: UserRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<Pair<Long, UpdateDailyReflectionRequest>, User>() {

    override fun execute(parameters: Pair<Long, UpdateDailyReflectionRequest>): User {
        val request = parameters.second
        // This writes into the caller's request object, so any ids the caller set there are
        // overwritten.
        request.user.appsFlyerDeviceId = preferenceStorage.getDeviceId()
        request.user.appsFlyerAdvertisingId = preferenceStorage.getAdvertisingId()

        val user = repository.updateDailyReflectionAt(parameters.first, request)
        // The instant becomes a local date-time in the system default zone, and a null instant is
        // passed on as null.
        localRepository.updateDailyReflection(
            user.allowDailyReflectionNotificationsAt?.toLocalDateTime(TimeZone.currentSystemDefault())
        )
        return localRepository.getUser() ?: user
    }
}
