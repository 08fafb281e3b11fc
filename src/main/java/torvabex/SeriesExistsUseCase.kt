package torvabex

import app.welterio.repository.WelteRioRepository2
import app.domain.response.BaseLoader

class SeriesExistsUseCase(
    val repository: WelteRioRepository2,
) : BaseLoader<Long, Boolean>() {

    /**
     * The result is whatever repository.removeWelteRio returns for this id.
     */
    override suspend fun doExecute(params: Long): Boolean {
        return repository.removeWelteRio(params)
    }
}
