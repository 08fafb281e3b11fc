/*
 * Fills in settings subtitles and the cross-sell banner for a fragment built on
 * CommonSettingsFragment2, using its binding, viewModel and router. The notifications subtitle
 * reads the user from the view model's user result through k0_2.q0. The banner's visibility and
 * click listener come from the remote config value, and are left untouched when that value is
 * null.
 */
package settings

import androidx.navigation.k0_2
import app.dialogs.SwitchClickListener
import app.remoteconfig.RemoteConfigValues
import com.cyletix.lasting.legacy.util.Util.areNotificationsEnabled
import app.util.hide
import app.util.show
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R

abstract class CommonSettingsFragment : CommonSettingsFragment2() {
    final override fun getNotificationsSubtitle(): String? {
        val me = k0_2.q0(viewModel.userResult()) as User?
        val context = context
        // The first matching branch wins. A user allowing partner notifications, a detached
        // fragment or enabled system notifications all give no subtitle, and only the remaining
        // case shows the not-enabled label.
        return when {
            me?.allowPartnerNotifications == true -> null
            context == null || areNotificationsEnabled(context) -> null
            else -> getString(R.string.not_enabled_label)
        }
    }

    final override fun getProfileSubtitle(user: User): String? {
        return when (user.isPaired) {
            false -> getString(R.string.not_paired_label)
            true -> null
        }
    }

    final override fun onViewReady() {
        super.onViewReady()
        binding.apply {
            RemoteConfigValues.crossSellSettingsBanner?.also { cross ->
                crossSellSettings.apply {
                    if (cross.enabled) show() else hide()
                    setOnClickListener(SwitchClickListener(this@CommonSettingsFragment, 10, cross))
                }
            }
        }
    }

    final override fun onUnhandledRoute(event: String) {
        // The match is case-sensitive. On a match the activity intent's data is cleared before the
        // paywall opens, and any other route does nothing.
        if (event.contains("notifications", false)) {
            val intent = activity?.intent
            intent?.data = null
            router.showPremiumPaywall(false)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
