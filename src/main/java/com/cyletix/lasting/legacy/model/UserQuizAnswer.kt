/*
 * Holds one page's answers for JSON. The answers list maps to the key "answer", and selections
 * hold integers rather than quiz items.
 */
package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName

class UserQuizAnswer {
    @JvmField
    var pageID: Int? = null
    @SerializedName("answer")
    var answers = arrayListOf<String>()
    var selections = arrayListOf<Int>()
}
