/*
 * Supplies the fallback router lookup. A partner pairing host gives its router, and a profile
 * names host gives its view model as the router. Any other host, or none, throws
 * IllegalArgumentException.
 */
package app.base

import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.v2.scenes.names.ProfileNamesActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import session.NavigationActions

abstract class CommonPartnerBaseFragment<TRouter : NavigationActions, TDataBinding : ViewDataBinding> :
    CommonBaseFragment<TRouter, TDataBinding>() {
    override fun resolveRouter() = when (val host = activity) {
        is PartnerPairingActivity -> host.getRouter()
        is ProfileNamesActivity -> host.viewModelLazy.value
        else -> throw IllegalArgumentException()
    } as TRouter
}
