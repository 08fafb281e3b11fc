/*
 * Checks a pairing code for one user through validatePairingCodeUseCase and reports on userResult.
 * It sets a loading value that carries currentData(), then the mapped result.
 */
package com.garvovel.core.viewModel

import extensions.currentData
import app.resource.Resource
import app.resource.Resource.ResourceStatus
import app.user.requests.PairingCodeRequest

class ValidatePairingCodeCoroutine(
    private val viewModel: UserViewModel,
    private val userId: Long,
    private val pairingCode: String
) {
    suspend operator fun invoke() {
        viewModel.userResult.setValue(
            Resource(ResourceStatus.LOADING, viewModel.userResult.currentData()))
        // The code is the only field of the UserUpdate sent.
        val userRecord = PairingCodeRequest(
            PairingCodeRequest.UserUpdate(pairingCode)
        )

        // User id and request travel together as one Pair, as in the purchase flow.
        val result = viewModel.validatePairingCodeUseCase.execute(
            Pair(userId, userRecord)
        )
        viewModel.userResult.setValue(viewModel.mapResultToViewResult(result))
    }
}
