/*
 * Gson model of a key concept, with JSON attributes mapped by @SerializedName. Its content blocks
 * sit in a list that updateWithDetail can swap for a longer, detailed one. Blocks compare by
 * position, so a sorted list follows their order.
 */
package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName

class KeyConcept {
    @JvmField
    var id: Int = 0
    @SerializedName("concept-name")
    @JvmField
    var name: String? = null
    @SerializedName("thumbnail-image-url")
    @JvmField
    var thumbnailURL: String? = null
    @SerializedName("hero-image-url")
    @JvmField
    var imageURL: String? = null
    @SerializedName("tag-name")
    @JvmField
    var tagName: String? = null
    @SerializedName("tag-color")
    var tagColour: String? = null
    @SerializedName("category")
    @JvmField
    var category: String? = null
    @SerializedName("is-unlocked")
    @JvmField
    var isUnlocked: Boolean = false
    @JvmField
    var contents: ArrayList<Content> = ArrayList()
    @JvmField
    var type: String? =
        null

    /**
     * Becomes true once updateWithDetail has run.
     */
    @JvmField
    var hasDetail: Boolean = false

    /**
     * Always sets hasDetail and adopts kc's list itself only when it is longer. For example, 3
     * local blocks against 5 in kc takes kc's list, while 5 against 3 keeps the current one.
     */
    fun updateWithDetail(kc: KeyConcept) {
        hasDetail = true
        if (kc.contents.size > contents.size) {
            contents = kc.contents
        }
    }


    inner class Content : Comparable<Content> {
        @JvmField
        var id: Int = 0
        var position: Int = 0
        @JvmField
        var subject: String? = null
        @JvmField
        var content: String? = null
        @JvmField
        var type: String? = null
        @SerializedName("text-color")
        @JvmField
        var textColor: String? = null
        @SerializedName("background-color")
        @JvmField
        var backgroundColor: String? = null

        /**
         * Ascending by position. For example, 2 against 5 gives -1, and equal positions give 0.
         */
        override fun compareTo(other: Content): Int {
            val otherPos = other.position
            return if (this.position < otherPos) {
                -1
            } else if (this.position > otherPos) {
                1
            } else {
                0
            }
        }
    }

    companion object {
        const val PITFALL = "PITFALL"
    }

}
