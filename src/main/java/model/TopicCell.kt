/*
 * Sealed base that gives each topic cell a shared id and topic text.
 */
package model

import ui.header.BaseHeaderCell

sealed class TopicCell(
    val id: Long,
    val topic: String
) : BaseHeaderCell()
