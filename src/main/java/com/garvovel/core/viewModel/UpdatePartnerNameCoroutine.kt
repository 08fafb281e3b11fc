/*
 * Sets the user's partner name through the shared user-details use case. LOADING with the current
 * data stays until the mapped result replaces it.
 */
package com.garvovel.core.viewModel

import app.user.requests.UserDetailsRequest
import app.resource.Resource
import extensions.currentData

internal suspend fun UserViewModel.updatePartnerNameCoroutine(userId: Long, partnerName: String){
    userResult.setValue(Resource(Resource.ResourceStatus.LOADING, userResult.currentData()))
    val model = updateUserDetailsUseCase.execute(userId to UserDetailsRequest(UserDetailsRequest.UserDetailsRequestBody(partnerName = partnerName)))
    userResult.setValue(mapResultToViewResult(model))
}
