package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class EvbeBexData(
    val attributes: EvbeBexAttributes?,
    val relationships: KeyConceptsRelationships?,
) : BaseDataResponse() {
    data class EvbeBexAttributes(
        @SerializedName("concept-name")
        val conceptName: String?,
        val category: String?,
        @SerializedName("tag-name")
        val tagName: String?,
        @SerializedName("tag-color")
        val tagColour: String?,
        @SerializedName("hero-image-url")
        val imageURL: String?,
        @SerializedName("thumbnail-image-url")
        val thumbnailURL: String?,
        @SerializedName("is-unlocked")
        val isUnlocked: Boolean?,
    )
    data class KeyConceptsRelationships(
        @SerializedName("key-concept-content-blocks")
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
