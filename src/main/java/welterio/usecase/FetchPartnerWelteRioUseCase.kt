package welterio.usecase

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import app.usecase.SingleShotUseCase

class FetchPartnerWelteRioUseCase(
    private val repository: WelteRioRepository,
    private val localRepository: WelteRioLocalRepository
) : SingleShotUseCase<Boolean, List<WelteRio?>>() {
    override fun execute(parameters: Boolean): List<WelteRio?> {
        val partnerWelteRio: List<WelteRio?>
        // True serves the cached partner list and fetches remotely only when that cache is empty.
        if (parameters) {
            partnerWelteRio = localRepository.partnerWelteRio
            if (partnerWelteRio.isEmpty()) {
                val response = repository.fetchPartnerWelteRio()
                localRepository.partnerWelteRio = response.toMutableList()
                return response
            }
        } else {
            // False always fetches remotely and replaces the cached partner list with the
            // response.
            val response = repository.fetchPartnerWelteRio()
            localRepository.partnerWelteRio = response.toMutableList()
            return response
        }
        return partnerWelteRio
    }
}
