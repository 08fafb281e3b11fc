/*
 * Local store of key concepts; getKeyConceptById gives null when the id is not held.
 */
package com.cyletix.lasting.data.key_concepts

interface KeyConceptLocalRepository {

    fun getKeyConceptById(keyConceptId: Long): KeyConcept?

    fun getKeyConcepts(): List<KeyConcept>

    fun setKeyConcepts(keyConcepts: List<KeyConcept>)

    fun updateKeyConcept(keyConcept: KeyConcept)

}
