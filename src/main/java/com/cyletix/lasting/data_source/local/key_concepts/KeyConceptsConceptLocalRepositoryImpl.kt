/*
 * Caches key concepts in memory as a set kept in insertion order. Every write replaces the whole
 * set. Lookups by id scan it linearly.
 */
package com.cyletix.lasting.data_source.local.key_concepts

import com.cyletix.lasting.data.key_concepts.KeyConcept
import com.cyletix.lasting.data.key_concepts.KeyConceptLocalRepository
import com.cyletix.lasting.data_source.extensions.TAG
import timber.log.Timber

class KeyConceptsConceptLocalRepositoryImpl : KeyConceptLocalRepository {

    private var cachedKeyConcepts = setOf<KeyConcept>()

    override fun getKeyConcepts(): List<KeyConcept> {
        Timber.tag(TAG()).i("getting key concepts list from local cache")

        return cachedKeyConcepts.toList()
    }

    override fun getKeyConceptById(keyConceptId: Long): KeyConcept? {
        Timber.tag(TAG()).i("getting key concept [$keyConceptId] by id from local cache")

        // Returns the first match in insertion order, or null when no id matches.
        return cachedKeyConcepts.toList().firstOrNull() { it.id == keyConceptId }
    }

    override fun setKeyConcepts(keyConcepts: List<KeyConcept>) {
        Timber.tag(TAG()).i("setting key concepts list to local cache")

        cachedKeyConcepts = keyConcepts.toSet()
    }

    override fun updateKeyConcept(keyConcept: KeyConcept) {
        Timber.tag(TAG()).i("updating key concept [${keyConcept.id}] in local cache")

        val newKeyConcepts = cachedKeyConcepts.toMutableList()

        // Matching uses KeyConcept equality rather than id, so a concept equal to no cached entry
        // is appended even when one with the same id is already cached.
        if (newKeyConcepts.contains(keyConcept)) {
            newKeyConcepts[newKeyConcepts.indexOf(keyConcept)] = keyConcept
        } else {
            newKeyConcepts.add(keyConcept)
        }

        cachedKeyConcepts = newKeyConcepts.toSet()
    }
}
