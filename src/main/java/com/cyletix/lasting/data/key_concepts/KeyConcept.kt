/*
 * Models one key concept with its content entries. Equality and hash use only id and type, so
 * copies that differ in name, unlock state or contents count as equal; the natural order puts
 * unlocked concepts before locked ones, then sorts by name.
 */
package com.cyletix.lasting.data.key_concepts

import com.cyletix.lasting.data.common.BaseModel

import java.io.Serializable

data class KeyConcept(
    override var id: Long,
    var type: String? = null,
    var name: String? = null,
    var category: String? = null,
    var tagName: String? = null,
    var tagColour: String? = null,
    var imageURL: String? = null,
    var thumbnailURL: String? = null,
    var isUnlocked: Boolean = false,
    var contents: List<KeyConceptContent> = emptyList()
) : BaseModel(), Serializable, Comparable<KeyConcept> {

    var fullDetails = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as KeyConcept
        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Example: an unlocked "Trust" sorts before a locked "Anger"; two locked ones go by
     * case-sensitive String order, so "Zeal" comes before "anger".
     */
    override fun compareTo(other: KeyConcept): Int {
        return when {
            this.isUnlocked && !other.isUnlocked -> -1
            !this.isUnlocked && other.isUnlocked -> 1
            else -> {
                // A null name on either side counts as "", so a named concept sorts after it.
                (name ?: "").compareTo(other.name ?: "")
            }
        }
    }

}
