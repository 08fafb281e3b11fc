package com.garvovel.core.viewModel

import app.user.requests.UserDetailsRequest
import app.resource.Resource
import state.currentValue

internal suspend fun UserViewModel.updateUserEmailCoroutine(userId: Long, email: String){
    userResult.value = Resource(Resource.Status.LOADING, currentValue(userResult))
    // Only email is set in the body; other detail fields keep their constructor defaults.
    val model = getUpdateUserDetailsUseCase().load(userId to UserDetailsRequest(body = UserDetailsRequest.UserDetailsRequestBody(email = email)))
    userResult.value = mapResultToViewResult(model)
}
