/*
 * Serves key concepts from the remote API: each method calls KeyConceptApiService, unwraps the
 * call with the shared fetch extension and maps the response through KeyConceptsConverter.
 */
package com.cyletix.lasting.data_source.remote.key_concepts

import com.cyletix.lasting.data.key_concepts.KeyConcept
import com.cyletix.lasting.data.key_concepts.KeyConceptRepository
import com.cyletix.lasting.data.key_concepts.converter.KeyConceptsConverter
import com.cyletix.lasting.data_source.extensions.fetch

class KeyConceptsRemoteRepositoryImpl(private val keyConceptApiService: KeyConceptApiService) :
    KeyConceptRepository {

    override fun fetchKeyConcepts(): List<KeyConcept> =
        keyConceptApiService.getKeyConcepts().fetch().run { KeyConceptsConverter.fromResponse(this) }

    override fun fetchKeyConceptById(keyConceptId: Long): KeyConcept? =
        keyConceptApiService.getKeyConceptsById(keyConceptId).fetch().run {
            // Only the by-id path sets fullDetails to true; a null conversion result passes
            // through as null.
            KeyConceptsConverter.fromResponse(this)?.apply { fullDetails = true }
        }
}
