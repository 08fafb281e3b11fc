package com.cyletix.lasting.data.user

import com.garvovel.core.domain.model.User
import gy.h_2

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

    fun updateDailyReflection(dateTime: h_2?)
    fun clearData()
}
