/*
 * Returns the key concept list, either reusing the locally stored copy or fetching from the remote
 * repository. A fetched list is sorted and saved locally before it is returned. The Boolean
 * parameter chooses between these two paths.
 */
package com.cyletix.lasting.domain.key_concepts

import com.cyletix.lasting.data.key_concepts.KeyConcept
import com.cyletix.lasting.data.key_concepts.KeyConceptLocalRepository
import com.cyletix.lasting.data.key_concepts.KeyConceptRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

class FetchKeyConceptsUseCase(
    private val repository: KeyConceptRepository,
    private val localRepository: KeyConceptLocalRepository
) : UseCase<Boolean, List<KeyConcept>>() {
    override fun execute(parameters: Boolean): List<KeyConcept> {
        Timber.tag(TAG()).i("fetching key concepts")
        // True prefers the local copy, and only an empty local list triggers a remote fetch. False
        // always fetches and overwrites the local copy.
        var keyConcepts = if (parameters) {
            localRepository.getKeyConcepts().ifEmpty {
                val fetchedKeyConceptList = repository.fetchKeyConcepts().toMutableList()
                // Sorting before saving keeps the stored copy in the same order as the returned
                // list.
                fetchedKeyConceptList.sort()
                localRepository.setKeyConcepts(fetchedKeyConceptList)
                fetchedKeyConceptList
            }
        } else {
            val fetchedKeyConceptList = repository.fetchKeyConcepts().toMutableList()
            fetchedKeyConceptList.sort()
            localRepository.setKeyConcepts(fetchedKeyConceptList)
            fetchedKeyConceptList
        }
        return keyConcepts
    }
}
