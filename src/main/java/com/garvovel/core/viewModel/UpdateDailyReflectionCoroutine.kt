/*
 * Updates a user's daily reflection time through the use case, publishing LOADING with the current
 * data before the call and the mapped result after it.
 */
package com.garvovel.core.viewModel

import kotlinx.datetime.Instant as DateTime
import app.user.requests.UpdateDailyReflectionRequest
import app.resource.Resource
import extensions.currentData

internal suspend fun UserViewModel.updateDailyReflectionCoroutine(
    userId: Long,
    time: DateTime?
) {
    userResult.setValue(Resource(Resource.ResourceStatus.LOADING, userResult.currentData()))
    val model = updateDailyReflectionUseCase.execute(
        userId to UpdateDailyReflectionRequest(
            user = UpdateDailyReflectionRequest.UserUpdate(
                time?.let { it.toString() } ?: ""
            )
        )
    )
    userResult.setValue(mapResultToViewResult(model))
}
