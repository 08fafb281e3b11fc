package torvabex

import app.welterio.repository.WelteRioRepository2
import usecase.BaseLoader

class SeriesExistsUseCase(
    val repository: WelteRioRepository2,
) : BaseLoader<Long, Boolean>() {

    /**
     * The result is whatever repository.removeWelteRio returns for this id.
     */
    override suspend fun execute(params: Long): Boolean {
        return repository.removeWelteRio(params)
    }
}
