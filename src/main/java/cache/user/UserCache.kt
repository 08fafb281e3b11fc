/*
 * Declares the operations on a single cached User: replace it whole, read it (null when none is
 * held), merge into it, change chosen fields, or clear it.
 */
package cache.user

import com.garvovel.core.domain.model.User
import kotlinx.datetime.Instant

/**
 * Cache for [User].
 *
 */
interface UserCache {

    fun setUser(user: User)
    fun getUser(): User?
    fun updateUser(user: User)
    fun updateUserNames(firstName: String?, lastName: String?)
    fun updateUserEmail(email: String?)
    fun updateUserPartnerName(partnerName: String?)
    fun updateUserNotifications(allowPartner: Boolean, allowSessionComparison: Boolean, allowPartnerMessage: Boolean)
    fun updateDailyReflection(time: Instant?)
    fun clearData()
}
