/*
 * Maps key-concept network responses into domain KeyConcept objects, with one path for a single
 * concept and one for a list. The single path builds a fully detailed concept, filling its
 * contents from the included array and setting fullDetails. The list path unwraps the response's
 * data list into summary concepts whose contents carry only id and type from relationship
 * references. In both paths a missing id becomes 0L and a missing unlock flag becomes false.
 */
package com.cyletix.lasting.data.key_concepts.converter

import com.cyletix.lasting.data.key_concepts.responses.KeyConceptData
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptListResponse
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptResponse
import com.garvovel.core.domain.model.KeyConcept
import com.garvovel.core.domain.model.KeyConceptContent

object KeyConceptsConverter {

    fun fromResponse(keyConceptResp: KeyConceptResponse) = KeyConcept(
        id = keyConceptResp.data.id ?: 0L,
        type = keyConceptResp.data.type,
        name = keyConceptResp.data.attributes?.conceptName,
        category = keyConceptResp.data.attributes?.category,
        tagName = keyConceptResp.data.attributes?.tagName,
        tagColour = keyConceptResp.data.attributes?.tagColour,
        imageURL = keyConceptResp.data.attributes?.imageURL,
        thumbnailURL = keyConceptResp.data.attributes?.thumbnailURL,
        isUnlocked = keyConceptResp.data.attributes?.isUnlocked ?: false,
        contents = mutableListOf<KeyConceptContent>().apply {
            // Each included entry with null attributes is skipped, so contents can hold fewer
            // entries than included.
            keyConceptResp.included.forEach {
                // A missing position becomes -1, which sorts such blocks ahead of any with a
                // non-negative position.
                it.attributes?.let { attrs ->
                    add(
                        KeyConceptContent(
                            id = it.id ?: 0L,
                            type = it.type,
                            subject = attrs.subject,
                            backgroundColor = attrs.backgroundColor,
                            content = attrs.content,
                            position = attrs.position ?: -1,
                            textColor = attrs.textColor
                        )
                    )
                }
            }
        }).apply {
        // fullDetails is set on the built KeyConcept after construction; the list path never sets
        // it, which tells detailed concepts apart from summaries.
        fullDetails = true
    }

    /**
     * A null response or null data list yields an empty mutable list rather than null.
     */
    fun fromResponse(listResponse: KeyConceptListResponse?) =
        fromResponse(listResponse?.data)

    private fun fromResponse(keyConceptResp: List<KeyConceptData>?) =
        mutableListOf<KeyConcept>().apply {
            keyConceptResp?.forEach { keyConceptData ->
                add(
                    KeyConcept(
                        id = keyConceptData.id ?: 0L,
                        type = keyConceptData.type,
                        name = keyConceptData.attributes?.conceptName,
                        category = keyConceptData.attributes?.category,
                        tagName = keyConceptData.attributes?.tagName,
                        tagColour = keyConceptData.attributes?.tagColour,
                        imageURL = keyConceptData.attributes?.imageURL,
                        thumbnailURL = keyConceptData.attributes?.thumbnailURL,
                        isUnlocked = keyConceptData.attributes?.isUnlocked ?: false,
                        contents = mutableListOf<KeyConceptContent>().apply {
                            // A null at any step of this chain leaves contents empty; each
                            // reference supplies only id and type, so the other content fields are
                            // left unset.
                            keyConceptData.relationships?.keyConceptContentBlocks?.data?.forEach {
                                add(
                                    KeyConceptContent(
                                        id = it.id ?: 0L,
                                        type = it.type
                                    )
                                )
                            }
                        }
                    )
                )
            }
        }
}
