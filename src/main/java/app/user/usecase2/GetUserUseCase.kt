/*
 * Returns the user, with the Boolean choosing the source. True reads the local cache first and
 * falls back to the remote profile. False always fetches remotely. Either remote fetch writes its
 * result to the local repository, so a later cached read finds it.
 */
package app.user.usecase2

import app.usecase.SingleShotUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.garvovel.core.domain.model.User
import timber.log.Timber

class GetUserUseCase(
    private val repository: UserRepository,
    private val localRepository: UserLocalRepository,
) : SingleShotUseCase<Boolean, User?>() {

    override fun execute(parameters: Boolean): User? {
        return if (parameters) {
            // Timber.tag applies only to the next log call, so the tag is set again before each
            // message.
            Timber.tag(AppUtils.tagOf(this))
            Timber.i("Fetching user: From cache")
            localRepository.getUser() ?: run {
                Timber.tag(AppUtils.tagOf(this))
                Timber.i("Fetching user (fallback): From remote")
                val remoteUser = repository.fetchUserProfile()
                remoteUser.also {
                    localRepository.setUser(it)
                }
            }
        } else {
            Timber.tag(AppUtils.tagOf(this))
            Timber.i("Fetching user: From remote")
            val remoteUser = repository.fetchUserProfile()
            remoteUser.also {
                localRepository.setUser(it)
            }
        }
    }
}
