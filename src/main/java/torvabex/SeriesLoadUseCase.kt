package torvabex

import com.garvovel.core.domain.model.WelteRio
import app.welterio.repository.WelteRioRepository2
import params.SeriesQueryParams
import app.domain.response.BaseLoader

class SeriesLoadUseCase(
    val repository: WelteRioRepository2,
) : BaseLoader<SeriesQueryParams, WelteRio>() {

    /**
     * Delegates to repository.addWelteRio, so each execution goes through the repository's add
     * call.
     */
    override suspend fun doExecute(params: SeriesQueryParams): WelteRio {

        return repository.addWelteRio(params)
    }
}
