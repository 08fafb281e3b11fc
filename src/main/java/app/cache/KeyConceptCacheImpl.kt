/*
 * Holds the key concepts in memory as a read-only set, and each write swaps in a new set rather
 * than changing the old one. Every call is first logged through Napier at INFO level. Reads hand
 * back a new list copy, so callers can't change what is stored.
 */
package app.cache

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import com.garvovel.core.domain.model.KeyConcept

class KeyConceptCacheImpl : KeyConceptCache {

    /**
     * Equal concepts are kept only once; toSet keeps them in first-seen order.
     */
    private var keyConcepts = setOf<KeyConcept>()

    override fun getKeyConcepts(): List<KeyConcept> {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "getting key concepts list from local cache"
        )
        return keyConcepts.toList()
    }

    override fun getKeyConceptById(id: Long): KeyConcept? {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "getting key concept [$id] by id from local cache"
        )
        // Scans in set order, so the first concept with the id wins; null when none matches.
        return keyConcepts.toList().firstOrNull { it.id == id }
    }

    override fun updateKeyConcept(keyConcept: KeyConcept) {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "updating key concept [${keyConcept.id}] in local cache"
        )
        val newList = ArrayList(keyConcepts)
        // Matching uses equals, so only an equal element is replaced in place. A concept with the
        // same id that is not equal to the stored one is appended beside it.
        if (newList.contains(keyConcept)) {
            val index = newList.indexOf(keyConcept)
            newList[index] = keyConcept
        } else {
            newList.add(keyConcept)
        }
        keyConcepts = newList.toSet()
    }

    override fun clearData() {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "clearing key concepts in local cache"
        )
        keyConcepts = setOf()
    }

    override fun setKeyConcepts(keyConcepts: java.util.ArrayList<KeyConcept>) {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "setting key concepts list to local cache"
        )
        // toSet copies the argument, so later changes to the caller's list don't reach the cache.
        this.keyConcepts = keyConcepts.toSet()
    }
}
