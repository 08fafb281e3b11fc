/*
 * Builds Gson request bodies that serialize as a user_session object holding one boolean flag.
 * Each factory starts from a new, empty map, so a request carries only the single flag it sets.
 */
package com.cyletix.lasting.legacy.webservice.data.user_sessions

import com.google.gson.annotations.SerializedName

class SessionComparisonSeenRequest {
    @SerializedName("user_session")
    private val userSession = HashMap<String, Boolean>()

    companion object {
        fun makeCompared(): SessionComparisonSeenRequest {
            var request = SessionComparisonSeenRequest()
            request.userSession["compared"] = true
            return request
        }

        fun makeShared(shared: Boolean): SessionComparisonSeenRequest {
            var request = SessionComparisonSeenRequest()
            request.userSession["shared"] = shared
            return request
        }
    }
}
