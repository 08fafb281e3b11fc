package app.workshops.cells

import app.reservation.actions.ReservationAction
import ui.header.BaseHeaderCell

/**
 * One action button of the workshop detail: its type picks the icon and label, action runs on tap.
 */
data class WorkshopButtonCell(
    @JvmField val type: ReservationAction,
    @JvmField val action: (() -> Unit)?
) : BaseHeaderCell()
