package app.auth

import auth.requests.CreateAccountEmailRequest2
import com.garvovel.core.domain.model.User
import app.domain.response.BaseLoader

class GetCurrentUserUseCase: BaseLoader<CreateAccountEmailRequest2, User?>() {
    override suspend fun doExecute(request: CreateAccountEmailRequest2): User? {
        throw NullPointerException()
    }
}
