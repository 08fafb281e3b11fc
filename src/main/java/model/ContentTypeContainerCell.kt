/*
 * Groups ContentTypeCell entries into one Cell, equal when their lists are equal.
 */
package model

data class ContentTypeContainerCell(val contentTypes: List<ContentTypeCell>): Cell()
