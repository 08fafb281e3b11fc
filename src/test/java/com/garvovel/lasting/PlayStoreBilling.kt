package com.garvovel.lasting

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzy
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The Play Store's billing service, as the host answers Play Billing here (the store can't run under
 * Robolectric): the service the billing library binds (action InAppBillingService.BIND, package
 * com.android.vending) answers the product details for the ids asked from
 * stubs/play-store/products.json, no owned purchases and no purchase history (unless a test sets
 * [ownedSubscriptions] for itself), and every purchase as not bought (USER_CANCELED). Nothing here
 * makes a user paid.
 */
class PlayStoreBilling(private val products: List<JSONObject>) : Binder(), zzan {
    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    private fun answer(code: Int, extras: Bundle.() -> Unit = {}) = Bundle().apply { putInt("RESPONSE_CODE", code); extras() }

    private fun details(type: String?, skus: Bundle?): Bundle {
        val ids = skus?.getStringArrayList("ITEM_ID_LIST").orEmpty()
        val found = products.filter { it.optString("type") == type && it.optString("productId") in ids }
        return answer(OK) { putStringArrayList("DETAILS_LIST", ArrayList(found.map { it.toString() })) }
    }

    /** The purchases owned of [type]: the subscriptions a test set in [ownedSubscriptions], acknowledged. */
    private fun purchases(pkg: String?, type: String?): Bundle {
        val ids = if (type == "subs") ownedSubscriptions.toList() else emptyList()
        val data = ids.map {
            JSONObject().put("orderId", "GPA.stand-in").put("packageName", pkg).put("productId", it)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "stand-in-$it").put("autoRenewing", true).put("acknowledged", true).toString()
        }
        return answer(OK) {
            putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(ids))
            putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(data))
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(ids.map { "" }))
        }
    }

    private fun notBought(sku: String?): Bundle {
        buyRequests += sku.orEmpty()
        return answer(USER_CANCELED) { putString("DEBUG_MESSAGE", "not bought") }
    }

    // billing supported (subs and inapp, each API level the library asks about)
    override fun zza(api: Int, pkg: String?, type: String?): Int = OK
    override fun zzy(api: Int, pkg: String?, type: String?): Int = OK
    override fun zzc(api: Int, pkg: String?, type: String?, extra: Bundle?): Int = OK
    // acknowledge and consume: nothing is owned, nothing to change
    override fun zzd(api: Int, pkg: String?, token: String?, extra: Bundle?): Bundle = answer(OK)
    override fun zze(api: Int, pkg: String?, token: String?, extra: Bundle?): Bundle = answer(OK)
    // buy intents
    override fun zzf(api: Int, pkg: String?, sku: String?, type: String?, payload: String?): Bundle = notBought(sku)
    override fun zzg(api: Int, pkg: String?, sku: String?, type: String?, payload: String?, extra: Bundle?): Bundle = notBought(sku)
    // purchase history and owned purchases
    override fun zzh(api: Int, pkg: String?, type: String?, token: String?, extra: Bundle?): Bundle = purchases(pkg, type)
    override fun zzi(api: Int, pkg: String?, type: String?, token: String?): Bundle = purchases(pkg, type)
    override fun zzj(api: Int, pkg: String?, type: String?, token: String?, extra: Bundle?): Bundle = purchases(pkg, type)
    // product details
    override fun zzk(api: Int, pkg: String?, type: String?, skus: Bundle?): Bundle = details(type, skus)
    override fun zzl(api: Int, pkg: String?, type: String?, skus: Bundle?, extra: Bundle?): Bundle = details(type, skus)
    // alternative billing, external offers, billing config: the app asks for none of them
    override fun zzm(api: Int, pkg: String?, extra: Bundle?, callback: zzy?) {}
    override fun zzn(api: Int, pkg: String?, extra: Bundle?, callback: zzaa?) {}
    override fun zzo(api: Int, pkg: String?, extra: Bundle?, callback: zzac?) {}
    override fun zzp(api: Int, pkg: String?, extra: Bundle?, callback: zzae?) {}
    override fun zzq(api: Int, pkg: String?, extra: Bundle?, callback: zzag?) {}
    override fun zzr(api: Int, pkg: String?, extra: Bundle?, callback: zzai?) {}
    override fun zzs(api: Int, pkg: String?, extra: Bundle?, callback: zzak?) {}
    override fun zzt(api: Int, pkg: String?, extra: Bundle?, callback: zzap?) {}

    companion object {
        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val OK = 0
        private const val USER_CANCELED = 1
        /** The product ids the store was asked to sell (each answered not bought). */
        val buyRequests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
        /** The subscription ids the store reports owned; set by a test for itself (cleared at [install]). */
        val ownedSubscriptions: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
        private val SERVICE = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")

        /** Registers the store's billing service with [app]'s host (package manager and service binding). */
        fun install(app: Application) {
            ownedSubscriptions.clear()
            val data = JSONObject(File("stubs/play-store/products.json").readText()).getJSONArray("products")
            val service = PlayStoreBilling((0 until data.length()).map { data.getJSONObject(it) })
            val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(SERVICE.packageName)
            val info = ResolveInfo().apply {
                serviceInfo = ServiceInfo().apply { packageName = SERVICE.packageName; name = SERVICE.className; exported = true }
            }
            shadowOf(app.packageManager).addResolveInfoForIntent(bind, info)
            shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, service)
        }
    }
}
