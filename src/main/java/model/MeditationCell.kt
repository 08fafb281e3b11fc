/*
 * Meditation entry with series id, title, optional background URL and session-time text.
 */
package model

data class MeditationCell(
    val seriesId: Long,
    val title: String,
    val backgroundUrl: String?,
    val sessionTime: String?
) : Cell()
