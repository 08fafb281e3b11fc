package com.cyletix.lasting.data.key_concepts.converter

import com.cyletix.lasting.data.key_concepts.responses.EvbeBexData
import com.cyletix.lasting.data.key_concepts.responses.EvbeBexListResponse
import com.cyletix.lasting.data.key_concepts.responses.EvbeBexResponse
import com.garvovel.core.domain.model.EvbeBex
import com.garvovel.core.domain.model.EvbeBexContent

/**
 * Maps key-concept API responses onto domain EvbeBex objects. A missing id becomes 0L and a
 * missing isUnlocked becomes false.
 */
object KeyConceptsConverter {

    /**
     * Single-concept response. Content blocks come from the included section with their full
     * attributes, not from relationships.
     */
    fun fromResponse(evbeBexResp: EvbeBexResponse) = EvbeBex(
        id = evbeBexResp.data.id ?: 0L,
        type = evbeBexResp.data.type,
        name = evbeBexResp.data.attributes?.conceptName,
        category = evbeBexResp.data.attributes?.category,
        tagName = evbeBexResp.data.attributes?.tagName,
        tagColour = evbeBexResp.data.attributes?.tagColour,
        imageURL = evbeBexResp.data.attributes?.imageURL,
        thumbnailURL = evbeBexResp.data.attributes?.thumbnailURL,
        isUnlocked = evbeBexResp.data.attributes?.isUnlocked ?: false,
        contents = mutableListOf<EvbeBexContent>().apply {
            // Included entries with null attributes are dropped. Blocks keep response order with
            // no sort, and a missing position becomes -1.
            evbeBexResp.included.forEach {
                it.attributes?.let { attrs ->
                    add(
                        EvbeBexContent(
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
        // Only this overload sets fullDetails. Concepts built from a list never have it set here.
        fullDetails = true
    }

    /**
     * A null response or null data gives an empty list, never null.
     */
    fun fromResponse(listResponse: EvbeBexListResponse?) =
        fromResponse(listResponse?.data)

    private fun fromResponse(evbeBexResp: List<EvbeBexData>?) =
        mutableListOf<EvbeBex>().apply {
            evbeBexResp?.forEach { evbeBexData ->
                add(
                    EvbeBex(
                        id = evbeBexData.id ?: 0L,
                        type = evbeBexData.type,
                        name = evbeBexData.attributes?.conceptName,
                        category = evbeBexData.attributes?.category,
                        tagName = evbeBexData.attributes?.tagName,
                        tagColour = evbeBexData.attributes?.tagColour,
                        imageURL = evbeBexData.attributes?.imageURL,
                        thumbnailURL = evbeBexData.attributes?.thumbnailURL,
                        isUnlocked = evbeBexData.attributes?.isUnlocked ?: false,
                        contents = mutableListOf<EvbeBexContent>().apply {
                            // List entries only reference their content blocks, so each block gets
                            // just id and type.
                            evbeBexData.relationships?.evbeBexContentBlocks?.data?.forEach {
                                add(
                                    EvbeBexContent(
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
