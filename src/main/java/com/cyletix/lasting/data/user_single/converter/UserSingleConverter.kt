/*
 * Turns a user-single list response into domain Session objects by passing each SessionData
 * through SessionConverter.
 */
package com.cyletix.lasting.data.user_single.converter

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.user_single.responses.UserSingleListResponse

object UserSingleConverter {

    /**
     * The result keeps the response's order and size, and an empty data list gives an empty list.
     */
    fun fromResponse(response: UserSingleListResponse): List<Session> =
        response.data.map { SessionConverter.fromResponseToSession(it) }
}
