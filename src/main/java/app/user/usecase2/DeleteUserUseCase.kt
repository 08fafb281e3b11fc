/*
 * Deletes the user through the repository. Stored preferences are cleared only when a non-null
 * result comes back, and that same result decides the Boolean returned.
 */
package app.user.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.user.UserRepository

class DeleteUserUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: UserRepository,
) : SingleShotUseCase<Unit, Boolean>() {

    override fun execute(parameters: Unit): Boolean {
        val user = repository.deleteUser()
        user?.let { preferenceStorage.clearPreferences() }
        return user != null
    }
}
