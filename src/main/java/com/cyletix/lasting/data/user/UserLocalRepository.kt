package com.cyletix.lasting.data.user

import com.garvovel.core.domain.model.User
import kotlinx.datetime.LocalDateTime

interface UserLocalRepository {
    /** Null until a user was set. */
    fun getUser(): User?
    fun setUser(user: User)
    /** Merged into the cached user; stored as given when none is cached. */
    fun updateUser(user: User)
    fun updateUserPartnerName(partnerName: String?)
    fun updateUserNames(firstName: String?, lastName: String?)
    fun updateUserEmail(email: String?)
    fun updateUserNotifications(
        partnerNotifications: Boolean,
        sessionComparisonNotifications: Boolean,
        partnerMessageNotifications: Boolean
    )

    fun updateDailyReflection(dateTime: LocalDateTime?)
    fun clearData()
}
