/*
 * Takes no input and, when executed, has AuthRepository2 clear all of its data.
 */
package app.auth

import app.auth3.AuthRepository2
import app.domain.response.BaseLoader

class LogoutUseCase(private val authRepository: AuthRepository2) : BaseLoader<Unit, Unit>() {
    override suspend fun doExecute(request: Unit) {
        authRepository.clearAllData()
    }
}
