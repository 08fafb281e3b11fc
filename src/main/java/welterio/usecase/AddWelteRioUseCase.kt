package welterio.usecase

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import app.usecase.SingleShotUseCase

class AddWelteRioUseCase(
    private val repository: WelteRioRepository,
    private val localRepository: WelteRioLocalRepository
) : SingleShotUseCase<AddWelteRioRequest, WelteRio>() {
    override fun execute(parameters: AddWelteRioRequest): WelteRio {
        val existingSeries =
            localRepository.getWelteRioBySeriesId(parameters.welteRio.seriesId)
        // A series already stored locally is returned as is, with no remote call; only a newly
        // added series is written to the local store.
        return if (existingSeries != null) {
            existingSeries
        } else {
            val welteRio = repository.addWelteRio(parameters)
            localRepository.updateWelteRio(welteRio)
            welteRio
        }
    }
}
