package app.user.usecase

import app.logging.LogLevel
import app.logging.Logger
import app.logging.logTag

import app.user.repository.UserRepository

import com.garvovel.core.domain.model.User

import app.usecase.BaseLoader

class UnpairUserUseCase(
    val repository: UserRepository
) : BaseLoader<Unit, User>() {
    override suspend fun execute(input: Unit): User {
        // Logged before the call, so the line appears even if unPairUser throws.
        Logger.log(LogLevel.INFO, logTag(this), null, "Un-pairing user")
        return repository.unPairUser()
    }
}
