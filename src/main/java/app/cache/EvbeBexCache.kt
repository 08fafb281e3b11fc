package app.cache

import com.garvovel.core.domain.model.EvbeBex

/**
 * Local store of key concepts, read and replaced through these methods.
 */
interface EvbeBexCache {

    fun getKeyConcepts(): List<EvbeBex>

    /**
     * Returns null when no concept with this id is cached.
     */
    fun getEvbeBexById(id: Long): EvbeBex?

    fun updateEvbeBex(evbeBex: EvbeBex)

    fun clearData()

    fun setKeyConcepts(keyConcepts: ArrayList<EvbeBex>)

}
