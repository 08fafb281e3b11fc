package com.garvovel.core.viewModel

import app.user.requests.UserDetailsRequest
import app.resource.Resource
import state.currentValue

internal suspend fun UserViewModel.updatePartnerNameCoroutine(userId: Long, partnerName: String){
    userResult.value = Resource(Resource.Status.LOADING, currentValue(userResult))
    // Only partnerName is set in the body; other detail fields keep their defaults.
    val model = getUpdateUserDetailsUseCase().load(userId to UserDetailsRequest(UserDetailsRequest.UserDetailsRequestBody(partnerName = partnerName)))
    userResult.value = mapResultToViewResult(model)
}
