/*
 * Updates partner notification settings for the id in the pair's first value. The request is first
 * stamped with the stored device and advertising ids.
 */
package app.user.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.garvovel.core.domain.model.User

class UpdatePartnerNotificationsUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: UserRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<Pair<Long, UpdatePartnerNotificationRequest>, User>() {

    override fun execute(parameters: Pair<Long, UpdatePartnerNotificationRequest>): User {
        val request = parameters.second
        request.user.appsFlyerDeviceId = preferenceStorage.getDeviceId()
        request.user.appsFlyerAdvertisingId = preferenceStorage.getAdvertisingId()

        val user = repository.updatePartnerNotifications(parameters.first, request)
        // Only the three notification flags from the response are written to the cache; other
        // cached fields keep their values.
        localRepository.updateUserNotifications(
            user.allowPartnerNotifications,
            user.allowSessionComparisonNotifications,
            user.allowPartnerMessageNotifications)
        // The cached user is preferred so callers see the flags merged into local state. The
        // response is used only when nothing is cached.
        return localRepository.getUser() ?: user
    }
}
