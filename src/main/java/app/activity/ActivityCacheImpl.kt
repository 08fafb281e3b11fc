/*
 * Keeps activities in a Set that every method replaces whole rather than mutating. updateActivity
 * copies the set into a list, stamps readAt on unread entries that match the id, and converts the
 * list back to a set.
 */
package app.activity

import androidx.recyclerview.widget.q_2
import com.garvovel.core.domain.model.Activity
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.TimeZone
import java.time.Clock
import kv.j_2

/**
 * Provides cached activity items.
 */
class ActivityCacheImpl : ActivityCache {
    /**
     * Duplicate activities passed to setActivities are stored once, so getActivities can return
     * fewer items than were set.
     */
    private var activities: Set<Activity> = emptySet()


    override fun updateActivity(id: Long) {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "updating activity item [$id] in local cache")
        val activitiesList = ArrayList<Activity>()
        // store activities
        activitiesList.addAll(activities)
        // iterate and replace over targeted activity
        activitiesList.forEachIndexed { index, activity ->
            if (activity.id == id && !activity.isRead()) {
                // Entries that are already read keep their readAt value. Replacing elements by
                // index during forEachIndexed is fine here because the list size does not change.
                activitiesList[index] = activity.copy(
                    readAt = q_2.b(TimeZone.Companion, Clock.systemUTC().instant().toKotlinInstant())
                )
            }
        }
        // update cache
        activities = activitiesList.toSet()
    }


    /**
     * Returns a fresh list in the order the items were set, since toSet keeps insertion order.
     */
    override fun getActivities(): List<Activity> = activities.toList()


    override fun setActivities(activities: List<Activity>) {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "setting activities in local cache")
        this.activities = activities.toSet()
    }


    override fun clearData() {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "clearing activities in local cache")
        activities = emptySet()
    }
}
