/*
 * Ignores its Unit input and returns the repository's initiateUserDataExport result.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import app.domain.response.BaseLoader

class GetUserUseCase(
    val repository: UserRepository2
) : BaseLoader<Unit, Boolean>() {
    override suspend fun doExecute(input: Unit): Boolean {
        return repository.initiateUserDataExport()
    }
}
