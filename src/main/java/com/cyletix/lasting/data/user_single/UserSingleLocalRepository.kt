/*
 * Declares local get and set for the user's single sessions as a nullable list.
 */
package com.cyletix.lasting.data.user_single

import com.cyletix.lasting.data.session.Session

interface UserSingleLocalRepository {
    fun getUserSingles(): List<Session>?
    fun setUserSingles(userSingles: List<Session>?)
}
