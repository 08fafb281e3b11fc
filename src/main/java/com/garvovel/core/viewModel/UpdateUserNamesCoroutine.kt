package com.garvovel.core.viewModel

import app.user.requests.UserDetailsRequest
import app.resource.Resource
import state.currentValue

internal suspend fun UserViewModel.updateUserNamesCoroutine(userId: Long, firstName: String, lastName: String){
    userResult.value = Resource(Resource.Status.LOADING, currentValue(userResult))
    // Both names are sent in one request body; other detail fields keep their constructor
    // defaults.
    val model = getUpdateUserDetailsUseCase().load(userId to UserDetailsRequest(UserDetailsRequest.UserDetailsRequestBody(firstName = firstName, lastName = lastName)))
    userResult.value = mapResultToViewResult(model)
}
