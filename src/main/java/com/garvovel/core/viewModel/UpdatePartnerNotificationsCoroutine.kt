/*
 * Sends a user's three notification preference flags in one request. userResult shows LOADING with
 * its current data during the suspended use case call, then the mapped result.
 */
package com.garvovel.core.viewModel

import app.user.requests.UpdatePartnerNotificationRequest
import app.resource.Resource
import extensions.currentData

internal suspend fun UserViewModel.updatePartnerNotificationsCoroutine(
    userId: Long,
    allowPartnerNotifications: Boolean,
    allowSessionComparisonNotifications: Boolean,
    allowPartnerMessageNotifications: Boolean
) {
    userResult.setValue(Resource(Resource.ResourceStatus.LOADING, userResult.currentData()))
    // Every request carries all three flags, even when the caller means to change only one.
    val model = updatePartnerNotificationsUseCase.execute(
        userId to UpdatePartnerNotificationRequest(
            user = UpdatePartnerNotificationRequest.UserUpdate(
                allowPartnerNotifications = allowPartnerNotifications,
                allowSessionComparisonNotifications = allowSessionComparisonNotifications,
                allowPartnerMessageNotifications = allowPartnerMessageNotifications
            )
        )
    )
    userResult.setValue(mapResultToViewResult(model))
}
