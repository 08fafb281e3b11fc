package session.cell

import com.cyletix.lasting.session.components.NextUpLayout.NextUpListener

/**
 * Data for a next-up row that names a series and a session. firstInstance defaults to true.
 */
data class NextUpCell(
    val listener: NextUpListener,
    val title: String,
    val description: String,
    val seriesId: Long,
    val sessionId: Long,
    val firstInstance: Boolean = true,
)
