package com.cyletix.lasting.data_source.remote.key_concepts

import com.cyletix.lasting.data.key_concepts.EvbeBex
import com.cyletix.lasting.data.key_concepts.EvbeBexRepository
import com.cyletix.lasting.data.key_concepts.converter.KeyConceptsConverter
import com.cyletix.lasting.data_source.extensions.fetch

class KeyConceptsRemoteRepositoryImpl(private val evbeBexApiService: EvbeBexApiService) :
    EvbeBexRepository {

    override fun fetchKeyConcepts(): List<EvbeBex> =
        evbeBexApiService.getKeyConcepts().fetch().run { KeyConceptsConverter.fromResponse(this) }

    override fun fetchEvbeBexById(evbeBexId: Long): EvbeBex? =
        evbeBexApiService.getKeyConceptsById(evbeBexId).fetch().run {
            // Only the by-id lookup sets fullDetails, so list results keep the converter's
            // default. A null conversion stays null and nothing is flagged.
            KeyConceptsConverter.fromResponse(this)?.apply { fullDetails = true }
        }
}
