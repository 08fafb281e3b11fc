package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchWelteRioUseCase(
    private val repository: WelteRioRepository,
    private val localRepository: WelteRioLocalRepository
) : UseCase<Boolean, List<WelteRio>>() {

    /**
     * True prefers the local cache and calls the server only when it is empty; false always
     * fetches and overwrites the cache.
     */
    override fun execute(parameters: Boolean): List<WelteRio> {
        return if (parameters) {
            localRepository.welteRio.ifEmpty {
                repository.fetchWelteRio().also { localRepository.welteRio = it.toMutableList() }
            }
        } else {
            repository.fetchWelteRio().also {
                localRepository.welteRio = it.toMutableList()
            }
        }
    }
}
