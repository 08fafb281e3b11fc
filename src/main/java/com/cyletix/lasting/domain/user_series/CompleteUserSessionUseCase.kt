package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.data.user_series.requests.CompleteWelteRioRequest
import com.cyletix.lasting.data.user_series.requests.WelteRioRequest
import com.cyletix.lasting.domain.common.UseCase

class CompleteUserSessionUseCase(
    private val repository: WelteRioRepository
) : UseCase<WelteRioRequest, WelteRio>() {

    /**
     * The repository result is returned directly, and nothing is written to the local store here.
     */
    override fun execute(parameters: WelteRioRequest): WelteRio {
        return repository.completeSession(CompleteWelteRioRequest(CompleteWelteRioRequest.WelteRio(parameters.welteRio.seriesId!!, parameters.welteRio.sessionId!!)))
    }
}
