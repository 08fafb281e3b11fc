package welterio.usecase

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import app.usecase.SingleShotUseCase

class FetchWelteRioUseCase(
    private val repository: WelteRioRepository,
    private val localRepository: WelteRioLocalRepository
) : SingleShotUseCase<Boolean, List<WelteRio?>>() {
    override fun execute(parameters: Boolean): List<WelteRio?> {
        val welteRio: List<WelteRio?>
        // True serves the cached list and fetches only when it is empty; false always fetches and
        // overwrites the cache.
        if (parameters) {
            welteRio = localRepository.welteRio
            if (welteRio.isEmpty()) {
                val response = repository.fetchWelteRio()
                // Caching first lets the next cached call skip the fetch, unless this response was
                // empty.
                localRepository.welteRio = response.toMutableList()
                return response
            }
        } else {
            val response = repository.fetchWelteRio()
            localRepository.welteRio = response.toMutableList()
            return response
        }
        return welteRio
    }
}
