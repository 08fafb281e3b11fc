/*
 * A content entry of a key concept, ordered by position ascending; entries left at the default -1
 * sort ahead of any positioned one, and equal positions compare as 0.
 */
package com.cyletix.lasting.data.key_concepts

import com.cyletix.lasting.data.common.BaseModel

data class KeyConceptContent(
    override var id: Long = 0,
    var type: String? = null,
    var subject: String? = null,
    var content: String? = null,
    var position: Int = -1,
    var backgroundColor: String? = null,
    var textColor: String? = null
) : BaseModel(), Comparable<KeyConceptContent> {

    override fun compareTo(other: KeyConceptContent): Int {
        return when {
            position < other.position -> -1
            position > other.position -> 1
            else -> 0
        }
    }

}
