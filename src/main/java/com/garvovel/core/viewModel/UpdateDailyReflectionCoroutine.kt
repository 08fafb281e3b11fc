package com.garvovel.core.viewModel

import datetime.DateTime
import formatting.formatDateTime
import requests.UpdateDailyReflectionRequest
import app.resource.Resource
import state.currentValue

internal suspend fun UserViewModel.updateDailyReflectionCoroutine(
    userId: Long,
    time: DateTime?
) {
    userResult.value = Resource(Resource.Status.LOADING, currentValue(userResult))
    // A null time is sent as an empty string; a non-null time goes through formatDateTime first.
    val model = getUpdateDailyReflectionUseCase().load(
        userId to UpdateDailyReflectionRequest(
            userUpdate = UpdateDailyReflectionRequest.DailyReflectionUserUpdate(
                time?.let { formatDateTime(it) } ?: ""
            )
        )
    )
    userResult.value = mapResultToViewResult(model)
}
