package workshopcells

import ui.header.BaseHeaderCell

/** The explanation line at the top of the user's reserved workshops. */
data class ReservationDescriptionCell(val text: String) : BaseHeaderCell()
