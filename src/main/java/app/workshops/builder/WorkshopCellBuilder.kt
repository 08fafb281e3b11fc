package app.workshops.builder

import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEventByWorkshopId
import com.garvovel.lasting.R
import dates.toDate

/**
 * Workshop cells of a list without categories, built as the workshop category cells are: one cell
 * per workshop that has an event to show, marked reserved by the user or paid by the partner.
 */
object WorkshopCellBuilder {
    fun buildCells(
        userId: Long,
        workshops: List<Workshop>,
        workshopEvents: Map<Long, List<WorkshopEvent>>,
        purchasedWorkshops: List<PurchasedWorkshopEvent>
    ): List<WorkshopCategoryCell> = workshops.mapNotNull { workshop ->
        val events = workshopEvents.getOrElse(workshop.id) { emptyList() }
        workshopEvents.getWorkshopEventByWorkshopId(workshop.id)?.let { workshopEvent ->
            val purchasedWorkshop = purchasedWorkshops.find { it.workshopEventId == workshopEvent.id }
            val startDate = workshopEvent.startTime
            WorkshopCategoryCell(
                workshopId = workshop.id,
                workshopEventId = workshopEvent.id,
                position = null,
                startDateMessage = workshop.title,
                isAsyncContent = startDate != null,
                isLiveEvent = startDate == null,
                description = workshop.previewText ?: "",
                startDate = startDate?.toDate(),
                endDate = workshopEvent.endTime?.toDate(),
                otherDatesAvailable = if (events.count { it.startTime != null } > 1) {
                    MainApplication.getContext().getString(R.string.other_dates_available_label)
                } else null,
                reserved = purchasedWorkshop != null && purchasedWorkshop.userId == userId,
                alreadyPaid = purchasedWorkshop != null && purchasedWorkshop.userId != userId
            )
        }
    }
}
