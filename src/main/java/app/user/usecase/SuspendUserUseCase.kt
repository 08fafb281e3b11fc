package app.user.usecase

import app.user.repository.UserRepository

import app.usecase.BaseLoader

class SuspendUserUseCase(
    val repository: UserRepository
) : BaseLoader<Unit, Boolean>() {
    override suspend fun execute(input: Unit): Boolean {
        // True whenever deleteUser returns any non-null value, whatever that value is.
        return repository.deleteUser() != null
    }
}
