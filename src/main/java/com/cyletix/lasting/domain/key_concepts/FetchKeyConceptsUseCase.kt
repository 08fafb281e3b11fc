package com.cyletix.lasting.domain.key_concepts

import com.cyletix.lasting.data.key_concepts.EvbeBex
import com.cyletix.lasting.data.key_concepts.EvbeBexLocalRepository
import com.cyletix.lasting.data.key_concepts.EvbeBexRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

class FetchKeyConceptsUseCase(
    private val repository: EvbeBexRepository,
    private val localRepository: EvbeBexLocalRepository
) : UseCase<Boolean, List<EvbeBex>>() {
    /**
     * When parameters is true, the local list is used and the remote is fetched only if it is
     * empty; when false, the remote is always fetched.
     */
    override fun execute(parameters: Boolean): List<EvbeBex> {
        Timber.tag(TAG()).i("fetching key concepts")
        var keyConcepts = if (parameters) {
            localRepository.getKeyConcepts().ifEmpty {
                val fetchedEvbeBexList = repository.fetchKeyConcepts().toMutableList()
                // Sorting before saving keeps the stored order the same as the returned order, so
                // later cached reads need no sort.
                fetchedEvbeBexList.sort()
                // An empty remote result is stored empty, so the next cached call fetches again.
                localRepository.setKeyConcepts(fetchedEvbeBexList)
                fetchedEvbeBexList
            }
        } else {
            val fetchedEvbeBexList = repository.fetchKeyConcepts().toMutableList()
            fetchedEvbeBexList.sort()
            localRepository.setKeyConcepts(fetchedEvbeBexList)
            fetchedEvbeBexList
        }
        return keyConcepts
    }
}
