/*
 * Declares local storage for three things: workshops, workshop events keyed by workshop id, and
 * the user's purchased workshop events, plus a clearData call. Each set takes a nullable value.
 */
package com.cyletix.lasting.data.workshops

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent

/**
 * Repository dealing with Workshops
 */
interface WorkshopsLocalRepository {

    fun getWorkshops(): List<Workshop>?
    fun getWorkshopById(workshopId: Long): Workshop?
    fun setWorkshops(workshops: List<Workshop>?)
    fun updateWorkshop(workshop: Workshop)

    /**
     * Events are stored per workshop id and can be read or written as one workshop's list or as
     * the whole map.
     */
    fun getWorkshopEvents(workshopId: Long): List<WorkshopEvent>?
    fun getWorkshopEvents(): Map<Long, List<WorkshopEvent>>?
    fun setWorkshopEvents(workshopEvents: Map<Long, List<WorkshopEvent>>?)
    fun setWorkshopEvents(workshopId: Long, workshopEvents: List<WorkshopEvent>?)

    fun getPurchasedWorkshops(): List<PurchasedWorkshopEvent>?
    fun setPurchasedWorkshops(purchasedWorkshops: List<PurchasedWorkshopEvent>?)
    /**
     * Drops a single purchased event by its own id instead of replacing the whole purchased list.
     */
    fun removePurchasedWorkshopsEvent(purchasedWorkshopEventId: Long)
    fun clearData()
}
