package com.cyletix.lasting.domain.key_concepts

import com.cyletix.lasting.data.key_concepts.EvbeBex
import com.cyletix.lasting.data.key_concepts.EvbeBexLocalRepository
import com.cyletix.lasting.data.key_concepts.EvbeBexRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

/**
 * Serves the local copy only when it has full details; otherwise it reloads from the remote
 * repository and caches the result.
 */
class FetchEvbeBexByIdUseCase(
    private val repository: EvbeBexRepository,
    private val localRepository: EvbeBexLocalRepository
) : UseCase<Long, EvbeBex>() {
    override fun execute(parameters: Long): EvbeBex {
        Timber.tag(TAG()).i("fetching key concept by Id: [$parameters]")
        var evbeBex = localRepository.getEvbeBexById(parameters)
        // A cached summary without full details counts as a miss, just like no entry at all.
        if (evbeBex == null || !evbeBex.fullDetails) {
            evbeBex = repository.fetchEvbeBexById(parameters)
            evbeBex?.apply {
                localRepository.updateEvbeBex(this)
            }
            // A null remote result is not cached and throws IllegalArgumentException.
            requireNotNull(evbeBex) {
                "Key Concept is invalid"
            }
        }
        return evbeBex
    }
}
