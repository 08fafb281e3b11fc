/*
 * One content block of a key concept. Blocks sort by position alone, and a block with no position
 * gets -1, so it comes before any block with position 0 or more.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class KeyConceptContent(
    override val id: Long = 0,
    val type: String? = null,
    val subject: String? = null,
    val content: String? = null,
    val position: Int = -1,
    val backgroundColor: String? = null,
    val textColor: String? = null
) : BaseModel(), Comparable<KeyConceptContent> {
    /**
     * Blocks are compared only by position. Two blocks with the same position compare as 0 even
     * when their ids differ.
     */
    override fun compareTo(other: KeyConceptContent): Int {
        return when {
            this.position < other.position -> -1

            this.position > other.position -> 1

            else -> 0
        }
    }
}
