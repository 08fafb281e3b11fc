package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import json.JsonName

data class EvbeBexData(
    val attributes: EvbeBexAttributes?,
    val relationships: KeyConceptsRelationships?,
) : BaseDataResponse() {
    data class EvbeBexAttributes(
        @JsonName("concept-name")
        val conceptName: String?,
        val category: String?,
        @JsonName("tag-name")
        val tagName: String?,
        @JsonName("tag-color")
        val tagColour: String?,
        @JsonName("hero-image-url")
        val imageURL: String?,
        @JsonName("thumbnail-image-url")
        val thumbnailURL: String?,
        @JsonName("is-unlocked")
        val isUnlocked: Boolean?,
    )
    data class KeyConceptsRelationships(
        @JsonName("key-concept-content-blocks")
        val evbeBexContentBlocks: EvbeBexContentBlocks?,
    ) {
        data class EvbeBexContentBlocks(val data: List<EvbeBexContentData>?) {
            /**
             * This nested class shadows the top-level EvbeBexContentData and carries only the
             * BaseDataResponse fields.
             */
            class EvbeBexContentData : BaseDataResponse()
        }
    }
}
