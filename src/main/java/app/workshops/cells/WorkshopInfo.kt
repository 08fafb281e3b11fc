package app.workshops.cells

import com.cyletix.lasting.workshops.components.WorkshopInfoLayout
import kotlinx.datetime.LocalDateTime

/**
 * The state of a workshop detail's info block: the event shown, its package recording, the user's
 * purchase and the main button; [listener] takes the block's actions.
 */
class WorkshopInfo(
    val listener: WorkshopInfoLayout.WorkshopInfoListener,
    val workshopId: Long,
    val eventId: Long,
    val packageEventId: Long?,
    val purchasedEventId: Long?,
    val workshopStartTime: LocalDateTime?,
    val workshopEndTime: LocalDateTime?,
    val workshopButtonCopy: String?,
    val recordingLink: String?,
    val workshopButtonEnabled: Boolean,
    val showBlurredBackground: Boolean,
    val isPackage: Boolean,
    val isUserOwnPackage: Boolean,
    val isGiftedPackage: Boolean,
    val showRecording: Boolean
) {
    var packageId: String? = null

    /** The saved calendar event of this workshop, if the user added it to the calendar. */
    var calendarEventIds: Long? = null
}
