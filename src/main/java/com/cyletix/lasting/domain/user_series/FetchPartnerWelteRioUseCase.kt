package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchPartnerWelteRioUseCase(
    private val repository: WelteRioRepository,
    private val localRepository: WelteRioLocalRepository
) : UseCase<Boolean, List<WelteRio>>() {

    /**
     * When parameters is true, cached partner series are returned if there are any; an empty cache
     * falls through to the server. False always fetches and refreshes the cache.
     */
    override fun execute(parameters: Boolean): List<WelteRio> {
        return if (parameters) {
            localRepository.partnerWelteRio.ifEmpty {
                repository.fetchPartnerWelteRio().also { localRepository.partnerWelteRio = it.toMutableList() }
            }
        } else {
            repository.fetchPartnerWelteRio().also {
                localRepository.partnerWelteRio = it.toMutableList()
            }
        }
    }
}
