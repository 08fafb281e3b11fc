/*
 * Holds one quiz choice on a coaching page, tied back to its page by coachPageID and forward by
 * nextPageID, both read from hyphenated JSON keys.
 */
package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName

class CoachQuizItem {
    @JvmField
    var id: Int = 0
    @JvmField
    var title: String? = null
    @JvmField
    var position: Int = 0
    @SerializedName("coaching-page-id")
    @JvmField
    var coachPageID: Int = 0
    @SerializedName("next-page-id")
    var nextPageID: Int = 0
    @JvmField
    var type: String? = null
}
