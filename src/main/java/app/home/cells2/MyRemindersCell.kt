/*
 * Wraps a list of nested BaseHeaderCell items, compared by value.
 */
package app.home.cells2

import ui.header.BaseHeaderCell

data class MyRemindersCell(
    val cells: List<BaseHeaderCell> = emptyList()
): BaseHeaderCell()
