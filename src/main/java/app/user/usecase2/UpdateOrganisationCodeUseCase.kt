/*
 * Submits an organisation code for the id in the pair's first value. The request is first stamped
 * with device and advertising ids from preference storage. The whole returned user replaces the
 * local copy through updateUser and is returned directly, with no cache reread.
 */
package app.user.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.requests.UpdateOrganisationCodeRequest
import com.garvovel.core.domain.model.User

class UpdateOrganisationCodeUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: UserRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<Pair<Long, UpdateOrganisationCodeRequest>, User>() {

    override fun execute(parameters: Pair<Long, UpdateOrganisationCodeRequest>): User {
        val request = parameters.second
        request.user.appsFlyerDeviceId = preferenceStorage.getDeviceId()
        request.user.appsFlyerAdvertisingId = preferenceStorage.getAdvertisingId()

        val user = repository.updateOrganisationCode(parameters.first, request)
        localRepository.updateUser(user)
        return user
    }
}
