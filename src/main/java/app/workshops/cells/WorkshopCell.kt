package app.workshops.cells

import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import kotlinx.datetime.LocalDateTime

/**
 * One booked workshop event of the my-workshops list: [method] is the reservation time label,
 * [reservedBy] / [reservedByOther] tell whether the user or the partner booked it.
 */
data class WorkshopCell(
    val workshopId: Long,
    val workshopEventId: Long?,
    val title: String,
    val active: Boolean,
    val hasRecording: Boolean,
    val subtitle: String,
    val startDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val method: String?,
    val reservedBy: Boolean,
    val reservedByOther: Boolean,
    val isCancelled: Boolean
) : BaseWorkshopCell()
