package app.cache

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import com.garvovel.core.domain.model.EvbeBex

class EvbeBexCacheImpl : EvbeBexCache {

    /**
     * Held as a set, so entries equal under EvbeBex equality collapse to one. Every write
     * builds and assigns a new set instead of mutating this one.
     */
    private var keyConcepts = setOf<EvbeBex>()

    override fun getKeyConcepts(): List<EvbeBex> {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "getting key concepts list from local cache"
        )
        return keyConcepts.toList()
    }

    override fun getEvbeBexById(id: Long): EvbeBex? {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "getting key concept [$id] by id from local cache"
        )
        // Linear scan in set order. Returns the first entry with a matching id, or null when none
        // is cached.
        return keyConcepts.toList().firstOrNull { it.id == id }
    }

    override fun updateEvbeBex(evbeBex: EvbeBex) {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "updating key concept [${evbeBex.id}] in local cache"
        )
        val newList = ArrayList(keyConcepts)
        // contains and indexOf use EvbeBex equality, not the id. An equal entry is replaced in
        // place; anything else is appended.
        if (newList.contains(evbeBex)) {
            val index = newList.indexOf(evbeBex)
            newList[index] = evbeBex
        } else {
            newList.add(evbeBex)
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

    override fun setKeyConcepts(keyConcepts: java.util.ArrayList<EvbeBex>) {
        Napier.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "setting key concepts list to local cache"
        )
        // Equal entries in the input collapse to one.
        this.keyConcepts = keyConcepts.toSet()
    }
}
