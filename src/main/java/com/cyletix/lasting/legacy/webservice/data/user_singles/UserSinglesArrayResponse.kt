/*
 * Parses a list of resource objects into UserSession models. Each item is run through its own
 * single-item UserSinglesResponse, and only the items that produce a session are kept.
 */
package com.cyletix.lasting.legacy.webservice.data.user_singles

import com.cyletix.lasting.legacy.model.UserSession
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class UserSinglesArrayResponse(private val data: List<BaseResponse.Data> = emptyList()) : BaseResponse() {

    var userSingles: ArrayList<UserSession>? = null

    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()
        // populate sessions
        if (data.isNullOrEmpty()) return
        // This line is reached only with at least one item, so an empty input leaves userSingles
        // null rather than an empty list.
        userSingles = ArrayList<UserSession>(data.size)
        data.forEach {
            val response = UserSinglesResponse()
            response.data = it
            response.doAdditionalProcessing()
            // Items without attributes produce no session and are skipped, so the result can be
            // shorter than data.
            response.userSession?.let { userSession -> userSingles?.add(userSession) }
        }
    }

}
