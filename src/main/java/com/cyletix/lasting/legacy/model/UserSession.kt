/*
 * Records a user's state for one session: its start and resume times and whether it was shared by
 * one or both users.
 */
package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class UserSession {
    @JvmField
    var id: Int? = null
    @JvmField
    var sessionID: Int? = null
    @SerializedName("started-at")
    var startedAt: Date? = null
    @SerializedName("resumed-at")
    var resumedAt: Date? = null
    var shared: Boolean = false
    /**
     * The JSON key includes the trailing question mark, so it must match exactly.
     */
    @SerializedName("both-users-shared?")
    var bothUsersShared: Boolean = false
}
