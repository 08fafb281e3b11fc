// Stand-in for androidx.ads:ads-identifier (not served by the registry): an advertising id as a provider reports it.
package androidx.ads.identifier

class AdvertisingIdInfo(
    val id: String,
    val providerPackageName: String,
    val isLimitAdTrackingEnabled: Boolean,
)
