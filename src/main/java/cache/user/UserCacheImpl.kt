/*
 * Keeps one User in a private field and logs each call at INFO level. setUser and clearData
 * replace or drop that user. updateUser merges the given User into the held one through
 * ReflectiveMerger, or stores the given one when none is held. The field updaters change
 * properties of the held User in place and do nothing while no user is held, so setUser or
 * updateUser must run first for them to take effect.
 */
package cache.user

import app.setup.ReflectiveMerger
import com.garvovel.core.domain.model.User
import kotlinx.datetime.Instant
import logging.LogLevel
import logging.Logger2.Companion.log
import app.logging.logTag

/**
 * Implementation of [UserCache].
 *
 */
class UserCacheImpl(): UserCache {

    private var user: User? = null

    override fun setUser(user: User) {
        log(LogLevel.INFO, logTag(this), null, "set user to local cache")
        this.user = user
    }

    override fun getUser(): User? {
        log(LogLevel.INFO, logTag(this), null, "get user from local cache")
        return user
    }

    override fun updateUser(user: User) {
        log(LogLevel.INFO, logTag(this), null, "update user in local cache")
        // Merge into the cached user if there is one, otherwise take the given user as is
        this.user = this.user?.let { ReflectiveMerger.merge(it, user) } ?: user
    }

    override fun updateUserNames(firstName: String?, lastName: String?) {
        log(LogLevel.INFO, logTag(this), null, "update user firstname and/or lastname in local cache")
        // A null argument keeps the current value, so passing (null, "Lee") changes only lastName;
        // a name cannot be cleared to null this way.
        user?.firstName =  firstName ?: user?.firstName
        user?.lastName =  lastName ?: user?.lastName
    }

    override fun updateUserEmail(email: String?) {
        log(LogLevel.INFO, logTag(this), null, "update user email in local cache")
        // The same rule applies: a null email leaves the stored email unchanged.
        user?.email =  email ?: user?.email
    }
    override fun updateUserPartnerName(partnerName: String?) {
        log(LogLevel.INFO, logTag(this), null, "update user partner name in local cache")
        user?.partnerName =  partnerName ?: user?.partnerName
    }
    override fun updateUserNotifications(allowPartner: Boolean, allowSessionComparison: Boolean, allowPartnerMessage: Boolean) {
        log(LogLevel.INFO, logTag(this), null, "update user daily notifications reminder in local cache")
        // Unlike the name and email updates, all three flags are always written, so callers must
        // pass the current values of flags they do not mean to change.
        user?.allowPartnerNotifications = allowPartner
        user?.allowSessionComparisonNotifications = allowSessionComparison
        user?.allowPartnerMessageNotifications = allowPartnerMessage
    }

    override fun updateDailyReflection(time: Instant?) {
        log(LogLevel.INFO, logTag(this), null, "update user daily reflection reminder in local cache")
        // Here null is stored as given rather than ignored, so passing null clears the reminder
        // time.
        user?.allowDailyReflectionNotificationsAt = time
    }


    override fun clearData() {
        log(LogLevel.INFO, logTag(this), null, "clearing user in local cache")
        // After this, getUser returns null and every field updater does nothing until a user is
        // set again.
        user = null
    }
}
