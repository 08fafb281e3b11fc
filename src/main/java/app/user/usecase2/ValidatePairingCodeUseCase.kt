/*
 * Validates a pairing code for the id in the pair's first value. The request is first stamped with
 * device and advertising ids from preference storage. The returned user replaces the local copy
 * through updateUser and is returned as is.
 */
package app.user.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.requests.PairingCodeRequest
import com.garvovel.core.domain.model.User

class ValidatePairingCodeUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: UserRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<Pair<Long, PairingCodeRequest>, User>() {

    override fun execute(parameters: Pair<Long, PairingCodeRequest>): User {
        val request = parameters.second
        request.user.appsFlyerDeviceId = preferenceStorage.getDeviceId()
        request.user.appsFlyerAdvertisingId = preferenceStorage.getAdvertisingId()

        val user = repository.validatePairingCode(parameters.first, request)
        localRepository.updateUser(user)
        return user
    }
}
