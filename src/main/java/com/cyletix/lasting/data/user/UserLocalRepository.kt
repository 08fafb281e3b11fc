package com.cyletix.lasting.data.user

import com.garvovel.core.domain.model.User
import kotlinx.datetime.LocalDateTime

interface UserLocalRepository {
    var user: User
    /**
     * Takes a nullable user, unlike the non-null user property.
     */
    fun updateUser(user: User?)
    fun updateUserPartnerName(partnerName: String?)
    fun updateUserNames(firstName: String, lastName: String)
    fun updateUserEmail(email: String?)
    fun updateUserNotifications(
        partnerNotifications: Boolean,
        sessionComparisonNotifications: Boolean,
        partnerMessageNotifications: Boolean
    )

    fun updateDailyReflection(dateTime: LocalDateTime?)
    fun clearData()
}
