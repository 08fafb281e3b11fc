/*
 * Returns a key concept by id. The local copy is preferred, and the remote repository is queried
 * only when the local one is missing or lacks full details. A fetched concept is written back
 * locally.
 */
package com.cyletix.lasting.domain.key_concepts

import com.cyletix.lasting.data.key_concepts.KeyConcept
import com.cyletix.lasting.data.key_concepts.KeyConceptLocalRepository
import com.cyletix.lasting.data.key_concepts.KeyConceptRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

class FetchKeyConceptByIdUseCase(
    private val repository: KeyConceptRepository,
    private val localRepository: KeyConceptLocalRepository
) : UseCase<Long, KeyConcept>() {
    override fun execute(parameters: Long): KeyConcept {
        Timber.tag(TAG()).i("fetching key concept by Id: [$parameters]")
        var keyConcept = localRepository.getKeyConceptById(parameters)
        // A cached concept without fullDetails counts as a miss, so a summary copy is replaced by
        // the detailed remote one.
        if (keyConcept == null || !keyConcept.fullDetails) {
            keyConcept = repository.fetchKeyConceptById(parameters)
            keyConcept?.apply {
                localRepository.updateKeyConcept(this)
            }
            // A null remote result throws IllegalArgumentException, and the local store is not
            // updated.
            requireNotNull(keyConcept) {
                "Key Concept is invalid"
            }
        }
        return keyConcept
    }
}
