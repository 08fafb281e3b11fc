/*
 * Gson shape of one key-concept content block, with its attributes nested and the hyphenated JSON
 * keys mapped through SerializedName.
 */
package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class KeyConceptContentData(
    val attributes: KeyConceptAttributes?,
) : BaseDataResponse() {
    /**
     * Each field is nullable, so readers must handle absent values.
     */
    data class KeyConceptAttributes(
        val subject: String?,
        val content: String?,
        val position: Int?,
        @SerializedName("background-color")
        val backgroundColor: String?,
        @SerializedName("text-color")
        val textColor: String?,
    )
}
