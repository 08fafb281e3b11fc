/*
 * Gson shape of one key concept: its attributes, with hyphenated JSON keys mapped through
 * SerializedName, and its relationship to content blocks.
 */
package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class KeyConceptData(
    val attributes: KeyConceptAttributes?,
    val relationships: KeyConceptsRelationships?,
) : BaseDataResponse() {
    /**
     * isUnlocked is a nullable Boolean here, so a missing is-unlocked key gives null, not false.
     */
    data class KeyConceptAttributes(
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
    /**
     * The key-concept-content-blocks relationship wraps a data list, as the nested classes mirror.
     */
    data class KeyConceptsRelationships(
        @SerializedName("key-concept-content-blocks")
        val keyConceptContentBlocks: KeyConceptContentBlocks?,
    ) {
        /**
         * data is nullable, so an absent block list stays null.
         */
        data class KeyConceptContentBlocks(val data: List<KeyConceptContentData>?) {
            /**
             * This nested class shadows the top-level KeyConceptContentData and carries only the
             * BaseDataResponse fields.
             */
            class KeyConceptContentData : BaseDataResponse()
        }
    }
}
