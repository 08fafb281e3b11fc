/*
 * Sends user detail changes for the id in the pair's first value, after stamping the request with
 * stored device and advertising ids. Locally it writes the request's values, not the response's,
 * and only fields that are non-blank. A blank or null field leaves its cached value untouched.
 */
package app.user.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.garvovel.core.domain.model.User

class UpdateUserDetailsUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: UserRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<Pair<Long, UpdateUserDetailsRequest>, User>() {

    override fun execute(parameters: Pair<Long, UpdateUserDetailsRequest>): User {
        val request = parameters.second
        request.user.appsFlyerDeviceId = preferenceStorage.getDeviceId()
        request.user.appsFlyerAdvertisingId = preferenceStorage.getAdvertisingId()

        val user = repository.updateUserDetails(parameters.first, request)
        // Each field sent is written locally on its own, so names, email and partner name can all
        // change in one request.
        if (!request.user.firstName.isNullOrBlank() || !request.user.lastName.isNullOrBlank()) {
            // Either name being non-blank sends both as given. For example, firstName "A" with a
            // null lastName calls updateUserNames("A", null).
            localRepository.updateUserNames(request.user.firstName, request.user.lastName)
        }
        if (!request.user.email.isNullOrBlank()) {
            localRepository.updateUserEmail(request.user.email)
        }
        if (!request.user.partnerName.isNullOrBlank()) {
            localRepository.updateUserPartnerName(request.user.partnerName)
        }
        // The response is used only when no user is cached, and if it is null as well, the !!
        // throws.
        return localRepository.getUser() ?: user!!
    }
}
