/*
 * Binds a header cell, so invoking it later forwards that cell to the fragment's onCellClicked.
 */
package settings

import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment
import ui.header.BaseHeaderCell

internal class ReminderActionHandler(
    private val fragment: NotificationRemindersFragment,
    private val action: BaseHeaderCell
) : Function0<Unit> {
    override fun invoke() {
        fragment.onCellClicked(action)
    }
}
