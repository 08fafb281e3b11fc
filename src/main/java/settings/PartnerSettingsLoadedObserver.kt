/*
 * When the loaded flag is true, fills the profile section from the User that k0_2.q0 returns for
 * the view model's user result. False, null or no user leave it untouched.
 */
package settings

import androidx.navigation.k0_2
import com.garvovel.core.domain.model.User

class PartnerSettingsLoadedObserver(
    private val fragment: CommonSettingsFragment2,
) : Function1<Boolean?, Unit> {

    override fun invoke(loaded: Boolean?) {
        when (loaded) {
            true -> {
                val user = k0_2.q0(fragment.viewModel.userResult()) as User?
                when (user) {
                    null -> Unit
                    else -> fragment.populateProfileSection(user)
                }
            }
            else -> Unit
        }
    }
}
