// Stand-in for androidx.ads:ads-identifier (not served by the registry): finds an installed advertising-id provider service; reading the id from one is not built, so the future fails.
package androidx.ads.identifier

import android.content.Context
import android.content.Intent
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException

object AdvertisingIdClient {
    private const val GET_AD_ID_ACTION = "androidx.ads.identifier.provider.GET_AD_ID"

    /** True when some installed app offers the advertising-id provider service. */
    @JvmStatic
    fun isAdvertisingIdProviderAvailable(context: Context): Boolean =
        context.packageManager.queryIntentServices(Intent(GET_AD_ID_ACTION), 0).isNotEmpty()

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): ListenableFuture<AdvertisingIdInfo> =
        Futures.immediateFailedFuture(
            IOException(
                if (isAdvertisingIdProviderAvailable(context)) "Advertising-id providers are not supported in this build"
                else "No advertising-id provider is installed"
            )
        )
}
