/*
 * Changes a user's email through the shared user-details use case. userResult holds LOADING with
 * the current data until the mapped result arrives.
 */
package com.garvovel.core.viewModel

import app.user.requests.UserDetailsRequest
import app.resource.Resource
import extensions.currentData

internal suspend fun UserViewModel.updateUserEmailCoroutine(userId: Long, email: String){
    userResult.setValue(Resource(Resource.ResourceStatus.LOADING, userResult.currentData()))
    val model = updateUserDetailsUseCase.execute(userId to UserDetailsRequest(body = UserDetailsRequest.UserDetailsRequestBody(email = email)))
    userResult.setValue(mapResultToViewResult(model))
}
