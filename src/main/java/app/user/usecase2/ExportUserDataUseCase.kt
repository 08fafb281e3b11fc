/*
 * Starts a user data export and returns true whenever the repository call completes without
 * throwing.
 */
package app.user.usecase2

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.user.UserRepository

class ExportUserDataUseCase(
    private val repository: UserRepository,
) : SingleShotUseCase<Unit, Boolean>() {

    override fun execute(parameters: Unit): Boolean {
        repository.initiateUserDataExport()
        return true
    }
}
