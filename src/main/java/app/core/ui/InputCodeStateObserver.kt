/*
 * Reacts to user results on the pairing-code input screen. On success it hides the keyboard for
 * the code view. While loading, if the fragment's context is alive, a present user and a deep-link
 * source location make it submit the code without user input.
 */
package app.core.ui

import app.analytics2.AnalyticsValue
import com.cyletix.lasting.v2.scenes.pairing.fragments.InputPairingCodeFragment
import com.garvovel.core.domain.model.User
import app.databinding.PartnerPairBinding
import app.core.resource.Resource
import app.ui.anim.ViewUtils
import app.util.AppUtils

class InputCodeStateObserver(private val fragment: InputPairingCodeFragment) :
    kotlin.jvm.functions.Function1<Resource<*>?, kotlin.Unit> {

    override fun invoke(resource: Resource<*>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                ViewUtils.hideKeyboard((fragment.mBinding as PartnerPairBinding).codeView)
            }

            // The context check keeps submitCode from running after the fragment has detached.
            Resource.Status.LOADING -> { if (AppUtils.isContextAlive(fragment.context)) {
                    val user = resource.data as User?
                    if (user != null && InputPairingCodeFragment.sourceLocation == AnalyticsValue.LOCATION_DEEP_LINK.displayName) {
                        fragment.submitCode()
                    }
                }}

            else -> {}
        }
    }
}
