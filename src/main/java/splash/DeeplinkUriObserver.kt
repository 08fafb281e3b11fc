/*
 * Adapts a pending dynamic link result into a call to the splash fragment's handleDeeplink,
 * skipping null data and links without a URI.
 */
package splash

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DeeplinkUriObserver(private val fragment: BaseSplashFragment) :
    kotlin.jvm.functions.Function1<PendingDynamicLinkData?, kotlin.Unit> {

    override fun invoke(deepLinkData: PendingDynamicLinkData?) {
        val uri = deepLinkData?.link
        if (uri != null) {
            fragment.handleDeeplink(uri)
        }
    }
}
