/*
 * One key concept resource, with nullable attributes and relationships on top of the fields
 * BaseResponse2 supplies. The attributes map hyphenated JSON keys to Kotlin names, for example
 * tag-color to tagColour and hero-image-url to imageURL. The relationships hold the list of
 * content blocks.
 */
package app.evbebex.response

import app.domain.response.BaseResponse2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// statusCode, responseMessage, id and type are optional fields inherited from BaseResponse
@Serializable
data class KeyConceptData(
    val attributes: KeyConceptAttributes?,
    val relationships: KeyConceptsRelationships?
) : BaseResponse2() {

    @Serializable
    data class KeyConceptAttributes(
        @SerialName("concept-name")
        val conceptName: String?,
        @SerialName("category")
        val category: String?,
        @SerialName("tag-name")
        val tagName: String?,
        @SerialName("tag-color")
        val tagColour: String?,
        @SerialName("hero-image-url")
        val imageURL: String?,
        @SerialName("thumbnail-image-url")
        val thumbnailURL: String?,
        @SerialName("is-unlocked")
        val isUnlocked: Boolean?
    )

    @Serializable
    data class KeyConceptsRelationships(
        @SerialName("key-concept-content-blocks")
        val keyConceptContentBlocks: KeyConceptContentBlocks?
    ) {
        @Serializable
        data class KeyConceptContentBlocks(
            val data: List<KeyConceptContentData>?
        ) {
            /**
             * This nested class shadows the top-level KeyConceptContentData in this scope. It
             * declares no fields of its own, so each block here carries only BaseResponse2's
             * fields and no attributes.
             */
            @Serializable
            class KeyConceptContentData : BaseResponse2()
        }
    }

}
