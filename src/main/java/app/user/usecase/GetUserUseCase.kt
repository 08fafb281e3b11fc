package app.user.usecase

import app.user.repository.UserRepository

import app.usecase.BaseLoader

class GetUserUseCase(
    val repository: UserRepository
) : BaseLoader<Unit, Boolean>() {
    /**
     * Takes no input and returns the getUserState result as is.
     */
    override suspend fun execute(input: Unit): Boolean {
        return repository.getUserState()
    }
}
