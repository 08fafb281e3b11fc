/*
 * Keeps workshops, their events keyed by workshop id, and purchased workshop events in memory.
 * Setters replace a whole collection, turning null into empty and dropping duplicates through
 * sets, while getters hand back new list or map copies so callers cannot change the cache.
 * clearData empties all three stores; nothing is persisted.
 */
package app.workshops2

import app.logging.Logger
import app.util.AppUtils
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent

class WorkshopsLocalRepositoryImpl : WorkshopsLocalRepository {

    private var workshops: Set<Workshop> = emptySet()

    /**
     * Insertion-ordered, so getWorkshopEvents() returns ids in the order they were first stored.
     */
    private val workshopEventsByWorkshopId: LinkedHashMap<Long, Set<WorkshopEvent>> = LinkedHashMap()

    private var purchasedWorkshops: Set<PurchasedWorkshopEvent> = emptySet()

    override fun clearData() {
        workshops = emptySet()
        purchasedWorkshops = emptySet()
        workshopEventsByWorkshopId.clear()
    }

    override fun getPurchasedWorkshops(): List<PurchasedWorkshopEvent> {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("getting purchased workshop events list from local cache")
        return purchasedWorkshops.toList()
    }

    override fun getWorkshopById(id: Long): Workshop? {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("getting workshop [$id] by id from local cache")
        // Linear scan returning the first workshop with this id, or null when none matches.
        return workshops.toList().find { workshop -> workshop.id == id }
    }

    override fun getWorkshopEvents(workshopId: Long): List<WorkshopEvent> {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("getting workshop events list for [$workshopId] from local cache")
        // An id never stored yields an empty list.
        return workshopEventsByWorkshopId[workshopId].orEmpty().toList()
    }

    override fun getWorkshops(): List<Workshop> {
        Logger.log.tag(AppUtils.getSimpleClassName(this)).d("getting workshops list from local cache")
        return workshops.toList()
    }

    override fun removePurchasedWorkshopsEvent(id: Long) {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("removing purchased workshop event [$id] from local cache")
        val eventsToRemove = mutableListOf<PurchasedWorkshopEvent>()
        // Copying through a HashSet means the stored set afterwards follows hash order rather than
        // insertion order, even when no event has the id.
        val events = HashSet(purchasedWorkshops)
        events.filter { purchasedWorkshopEvent -> purchasedWorkshopEvent.id == id }
            .map { purchasedWorkshopEvent -> eventsToRemove.add(purchasedWorkshopEvent) }
        events.removeAll(eventsToRemove)
        purchasedWorkshops = events.toSet()
    }

    override fun setPurchasedWorkshops(purchasedWorkshopEvents: List<PurchasedWorkshopEvent>?) {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("setting purchased workshop events list to local cache")
        purchasedWorkshops = purchasedWorkshopEvents.orEmpty().toSet()
    }

    override fun setWorkshopEvents(workshopId: Long, workshopEvents: List<WorkshopEvent>?) {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("setting workshop events list for [$workshopId] to local cache")
        // Null still stores an entry, so the id then appears in the events map with an empty list.
        workshopEventsByWorkshopId[workshopId] = workshopEvents.orEmpty().toSet()
    }

    override fun setWorkshops(workshops: List<Workshop>?) {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("setting workshop list to local cache")
        this.workshops = workshops.orEmpty().toSet()
    }

    override fun updateWorkshop(workshop: Workshop) {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("updating workshop [${workshop.id}] in local cache")
        this.workshops = workshops.toMutableList().apply {
            // Matching uses id: any cached workshop with the same id is replaced, and the updated
            // one moves to the end.
            if (any { cached -> cached.id == workshop.id }) {
                // For cached ids 1, 2, 3 and an update for id 2, the result is 1, 3, 2.
                removeAll { cached -> cached.id == workshop.id }
                add(workshop)
            } else {
                add(workshop)
            }
        }.toSet()
    }
    override fun getWorkshopEvents(): Map<Long, List<WorkshopEvent>> {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("getting workshop events map from local cache")
        // Each event set is copied into a new list, so the returned map shares no collections with
        // the cache.
        return workshopEventsByWorkshopId.map { (k, v) -> k to v.toList() }.toMap()
    }

    override fun setWorkshopEvents(workshopEvents: Map<Long, List<WorkshopEvent>>?) {
        Logger.log.tag(AppUtils.getSimpleClassName(this))
            .d("setting workshop events map to local cache")
        // Merges rather than replaces: ids absent from the argument keep their events, and null
        // changes nothing.
        workshopEvents.orEmpty().forEach { (k, v) -> workshopEventsByWorkshopId[k] = v.toSet() }
    }
}
