/*
 * Updates a user's organisation subscription code through the use case. userResult shows LOADING
 * with its current data during the suspended call, then the mapped result.
 */
package com.garvovel.core.viewModel

import app.user.requests.UpdateOrganisationCodeRequest
import app.resource.Resource
import extensions.currentData

internal suspend fun UserViewModel.updateOrganisationCodeCoroutine(userId: Long, subscriptionCode: String){
    userResult.setValue(Resource(Resource.ResourceStatus.LOADING, userResult.currentData()))
    val model = updateOrganisationCodeUseCase.execute(userId to UpdateOrganisationCodeRequest(UpdateOrganisationCodeRequest.UserUpdate(subscriptionCode)))
    userResult.setValue(mapResultToViewResult(model))
}
