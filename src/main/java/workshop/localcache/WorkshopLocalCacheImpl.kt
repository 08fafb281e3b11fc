/*
 * Keeps workshops, per-workshop events and purchased events in collections held by this instance.
 * Getters return fresh list or map copies, so callers cannot change the stored sets. Setters copy
 * their input into sets, which collapses elements that compare equal. Each operation logs an INFO
 * message before acting.
 */
package workshop.localcache

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import kv.j_2
import logging.LogLevel
import logging.Logger2

class WorkshopLocalCacheImpl : WorkshopLocalCache {

    /**
     * Declared as a var because setWorkshops, updateWorkshop and clearData swap in a new set
     * instead of mutating this one.
     */
    private var workshops: MutableSet<Workshop> = mutableSetOf()
    /**
     * Each workshop id maps to its own event set; an id missing from the map reads back as an
     * empty list.
     */
    private val workshopEventsByWorkshopId: MutableMap<Long, MutableSet<WorkshopEvent>> =
        mutableMapOf()
    private val purchasedWorkshopEvents: MutableSet<PurchasedWorkshopEvent> = mutableSetOf()


    override fun getWorkshopEvents(): LinkedHashMap<Long, List<WorkshopEvent>> {
        logI("getting workshop events map from local cache")
        val result = LinkedHashMap<Long, List<WorkshopEvent>>()
        // Copies each set into a list so the returned map shares no mutable state with the cache;
        // entries follow the backing map's insertion order.
        workshopEventsByWorkshopId.forEach { (id, value) ->
            result[id] = value.toList()
        }
        return result
    }

    override fun setWorkshopEvents(workshopEvents: Map<Long, List<WorkshopEvent>>) {
        logI("setting workshop events map to local cache")
        // Merges into the existing map: listed ids are overwritten and other ids keep their
        // events, so this is not a full replacement.
        workshopEvents.forEach {
            workshopEventsByWorkshopId[it.key] = it.value.toMutableSet()
        }
    }

    override fun getWorkshopById(workshopId: Long): Workshop? {
        logI("getting workshop [$workshopId] by id from local cache")
        // Linear scan that returns the first workshop with a matching id, or null.
        return workshops.find { it.id == workshopId }
    }

    override fun getWorkshopEvents(workshopId: Long): List<WorkshopEvent>? {
        logI("getting workshop events list for [$workshopId] from local cache")
        // Never returns null despite the nullable type; an unknown id gives an empty list.
        return workshopEventsByWorkshopId[workshopId]?.toList() ?: emptyList()
    }

    override fun setWorkshopEvents(workshopId: Long, workshopEvents: List<WorkshopEvent>) {
        logI("setting workshop events list for [$workshopId] to local cache")
        workshopEventsByWorkshopId[workshopId] = workshopEvents.toMutableSet()
    }

    override fun clearData() {
        logI("clearing workshops in local cache")
        // The workshop set is replaced, while the two event collections are cleared in place.
        workshops = mutableSetOf()
        workshopEventsByWorkshopId.clear()
        purchasedWorkshopEvents.clear()
    }

    override fun setWorkshops(workshops: List<Workshop>) {
        logI("setting workshop list to local cache")
        this.workshops = workshops.toMutableSet()
    }

    override fun getWorkshops(): List<Workshop> {
        logI("getting workshops list from local cache")
        return workshops.toList()
    }

    override fun updateWorkshop(workshop: Workshop) {
        logI("updating workshop [${workshop.id}] in local cache")
        // Works on a list copy so that matching by id, not set equality, decides what is replaced;
        // the list is then turned back into an order-preserving set.
        workshops.toMutableList().let {
            // Removing and re-adding replaces a stored workshop with the same id with this
            // instance and moves it to the end.
            if (it.any { cached -> cached.id == workshop.id }) {
                it.removeAll { cached -> cached.id == workshop.id }
                it.add(workshop)
            } else it.add(workshop)
            workshops = it.toMutableSet()
        }
    }

    override fun getPurchasedWorkshops(): List<PurchasedWorkshopEvent> {
        logI("getting purchased workshop events list from local cache")
        return purchasedWorkshopEvents.toList()
    }

    override fun setPurchasedWorkshops(workshopPurchasedEvents: List<PurchasedWorkshopEvent>) {
        logI("setting purchased workshop events list to local cache")
        // Replaces the whole purchased collection; an empty input leaves it empty.
        purchasedWorkshopEvents.clear()
        purchasedWorkshopEvents.addAll(workshopPurchasedEvents)
    }

    override fun removePurchasedWorkshopsEvent(purchasedEventId: Long) {
        logI("removing purchased workshop event [$purchasedEventId] from local cache")
        // The remaining events are rebuilt from a HashSet copy
        val remaining = HashSet(purchasedWorkshopEvents)
        // Removes every event carrying that id. An unknown id leaves the contents unchanged,
        // though passing them through the HashSet can change their iteration order.
        remaining.removeAll(remaining.filter { it.id == purchasedEventId })
        purchasedWorkshopEvents.clear()
        purchasedWorkshopEvents.addAll(remaining)
    }

    private fun logI(message: String) {
        // Each message is tagged with a value j_2.q0 computes from this instance.
        Logger2.log(LogLevel.INFO, j_2.q0(this), null, message)
    }
}
