package com.cyletix.lasting.data.key_concepts

/**
 * Return types are non-null, so failures cannot be signalled with null.
 */
interface EvbeBexRepository {

    fun fetchEvbeBexById(evbeBexId: Long): EvbeBex

    fun fetchKeyConcepts(): List<EvbeBex>

}
