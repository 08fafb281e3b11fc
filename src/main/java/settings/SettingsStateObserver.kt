/*
 * Rebuilds every settings row section of a CommonSettingsFragment2 whenever a user result arrives.
 * On success with a live context and a user, it clears and refills four containers in turn:
 * notification rows in the top section (extendable through the fragment's buildSettingsItems),
 * profile rows via populateProfileSection, three support rows, and four legal rows. The fragment
 * is each row's listener, so taps return to its onActionClicked. Loading changes nothing, and
 * errors are passed to the fragment.
 */
package settings

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.cells.models.SettingsItemCell
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.menu.SettingsItem
import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils.getDrawableCompat
import app.util.AppUtils.getStringRes
import app.util.AppUtils.isContextAlive
import views.SettingsItemView

class SettingsStateObserver(
    private val settingsFragment: CommonSettingsFragment2,
) : Observer<Resource<User>?> {
    /**
     * A null resource is ignored.
     */
    override fun onChanged(value: Resource<User>?) {
        value?.let {
            when (value.status) {
                Status.SUCCESS -> {
                    // Skips building when the fragment's context is no longer alive, since each
                    // row calls requireContext, which throws without one.
                    if (!isContextAlive(settingsFragment.context)) {
                        return
                    }

                    // A success without data leaves all sections as they were.
                    value.data?.let { user ->
                        val notificationsContainer = settingsFragment.binding.topSection
                        // Each container is emptied before it is refilled, so repeated results do
                        // not duplicate rows.
                        notificationsContainer.removeAllViews()

                        val notificationCells = ArrayList<SettingsItemCell<*>>()
                        notificationCells.add(SettingsItemCell(
                            type = SettingsItem.NOTIFICATIONS_REMINDERS,
                            title = getStringRes(notificationsContainer, R.string.notifications_reminders_label),
                            icon = getDrawableCompat(settingsFragment.requireContext(), R.drawable.ic_settings_notification),
                            notificationLabel = settingsFragment.getNotificationsSubtitle(),
                            listener = settingsFragment
                        ))
                        // The returned list is the one displayed; by default it is this same list
                        // holding only the notifications row.
                        val finalNotificationCells = settingsFragment.buildSettingsItems(user, notificationCells)

                        for (cell in finalNotificationCells) {
                            val view = SettingsItemView(settingsFragment.requireContext())
                            view.bindItem(cell)
                            // The divider mode is reapplied on every pass with the same value; the
                            // support and legal sections keep whatever their layout sets.
                            notificationsContainer.showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_END or LinearLayout.SHOW_DIVIDER_MIDDLE
                            notificationsContainer.addView(view)
                        }

                        // Profile rows are built by the fragment, which also checks subscription
                        // and organisation state.
                        settingsFragment.populateProfileSection(user)

                        val supportContainer = settingsFragment.binding.contentLayout
                        supportContainer.removeAllViews()

                        val supportCells = ArrayList<SettingsItemCell<*>>()
                        supportCells.add(SettingsItemCell(
                            type = SettingsItem.FAQ,
                            title = settingsFragment.getString(R.string.profile_btn_faq),
                            icon = getDrawableCompat(settingsFragment.requireContext(), R.drawable.ic_faq),
                            listener = settingsFragment
                        ))
                        supportCells.add(SettingsItemCell(
                            type = SettingsItem.CONTACT_SUPPORT,
                            title = settingsFragment.getString(R.string.profile_btn_contact_support),
                            icon = getDrawableCompat(settingsFragment.requireContext(), R.drawable.ic_contact_support),
                            listener = settingsFragment
                        ))
                        supportCells.add(SettingsItemCell(
                            type = SettingsItem.FEEDBACK,
                            title = settingsFragment.getString(R.string.profile_btn_feedback),
                            icon = getDrawableCompat(settingsFragment.requireContext(), R.drawable.ic_give_feedback),
                            listener = settingsFragment
                        ))

                        for (cell in supportCells) {
                            val supportView = SettingsItemView(settingsFragment.requireContext())
                            supportView.bindItem(cell)
                            supportContainer.addView(supportView)
                        }

                        // Legal rows go into middleSection, while support rows went into
                        // contentLayout.
                        val legalContainer = settingsFragment.binding.middleSection

                        legalContainer.removeAllViews()

                        val legalItems = ArrayList<SettingsItemCell<*>>()
                        // Legal rows carry no icon, unlike the rows above.
                        legalItems.add(SettingsItemCell(
                            type = SettingsItem.TERMS_OF_SERVICE,
                            title = settingsFragment.getString(R.string.profile_btn_terms),
                            listener = settingsFragment
                        ))
                        legalItems.add(SettingsItemCell(
                            type = SettingsItem.PRIVACY_POLICY,
                            title = settingsFragment.getString(R.string.privacy_policy_label),
                            listener = settingsFragment
                        ))
                        legalItems.add(SettingsItemCell(
                            type = SettingsItem.ACCESSIBILITY,
                            title = settingsFragment.getString(R.string.accessibility_label),
                            listener = settingsFragment
                        ))
                        legalItems.add(SettingsItemCell(
                            type = SettingsItem.MY_DATA,
                            title = settingsFragment.getString(R.string.my_data_label),
                            listener = settingsFragment
                        ))

                        for (legalCell in legalItems) {
                            val legalView = SettingsItemView(settingsFragment.requireContext())
                            legalView.bindItem(legalCell)
                            legalContainer.addView(legalView)
                        }
                    }
                }
                // Loading leaves the current rows on screen.
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    // Errors are handed to the fragment's handleResult.
                    settingsFragment.handleResult(value.error)
                }
            }
        }
    }
}
