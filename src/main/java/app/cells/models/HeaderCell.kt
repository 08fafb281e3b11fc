/*
 * Settings-list header model that adds nothing to the title header it extends.
 */
package app.cells.models

import ui.header.TitleHeaderCell

class HeaderCell(title: String) : TitleHeaderCell(title)
