package cells

import ui.header.BaseHeaderCell

/** The description line under the title of the session's workshop list. */
data class SessionWorkshopSubDescCell(val text: String) : BaseHeaderCell()
