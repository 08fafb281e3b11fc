/*
 * Submits a magic-link request through AuthRepository2 and returns the email nested in that
 * request when the repository reports success. When it reports failure, execution throws instead.
 */
package app.auth

import app.auth3.AuthRepository2
import auth.requests.MagicLinkRequest
import app.domain.response.BaseLoader

class MagicLinkUseCase(private val repository: AuthRepository2) : BaseLoader<MagicLinkRequest, String>() {
    override suspend fun doExecute(request: MagicLinkRequest): String {
        val isRequestSubmitted = repository.submitRequest(request)

        if (!isRequestSubmitted) {
            throw Exception("Magic Link request has failed!")
        }

        return request.magicLink.email
    }
}
