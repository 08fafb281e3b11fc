/*
 * Declares an in-memory activity store that can be replaced, read, cleared, or updated by id.
 */
package app.activity

import com.garvovel.core.domain.model.Activity

interface ActivityCache {
    fun updateActivity(id: Long)
    fun getActivities(): List<Activity>
    fun setActivities(activities: List<Activity>)
    fun clearData()
}
