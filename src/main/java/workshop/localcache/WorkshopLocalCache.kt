/*
 * Declares reads and writes for workshops, for workshop events grouped under a workshop id, and
 * for purchased workshop events. The getWorkshopEvents and setWorkshopEvents overloads act either
 * on the whole id-to-events map or on one workshop's list.
 */
package workshop.localcache

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent

interface WorkshopLocalCache {
    fun getWorkshopEvents(): LinkedHashMap<Long, List<WorkshopEvent>>
    fun setWorkshopEvents(workshopEvents: Map<Long, List<WorkshopEvent>>)
    fun getWorkshopById(workshopId: Long): Workshop?
    fun getWorkshopEvents(workshopId: Long): List<WorkshopEvent>?
    fun setWorkshopEvents(workshopId: Long, workshopEvents: List<WorkshopEvent>)
    fun clearData()
    fun setWorkshops(workshops: List<Workshop>)
    fun getWorkshops(): List<Workshop>
    fun updateWorkshop(workshop: Workshop)
    fun getPurchasedWorkshops(): List<PurchasedWorkshopEvent>
    fun setPurchasedWorkshops(workshopPurchasedEvents: List<PurchasedWorkshopEvent>)
    fun removePurchasedWorkshopsEvent(purchasedEventId: Long)
}
