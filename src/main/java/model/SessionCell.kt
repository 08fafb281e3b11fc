/*
 * Session entry with a whole-number session time; not a data class, so equality is by identity.
 */
package model

class SessionCell(
    val id: Long,
    val title: String,
    val backgroundUrl: String?,
    val imageUrl: String?,
    val sessionTime: Int
) : Cell()
