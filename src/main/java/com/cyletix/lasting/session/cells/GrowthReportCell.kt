/*
 * Pairs a growth report layout's listener with whether its card shows, hidden by default.
 */
package com.cyletix.lasting.session.cells

import com.cyletix.lasting.session.components.GrowthReportLayout

data class GrowthReportCell(
    val listener: GrowthReportLayout.OnGrowthReportListener,
    val showCard: Boolean = false
)
