/*
 * Logs an INFO entry tagged with this instance before calling unPairUser, so the entry is written
 * even if that call throws. It then returns the resulting User.
 */
package app.user.usecase

import app.logging.LogLevel
import app.logging.Logger
import app.logging.logTag

import app.user.repository.UserRepository2

import com.garvovel.core.domain.model.User

import app.domain.response.BaseLoader

class UnpairUserUseCase(
    val repository: UserRepository2
) : BaseLoader<Unit, User>() {
    override suspend fun doExecute(input: Unit): User {
        Logger.log(LogLevel.INFO, logTag(this), null, "Un-pairing user")
        return repository.unPairUser()
    }
}
