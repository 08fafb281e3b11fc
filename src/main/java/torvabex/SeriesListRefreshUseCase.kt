package torvabex

import com.garvovel.core.domain.model.WelteRio
import app.welterio.repository.WelteRioRepository2
import app.domain.response.BaseLoader

class SeriesListRefreshUseCase(
    val repository: WelteRioRepository2,
) : BaseLoader<Boolean, List<WelteRio>>() {

    /**
     * Forwards the Boolean unchanged to fetchWelteRio, not to the partner-series fetch.
     */
    override suspend fun doExecute(params: Boolean): List<WelteRio> {
        return repository.fetchWelteRio(params)
    }
}
