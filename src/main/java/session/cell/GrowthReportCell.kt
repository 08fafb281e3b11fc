package session.cell

import com.cyletix.lasting.session.components.GrowthReportLayout.GrowthReportListener

/**
 * Data for the growth report row: its listener and whether the card shows.
 */
data class GrowthReportCell(val listener: GrowthReportListener, val showCard: Boolean)
