/*
 * Checks a subscription code with the repository, returning the request's code when accepted and
 * otherwise throwing a ServerException with 404 and an empty message, so rejection surfaces as an
 * error.
 */
package com.cyletix.lasting.domain.user

import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest
import com.cyletix.lasting.domain.common.UseCase

class ValidateOrganisationCodeUseCase(private val repository: UserRepository): UseCase<SubscriptionCodeRequest, String>() {

    override fun execute(parameters: SubscriptionCodeRequest): String {

        return if(repository.validateSubscriptionCode(parameters)) parameters.code else throw Result.ServerException(404, "")

    }

}
