package welterio.usecase

import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.data.user_series.requests.CompleteWelteRioRequest
import app.usecase.SingleShotUseCase

class CompleteWelteRioUseCase(
    private val repository: WelteRioRepository
) : SingleShotUseCase<CompleteWelteRioRequest, Any>() {
    /**
     * Passes the request straight to the remote repository and returns its result untyped, as Any.
     */
    override fun execute(parameters: CompleteWelteRioRequest): Any {
        return repository.completeSession(parameters)
    }
}
