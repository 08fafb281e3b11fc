package com.garvovel.core.viewModel

import requests.UpdatePartnerNotificationRequest
import app.resource.Resource
import state.currentValue

internal suspend fun UserViewModel.updatePartnerNotificationsCoroutine(
    userId: Long,
    allowPartnerNotifications: Boolean,
    allowSessionComparisonNotifications: Boolean,
    allowPartnerMessageNotifications: Boolean
) {
    userResult.value = Resource(Resource.Status.LOADING, currentValue(userResult))
    // All three flags are always sent together, so a caller changing one must still pass the other
    // two; none can be left out.
    val model = getUpdatePartnerNotificationsUseCase().load(
        userId to UpdatePartnerNotificationRequest(
            userUpdate = UpdatePartnerNotificationRequest.UserUpdate(
                allowPartnerNotifications = allowPartnerNotifications,
                allowSessionComparisonNotifications = allowSessionComparisonNotifications,
                allowPartnerMessageNotifications = allowPartnerMessageNotifications
            )
        )
    )
    userResult.value = mapResultToViewResult(model)
}
