/*
 * Holds a session category's id, optional type, icon URL and title, and orders categories by title
 * alone using case-sensitive string comparison.
 */
package com.cyletix.lasting.data.session

import com.cyletix.lasting.data.common.BaseModel

data class SessionCategory(
    override val id: Long,
    val type: String?,
    val title: String = "",
    val iconUrl: String?,
): BaseModel(), Comparable<SessionCategory> {
    override fun compareTo(other: SessionCategory): Int {
        return title.compareTo(other.title)
    }
}
