package welterio.usecase

import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import app.usecase.SingleShotUseCase

class RemoveWelteRioUseCase(
    private val repository: WelteRioRepository,
    private val localRepository: WelteRioLocalRepository
) : SingleShotUseCase<Long, Boolean>() {
    override fun execute(parameters: Long): Boolean {
        // Removes remotely before locally, so the local entry stays if the remote call throws.
        repository.removeWelteRio(parameters)
        localRepository.removeWelteRio(parameters)
        return true
    }
}
