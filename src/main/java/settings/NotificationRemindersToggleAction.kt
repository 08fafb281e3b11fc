/*
 * Captures a recipient type and enabled flag, so invoking it later calls updateNotificationSetting
 * with those fixed values.
 */
package settings

import app.menu.RecipientType
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment

internal class NotificationRemindersToggleAction(
    private val fragment: NotificationRemindersFragment,
    private val type: RecipientType,
    private val enabled: Boolean
) : Function0<Unit> {
    override fun invoke() {
        fragment.updateNotificationSetting(type, enabled)
    }
}
