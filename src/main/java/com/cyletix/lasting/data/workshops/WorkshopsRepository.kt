/*
 * Declares fetch operations for workshops, one workshop, a workshop's events and the user's
 * purchases, and booking or removing a purchase, each with a Boolean result.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult

interface WorkshopsRepository {
    /**
     * includeEvents defaults to true, so a caller has to pass false to skip loading events.
     */
    fun fetchWorkshops(includeEvents: Boolean = true): WorkshopsInfoResult
    fun fetchWorkshopById(workshopId: Long): Workshop?
    fun fetchWorkshopEvents(workshopId: Long): List<WorkshopEvent>
    fun fetchPurchasedWorkshops(): List<PurchasedWorkshopEvent>
    /**
     * The id passed here is a purchased-workshop id, not a workshop id.
     */
    fun removeWorkshop(purchasedWorkshopId: Long): Boolean
    fun bookWorkshop(request: PurchaseWorkshopRequest): Boolean
}
