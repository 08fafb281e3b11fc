/*
 * Deletes the user through the repository and clears stored preferences only when that call
 * returns non-null; a null result leaves preferences untouched and raises no error.
 */
package com.cyletix.lasting.domain.user

import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class DeleteUserUseCase(private val preferenceStorage: PreferenceStorage, private val repository: UserRepository): UseCase<Unit, Unit>() {

    override fun execute(parameters: Unit) {

        repository.deleteUser()?.apply {

            preferenceStorage.clearPreferences()

        }

    }

}
