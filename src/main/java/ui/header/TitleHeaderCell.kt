/*
 * Open subclass of BaseHeaderCell that adds a title and inherits its mutable clickable flag.
 */
package ui.header

open class TitleHeaderCell(
    val title: String
) : BaseHeaderCell()
