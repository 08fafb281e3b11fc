package com.garvovel.core.viewModel

import requests.UpdateOrganisationCodeRequest
import app.resource.Resource
import state.currentValue

internal suspend fun UserViewModel.updateOrganisationCodeCoroutine(userId: Long, subscriptionCode: String){
    // The loading state carries forward what currentValue returns for userResult instead of
    // clearing the data.
    userResult.value = Resource(Resource.Status.LOADING, currentValue(userResult))
    val model = getUpdateOrganisationCodeUseCase().load(userId to UpdateOrganisationCodeRequest(UpdateOrganisationCodeRequest.UserUpdate(subscriptionCode)))
    userResult.value = mapResultToViewResult(model)
}
