package app.items

import com.garvovel.core.domain.model.Activity
import ui.header.BaseHeaderCell

/**
 * One row of the activity feed: the activity with its read state and subtitle (bound by the
 * cell_activity binding), and the id, position and title the list's diff compares.
 */
class ActivityItemModel(
    @JvmField val activity: Activity,
    @JvmField val isRead: Boolean,
    @JvmField val subtitle: String?,
    val position: Int,
    val title: String?
) : BaseHeaderCell() {
    val id: Long get() = activity.id
}
