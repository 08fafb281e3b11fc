/*
 * Holds the current user in memory: setUser overwrites it, and updateUser merges the given user
 * into the cached one.
 */
package com.cyletix.lasting.data_source.local.user

import com.cyletix.lasting.data.extensions.merge
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data_source.extensions.TAG
import timber.log.Timber

internal class UserLocalRepositoryImpl : UserLocalRepository {

    private var cachedUser: User? = null

    override fun getUser(): User? {
        Timber.tag(TAG()).i("get user from local cache")
        return cachedUser
    }

    override fun setUser(user: User) {
        Timber.tag(TAG()).i("set user to local cache")
        cachedUser = user
    }

    override fun updateUser(user: User) {
        Timber.tag(TAG()).i("update user in local cache")
        // With no cached user yet, the given user is stored as is; otherwise the result of merge
        // replaces the cached one.
        cachedUser = cachedUser?.merge(user) ?: user
    }
}
