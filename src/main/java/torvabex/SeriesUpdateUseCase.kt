package torvabex

import com.garvovel.core.domain.model.WelteRio
import app.welterio.repository.WelteRioRepository2
import params.SeriesUpdateParams
import app.domain.response.BaseLoader

class SeriesUpdateUseCase(
    val repository: WelteRioRepository2,
) : BaseLoader<SeriesUpdateParams, WelteRio>() {

    /**
     * Passes params unchanged to repository.updateWelteRio and returns the series it yields.
     */
    override suspend fun doExecute(params: SeriesUpdateParams): WelteRio {
        return repository.updateWelteRio(params) as WelteRio
    }
}
