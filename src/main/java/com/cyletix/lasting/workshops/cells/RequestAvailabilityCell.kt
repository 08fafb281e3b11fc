package com.cyletix.lasting.workshops.cells

import com.cyletix.lasting.state.workshop.Workshop
import com.cyletix.lasting.workshops.components.RequestAvailabilityLayout

/** The "request availability" row of a workshop without a date that suits the user. */
data class RequestAvailabilityCell(
    val listener: RequestAvailabilityLayout.AvailabilityListener?,
    val workshop: Workshop?
) : BaseWorkshopCell()
