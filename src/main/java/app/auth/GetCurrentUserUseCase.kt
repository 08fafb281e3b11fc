/*
 * Declares a BaseLoader from CreateAccountEmailRequest to a nullable User whose doExecute throws
 * NullPointerException on every call.
 */
package app.auth

import auth.requests.CreateAccountEmailRequest
import com.garvovel.core.domain.model.User
import app.domain.response.BaseLoader

class GetCurrentUserUseCase: BaseLoader<CreateAccountEmailRequest, User?>() {
    override suspend fun doExecute(request: CreateAccountEmailRequest): User? {
        throw NullPointerException()
    }
}
