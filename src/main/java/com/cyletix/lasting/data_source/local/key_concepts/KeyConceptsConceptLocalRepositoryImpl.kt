package com.cyletix.lasting.data_source.local.key_concepts

import com.cyletix.lasting.data.key_concepts.EvbeBex
import com.cyletix.lasting.data.key_concepts.EvbeBexLocalRepository
import com.cyletix.lasting.data_source.extensions.TAG
import timber.log.Timber

class KeyConceptsConceptLocalRepositoryImpl : EvbeBexLocalRepository {

    private var cachedKeyConcepts = setOf<EvbeBex>()

    override fun getKeyConcepts(): List<EvbeBex> {
        Timber.tag(TAG()).i("getting key concepts list from local cache")

        return cachedKeyConcepts.toList()
    }

    override fun getEvbeBexById(evbeBexId: Long): EvbeBex? {
        Timber.tag(TAG()).i("getting key concept [$evbeBexId] by id from local cache")

        // Linear scan that returns the first concept with this id, or null if none matches.
        return cachedKeyConcepts.toList().firstOrNull() { it.id == evbeBexId }
    }

    override fun setKeyConcepts(keyConcepts: List<EvbeBex>) {
        Timber.tag(TAG()).i("setting key concepts list to local cache")

        cachedKeyConcepts = keyConcepts.toSet()
    }

    /**
     * Matching uses EvbeBex equality, not the id. A concept equal to no cached one is appended
     * at the end.
     */
    override fun updateEvbeBex(evbeBex: EvbeBex) {
        Timber.tag(TAG()).i("updating key concept [${evbeBex.id}] in local cache")

        val newKeyConcepts = cachedKeyConcepts.toMutableList()

        if (newKeyConcepts.contains(evbeBex)) {
            newKeyConcepts[newKeyConcepts.indexOf(evbeBex)] = evbeBex
        } else {
            newKeyConcepts.add(evbeBex)
        }

        // toSet removes any equal duplicates and keeps list order.
        cachedKeyConcepts = newKeyConcepts.toSet()
    }
}
