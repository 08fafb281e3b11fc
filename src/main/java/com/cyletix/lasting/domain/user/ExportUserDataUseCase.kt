/*
 * Starts a user data export through the repository; the use case takes no input and returns
 * nothing.
 */
package com.cyletix.lasting.domain.user

import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.domain.common.UseCase

class ExportUserDataUseCase(private val repository: UserRepository): UseCase<Unit, Unit>() {

    override fun execute(parameters: Unit) {

        repository.initiateUserDataExport()

    }

}
