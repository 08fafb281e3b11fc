package banner

import com.cyletix.lasting.workshops.components.WorkshopTimerLayout
import kotlinx.datetime.LocalDateTime

/**
 * The home screen's countdown banner for a workshop event starting within a day; the screen that
 * shows it listens to the countdown.
 */
data class WorkshopTimerBanner(
    val workshopId: Long,
    val workshopEventId: Long,
    val title: String,
    val startAt: LocalDateTime,
    val endAt: LocalDateTime,
) {
    /** Outside the constructor, so equality ignores it. */
    var listener: WorkshopTimerLayout.WorkshopTimerListener? = null
}
