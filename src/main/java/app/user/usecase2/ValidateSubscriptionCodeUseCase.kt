/*
 * Passes the subscription code request straight to the repository and returns its untyped result,
 * with no id stamping and no local write.
 */
package app.user.usecase2

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest

class ValidateSubscriptionCodeUseCase(
    private val repository: UserRepository,
) : SingleShotUseCase<SubscriptionCodeRequest, Any?>() {

    override fun execute(parameters: SubscriptionCodeRequest): Any? {
        return repository.validateSubscriptionCode(parameters)
    }
}
