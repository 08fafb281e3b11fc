package com.cyletix.lasting.workshops.cells

/** Shown in place of the reservations when the user has none. */
class EmptyReservationCell : BaseWorkshopCell()
