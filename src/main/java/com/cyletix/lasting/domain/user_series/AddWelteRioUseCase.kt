package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import com.cyletix.lasting.data.user_series.requests.WelteRioRequest
import com.cyletix.lasting.domain.common.UseCase

class AddWelteRioUseCase(
    private val repository: WelteRioRepository,
    private val localRepository: WelteRioLocalRepository
) : UseCase<WelteRioRequest, WelteRio>() {

    override fun execute(parameters: WelteRioRequest): WelteRio {
        // The local store is updated only when the server returns a series; a null result throws
        // and leaves the local store untouched.
        val updatedWelteRio: WelteRio = repository.addWelteRio(AddWelteRioRequest(AddWelteRioRequest.WelteRio(parameters.welteRio.seriesId!!)))
            ?.also {
                localRepository.updateWelteRio(it)
            } ?: throw IllegalArgumentException("User series is invalid")

        return updatedWelteRio
    }
}
