/*
 * A SettingsCell data class holding a header string and a subtitle that may be null.
 */
package ui.header

import app.cells.models.SettingsCell

data class PageHeaderCell(
    val header: String,
    val subTitle: String?
) : SettingsCell()
