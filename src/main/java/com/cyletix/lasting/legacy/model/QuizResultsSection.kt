/*
 * Holds one section of a quiz results page, read by Gson, with a type string, a position, text and
 * the id of the page it belongs to; it is open so other section kinds can add fields.
 */
package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName

open class QuizResultsSection {
    @JvmField
    var id: Int? = null
    @JvmField
    var type: String? = null
    @JvmField
    var position: Int? = null
    /**
     * The JSON key "subtitle" is stored in title, so code must read title to get the subtitle
     * text.
     */
    @SerializedName("subtitle")
    @JvmField
    var title: String? = null
    @JvmField
    var content: String? = null
    @SerializedName("page-id")
    var pageID: Int? = null


    /**
     * Section type strings that type may hold, one for each kind of results section.
     */
    companion object {
        const val RECOMMENDATION = "recommendations-page-sections"
        const val QA = "qa-page-sections"
        const val CUSTOM = "custom-page-sections"
        const val STRENGTH = "strengths-page-sections"
        const val WEAKNESS = "weaknesses-page-sections"
    }
}
