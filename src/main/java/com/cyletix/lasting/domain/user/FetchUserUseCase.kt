/*
 * Returns the current user, where true allows a cached user and false forces a remote profile
 * fetch; either remote path stores a non-null profile locally before returning it.
 */
package com.cyletix.lasting.domain.user

import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

class FetchUserUseCase(private val repository: UserRepository, private val localRepository: UserLocalRepository): UseCase<Boolean, User>(){

    override fun execute(parameters: Boolean): User {

        if(parameters){
            Timber.tag(TAG()).i("Fetching user: From cache")
            var user = localRepository.getUser()
            // Only a missing cached user falls back to remote; a cached user that is present is
            // returned without any freshness check.
            if(user == null){
                Timber.tag(TAG()).i("Fetching user (fallback): From remote")
                user = repository.fetchUserProfile()
                user?.apply {
                    localRepository.setUser(this)
                }
                requireNotNull(user) { "User is invalid" }

            }
            return user
        }else{
            Timber.tag(TAG()).i("Fetching user: From remote")
            val response = repository.fetchUserProfile()
            response?.apply {
                localRepository.setUser(this)
            }
            // The check comes after the store step, but a null profile skips apply, so nothing is
            // written locally before this throws.
            requireNotNull(response) { "User is invalid" }
            return response

        }
    }
}
