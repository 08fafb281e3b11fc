/*
 * Keeps a single User in memory as the local cache. setUser replaces it, updateUser merges into
 * it, clearData drops it, and the remaining updates edit the cached instance in place, doing
 * nothing while none is stored. getUser returns that same instance, so later edits show through
 * references already handed out.
 */
package app.data.local

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import app.util.AppUtils
import logging.Logger2
import com.cyletix.lasting.data.extensions.merge
import com.cyletix.lasting.data.user.UserLocalRepository
import com.garvovel.core.domain.model.User

class UserLocalRepositoryImpl : UserLocalRepository {

    /**
     * Null until setUser or updateUser runs, and null again after clearData.
     */
    private var user: User? = null

    override fun clearData() {
        user = null
    }

    override fun getUser(): User? {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("get user from local cache")
        return user
    }

    override fun setUser(user: User) {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("set user to local cache")
        this.user = user
    }

    override fun updateDailyReflection(time: LocalDateTime?) {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("update user daily reflection reminder in local cache")
        // The local time is read in the device's current default zone; unlike the other updates, a
        // null argument clears the stored value.
        user?.allowDailyReflectionNotificationsAt = time?.toInstant(TimeZone.currentSystemDefault())
    }

    override fun updateUser(user: User) {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("update user in local cache")
        // With nothing cached, the incoming user is stored as given.
        this.user = this.user?.merge(user) ?: user
    }

    override fun updateUserEmail(email: String?) {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("update user email in local cache")
        // A null argument keeps the current value; the name and partner-name updates follow the
        // same rule.
        user?.let { it.email = email ?: it.email }
    }

    override fun updateUserNames(firstName: String?, lastName: String?) {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("update user firstname and/or lastname in local cache")
        user?.let { it.firstName = firstName ?: it.firstName }
        user?.let { it.lastName = lastName ?: it.lastName }
    }

    override fun updateUserNotifications(
        allowPartnerNotifications: Boolean,
        allowSessionComparisonNotifications: Boolean,
        allowPartnerMessageNotifications: Boolean
    ) {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("update user daily notifications reminder in local cache")
        // All three flags are overwritten, so callers must pass the current values for flags they
        // mean to keep.
        user?.allowPartnerNotifications = allowPartnerNotifications
        user?.allowSessionComparisonNotifications = allowSessionComparisonNotifications
        user?.allowPartnerMessageNotifications = allowPartnerMessageNotifications
    }

    override fun updateUserPartnerName(partnerName: String?) {
        Logger2.tree.tag(AppUtils.getSimpleClassName(this))
        Logger2.tree.log("update user partner name in local cache")
        user?.let { it.partnerName = partnerName ?: it.partnerName }
    }

}
