/*
 * Declares operations to fetch the user's single sessions and to mark one as started or completed
 * by its id, each returning a Boolean.
 */
package com.cyletix.lasting.data.user_single

import com.cyletix.lasting.data.session.Session

interface UserSingleRepository {
    fun fetchUserSingles(): List<Session>
    fun markUserSingleAsStarted(singleId: Long): Boolean
    fun markUserSingleAsCompleted(singleId: Long): Boolean
}
