/*
 * Un-pairs the user through the repository, then stores the returned user locally before returning
 * it. The cache then matches the state after un-pairing.
 */
package app.user.usecase2

import app.usecase.SingleShotUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.garvovel.core.domain.model.User
import timber.log.Timber

class UnPairUserUseCase(
    private val repository: UserRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<Unit, User>() {

    override fun execute(parameters: Unit): User {
        Timber.tag(AppUtils.tagOf(this))
        Timber.i("Un-pairing user")
        val user = repository.unPairUser()
        localRepository.updateUser(user)
        return user
    }
}
