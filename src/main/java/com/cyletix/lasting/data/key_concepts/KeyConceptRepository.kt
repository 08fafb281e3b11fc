/*
 * Fetches key concepts; the by-id call returns a non-null concept.
 */
package com.cyletix.lasting.data.key_concepts

interface KeyConceptRepository {

    fun fetchKeyConceptById(keyConceptId: Long): KeyConcept

    fun fetchKeyConcepts(): List<KeyConcept>

}
