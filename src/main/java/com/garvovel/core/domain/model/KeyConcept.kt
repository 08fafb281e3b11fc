package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class KeyConcept(
        override val id: Long,
    val type: String? = null,
    val name: String? = null,
    val category: String? = null,
    val tagName: String? = null,
    val tagColour: String? = null,
    val imageURL: String? = null,
    val thumbnailURL: String? = null,
    val isUnlocked: Boolean = false,
    val contents: List<KeyConceptContent> = listOf()
): BaseModel(), Comparable<KeyConcept> {

    var fullDetails: Boolean = false

    // Comparing key concept items
    override fun compareTo(other: KeyConcept): Int {
        // Unlocked items sort first, then by name within the same lock state. A null name on
        // either side counts as an empty string.
        return when {
            isUnlocked && !other.isUnlocked -> -1 // Locked items go last
            !isUnlocked && other.isUnlocked -> 1
            else -> (name ?: "").compareTo(other.name ?: "") // Alphabetise name
        }
    }

    // Check if id and type are equal to their respective object values
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyConcept

        // Only id and type decide equality; name, contents and fullDetails are ignored.
        if (id != (other as BaseModel).id) { return false }
        if (type != (other.type)) { return false }

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields as equals, so equal concepts share a hash.
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
