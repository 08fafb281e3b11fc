/*
 * Reports true whenever deleteUser returns any non-null value, and false when it returns null.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import app.domain.response.BaseLoader

class SuspendUserUseCase(
    val repository: UserRepository2
) : BaseLoader<Unit, Boolean>() {
    override suspend fun doExecute(input: Unit): Boolean {
        return repository.deleteUser() != null
    }
}
