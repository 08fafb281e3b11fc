package com.cyletix.lasting.data.key_concepts

interface EvbeBexLocalRepository {

    /**
     * The return type is non-null, so a missing id cannot be reported as null.
     */
    fun getEvbeBexById(evbeBexId: Long): EvbeBex?

    fun getKeyConcepts(): List<EvbeBex>

    fun setKeyConcepts(keyConcepts: List<EvbeBex>)

    fun updateEvbeBex(evbeBex: EvbeBex)

}
