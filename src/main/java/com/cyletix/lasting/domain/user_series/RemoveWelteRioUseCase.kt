package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.domain.common.UseCase

class RemoveWelteRioUseCase(
    private val repository: WelteRioRepository,
    private val localRepository: WelteRioLocalRepository
) : UseCase<Long, Unit>() {

    override fun execute(parameters: Long) {
        // Server removal runs first; if it throws, the local entry is kept rather than removed.
        repository.removeWelteRio(parameters)
        localRepository.removeWelteRio(parameters)
    }
}
