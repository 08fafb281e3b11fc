/*
 * When the loaded flag is true, takes the view model's user result through k0_2.q0, casts it to
 * User and passes a non-null user to onUserLoaded. A false or null flag does nothing.
 */
package app.premium

import androidx.navigation.k0_2
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumDiscountFragment
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User

class PremiumDiscountObserver(private val fragment: PremiumDiscountFragment) : (Boolean?) -> Unit {
    override fun invoke(loaded: Boolean?) {
        if (loaded == true) {
            (k0_2.q0((fragment.viewModel as PremiumViewModel).userResult()) as User?)?.let { fragment.onUserLoaded(it) }
        }
    }
}
