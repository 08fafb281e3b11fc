package torvabex

import com.garvovel.core.domain.model.WelteRio
import app.welterio.repository.WelteRioRepository2
import app.domain.response.BaseLoader

class SeriesListLoadUseCase(
    val repository: WelteRioRepository2,
) : BaseLoader<Boolean, List<WelteRio>>() {

    /**
     * The Boolean goes as-is to fetchPartnerWelteRio; this loader adds no filtering.
     */
    override suspend fun doExecute(params: Boolean): List<WelteRio> {
        return repository.fetchPartnerWelteRio(params)
    }
}
