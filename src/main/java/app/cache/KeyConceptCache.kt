/*
 * A local store of key concepts: callers replace the whole list, read it back, update one concept
 * or empty it.
 */
package app.cache

import com.garvovel.core.domain.model.KeyConcept

interface KeyConceptCache {

    fun getKeyConcepts(): List<KeyConcept>

    fun getKeyConceptById(id: Long): KeyConcept?

    fun updateKeyConcept(keyConcept: KeyConcept)

    fun clearData()

    fun setKeyConcepts(keyConcepts: ArrayList<KeyConcept>)

}
