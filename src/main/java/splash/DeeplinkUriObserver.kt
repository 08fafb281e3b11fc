package splash

import linking.DeepLinkData

class DeeplinkUriObserver(private val fragment: BaseSplashFragment) :
    kotlin.jvm.functions.Function1<DeepLinkData?, kotlin.Unit> {

    /**
     * Null data, or data without a URI, is ignored and nothing navigates.
     */
    override fun invoke(deepLinkData: DeepLinkData?) {
        val uri = deepLinkData?.uri
        if (uri != null) {
            fragment.handleDeeplink(uri)
        }
    }
}
