/*
 * Un-pairs the user remotely and saves the returned user locally through updateUser, throwing if
 * no user comes back.
 */
package com.cyletix.lasting.domain.user

import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

class UnPairUserUseCase(private val repository: UserRepository, private val localRepository: UserLocalRepository): UseCase<Boolean, User>(){

    /**
     * The Boolean parameter is never read, so true and false behave the same.
     */
    override fun execute(parameters: Boolean): User {

        Timber.tag(TAG()).i("Un-pairing user")

        val user = repository.unPairUser()?.apply {

            localRepository.updateUser(this)

        }

        requireNotNull(user) { "User is invalid" }


        return user
    }
}
