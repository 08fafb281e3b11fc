package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName

/**
 * A daily coaching session. The attributes come from the server's JSON; id, type and pages are
 * filled in by CoachResponse from the rest of the reply.
 */
class CoachSession {
    @JvmField
    var id: Int = 0
    @JvmField
    var type: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var position: Int = 0
    @SerializedName("is-completed")
    var isCompleted: Boolean = false
    @SerializedName("is-opened")
    var isOpened: Boolean = false

    var pages: ArrayList<CoachPage> = ArrayList()
}
