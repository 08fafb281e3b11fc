/*
 * Connects an activity to the Play Billing library so it can load subscription products, check the
 * user's active subscriptions, run purchases and report results to analytics and the backend.
 * onCreate builds the billing client and opens a connection. Once it connects, it starts three
 * async queries: purchase history, product details and current purchases. Product details are
 * cached in skuDetailsResult, and the purchase-handling and price-display methods read that cache
 * by product id. A purchase that is found or completed updates the shared DataController state, is
 * acknowledged or sent as a receipt to the backend, and triggers a profile refresh.
 */
package com.cyletix.lasting.legacy.ui.base

import android.os.Bundle
import android.os.Handler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data_source.common.GsonHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.events.BillingInitializedEvent
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.data.user.UpdateUserRequest
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.settings.models.SubscriptionType
import com.cyletix.lasting.v2.experiments.ExperimentPricingType
import com.cyletix.lasting.v2.experiments.LiveExperiments
import com.cyletix.lasting.v2.extensions.TAG
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Base activity that owns one billing client per activity instance. It receives new purchases
 * through onPurchasesUpdated and history through onPurchaseHistoryResponse, and it exposes
 * purchase launchers and price and savings strings for subclasses to display.
 */
abstract class BillingCapableActivity : BaseActivity(),
    PurchasesUpdatedListener,
    PurchaseHistoryResponseListener {

    /**
     * The last purchase in PURCHASED state seen by handlePurchases. When a result holds several
     * purchased items, the last one in the list wins. It is cleared on an empty result or when the
     * subscription becomes inactive, and getCurrentSubscriptionType reads it.
     */
    private var currentPurchase: Purchase? = null
    /**
     * Set only after a setup result of OK and cleared on disconnect. startServiceConnection uses
     * it to decide between running a task at once and connecting first.
     */
    private var isBillingServiceConnected = false
    /**
     * Assigned in onCreate, so any billing call made before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * startTime is a base timestamp in milliseconds. duration is the elapsed time that
     * timerRunnable keeps updated while it is posted, and getDurationString formats it for
     * analytics events.
     */
    var startTime: Long = 0
    var duration: Long = 0
    // MIXPANEL
    var screenLocation: String = "Unknown"
    var variant: String = "2.0"
    var timerHandler: Handler = Handler()
    /**
     * Each time it runs, it recomputes duration from startTime and re-posts itself one second
     * later, so it ticks until someone removes it from timerHandler.
     */
    var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            duration = System.currentTimeMillis() - startTime
            timerHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Set to true on any OK history response, even one with a null or empty list. It only shows
     * that the history query succeeded, not that any history exists.
     */
    var hasLoadedHistory = false

    /**
     * Hook called by queryPurchases when the shared active flag flips. The base version drops
     * currentPurchase on deactivation, so an override should call super to keep
     * getCurrentSubscriptionType returning null afterwards.
     */
    open fun subscriptionStateChanged(subscriptionActive: Boolean) {
        if (!subscriptionActive) {
            currentPurchase = null
        }
    }

    /**
     * Cache of product details for the queried subscription ids, replaced wholesale on each
     * successful query. Until the first query finishes it is empty, and every price getter falls
     * back to its hard-coded string.
     */
    val skuDetailsResult = mutableListOf<SkuDetails>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = ReduxLastingApplication.context
        // The builder takes the application context, so the client does not hold this activity.
        // The client needs enablePendingPurchases before build, and setListener routes every
        // purchase result to onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build()

        // Analytics location comes from the launching intent. When the extra is missing or null,
        // the default "Unknown" stays.
        if (intent.hasExtra(LOCATION_EXTRA)) {
            screenLocation = intent.getStringExtra(LOCATION_EXTRA) ?: "Unknown"
        }

        // The three queries run concurrently once connected. Current purchases can therefore be
        // handled before skuDetailsResult is filled, and in that case onPurchased skips the order
        // event and checkReceipt reports a price of "0.0".
        startServiceConnection {
            queryHistoryPurchases()
            // On success, the cache is replaced and BillingInitializedEvent tells listeners that
            // prices can be shown. On failure, the store's debug message is shown in an alert.
            querySubscriptionsSkuDetails({
                    result: List<SkuDetails> ->
                    skuDetailsResult.clear()
                    skuDetailsResult.addAll(result)
                    EventBus.getDefault().post(BillingInitializedEvent())
                }, { responseCode, debugMessage ->
                    AlertPopup.showAlert(this, null, debugMessage)
                })
            queryPurchases()
        }
    }

    /**
     * Runs task right away when connected. Otherwise it connects and runs task only if setup
     * returns OK. Any other setup result drops the task without retrying, so callers get no
     * callback at all in that case.
     */
    private fun startServiceConnection(task: () -> Unit) {
        if (isBillingServiceConnected) {
            Timber.tag(TAG()).d("startServiceConnection BillingServiceConnected")
            task()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Timber.tag(TAG()).d("onBillingSetupFinished(...), billingResult=$billingResult")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isBillingServiceConnected = true
                        task()
                    }
                }
                // Clearing the flag makes the next startServiceConnection call reconnect instead
                // of running its task against a dead connection.
                override fun onBillingServiceDisconnected() {
                    Timber.tag(TAG()).d("onBillingServiceDisconnected()")
                    isBillingServiceConnected = false
                }
            })
        }
    }

    /**
     * Re-reads the owned subscriptions and recomputes the shared active flag. It is called at
     * startup, after a reconnect, after ITEM_ALREADY_OWNED and when the app returns from
     * background.
     */
    fun queryPurchases() {

        if (isSubscriptionPurchaseSupported()) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchasesList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.tag(TAG()).d("Success querying purchases: $purchasesList")

                val wasSubscriptionActive = DataController.shared().subscriptionActive
                // The flag is reset before handlePurchases so that only PURCHASED items turn it
                // back on. For example, if the result holds just a PENDING purchase, the flag ends
                // false; if the flag was true before, subscriptionStateChanged(false) fires.
                DataController.shared().subscriptionActive = false
                purchasesList?.let { purchases -> handlePurchases(purchases) }
                // For an unacknowledged purchase, onPurchased sets the flag to true synchronously,
                // so the comparison sees it. The acknowledgement callback sets it to true again
                // later.
                if (wasSubscriptionActive != DataController.shared().subscriptionActive) {
                    Timber.tag(TAG()).d("Subscription state has changed from $wasSubscriptionActive to ${DataController.shared().subscriptionActive}")
                    subscriptionStateChanged(DataController.shared().subscriptionActive)
                }
            } else {
                Timber.tag(TAG()).d("Error trying to query purchases: $result")
            }
            }
        } else {
            Timber.tag(TAG()).d("Subscription purchases are not supported")
        }
    }

    /**
     * The result arrives in onPurchaseHistoryResponse, because this activity is passed as the
     * listener.
     */
    fun queryHistoryPurchases() {
        if (isSubscriptionPurchaseSupported()) {
            billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, this)
        } else {
            Timber.tag(TAG()).d("Subscription purchases are not supported")
        }
    }

    /**
     * Only OK counts as supported. Every other response code is logged and treated as unsupported,
     * which makes both purchase queries skip their work.
     */
    private fun isSubscriptionPurchaseSupported(): Boolean {
        // Check if subscriptions are supported on the user's device.
        return with(billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)) {
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> true
                else -> {
                    Timber.tag(TAG()).d("isSubscriptionPurchaseSupported(), not supported, error response: $this")
                    false
                }
            }.also { result ->
                Timber.tag(TAG()).d("isSubscriptionPurchaseSupported Success: $result")
                return result
            }
        }
    }

    /**
     * Wrapped in startServiceConnection, so it also works when called while disconnected. When it
     * is already connected, as inside onCreate's task, the lookup runs immediately.
     */
    private fun querySubscriptionsSkuDetails(onSuccess: (List<SkuDetails>) -> Unit, onError: (Int, String) -> Unit) {
        Timber.tag(TAG()).d("querySubscriptionsSkuDetails")

        startServiceConnection {
            // Every product id this class maps anywhere is queried here, so getSkuDetails can find
            // details for current offers and for any of these subscriptions the user may already
            // own.
            val skuList =
                listOf(
                    monthlySubKey,
                    yearlySubKey,
                    lastingPlusMonthly19SubKey,
                    lastingPlusMonthly29SubKey,
                    lastingPlus3Month49SubKey,
                    lastingPlus3Month59SubKey,
                    lastingPlus6MonthsSubKey,
                    lastingPlus6MonthsDiscountSubKey,
                    lastingPlusYearlySubKey,
                    trial30DaySubKey
                )
            querySubscriptionSkuDetails(skuList, onSuccess, onError)
        }
    }

    private fun querySubscriptionSkuDetails(
        skuList: List<String>,
        onSuccess: (List<SkuDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        Timber.tag(TAG()).d("querySubscriptionSkuDetails")
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // The callback comes back from the billing client. onSuccess needs both an OK code and a
        // non-null list. An OK result with a null list is passed to onError together with its code
        // and debug message.
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                onSuccess(skuDetailsList)
            } else {
                onError(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    /**
     * Receives results of launchBillingFlow and purchase updates from the billing client, and
     * branches on the response code.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Timber.tag(TAG()).d("onPurchasesUpdated")
        when (billingResult.responseCode) {
            // Reconnects and reloads products and current purchases, repeating onCreate's steps
            // except for the history query.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                startServiceConnection {
                    querySubscriptionsSkuDetails({
                            result: List<SkuDetails> ->
                        skuDetailsResult.clear()
                        skuDetailsResult.addAll(result)
                        EventBus.getDefault().post(BillingInitializedEvent())
                    }, { responseCode, debugMessage ->
                        AlertPopup.showAlert(this, null, debugMessage)
                    })
                    queryPurchases()
                }
            }
            // Successful flows go through the same handlePurchases path as queried purchases, so
            // new items are acknowledged and their receipts sent.
            BillingClient.BillingResponseCode.OK -> {
                Timber.tag(TAG()).d("onPurchasesUpdated BillingClient.BillingResponseCode.OK")
                purchases?.let { purchases -> handlePurchases(purchases) }
                Timber.tag(TAG()).d("onPurchasesUpdated(), $purchases")
            }
            // A cancel is only tracked as an analytics action. No alert is shown and no state
            // changes.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Handle an error caused by a user cancelling the purchase flow.
                trackSegmentEvent("Cancel Payment")
                Timber.tag(TAG()).d("onPurchasesUpdated() - user cancelled the purchase flow - skipping")
            }
            // The user already owns the item. The code refreshes ownership through queryPurchases,
            // tracks the restore and refreshes the profile under a loading indicator.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                trackSegmentEvent("Purchase Restored")
                Timber.tag(TAG()).d("onPurchasesUpdated() - item already owned")
                queryPurchases()

                // first() throws NoSuchElementException on an empty, non-null list. Only a null
                // list skips this block.
                purchases?.first()?.let {
                    val productId = it.skus[0]
                    trackPurchaseRestoredEvent(productId)
                    showLoading(false)

                    UserHandler.getProfile(
                        object : WebserviceResponseHandlerNew {
                            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                hideLoading()
                            }
                        }
                    )
                }

                // The restored alert is shown whether or not a purchase list came back.
                AlertPopup.showAlert(this, null, ReduxLastingApplication.context.getString(R.string.purchase_restored))
            }
            // The generic error alert covers only ERROR. SERVICE_UNAVAILABLE and
            // BILLING_UNAVAILABLE below are tracked but show nothing.
            BillingClient.BillingResponseCode.ERROR -> {
                trackSegmentEvent("Upgrade Failed")
                AlertPopup.showGenericError(this)
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                trackSegmentEvent("Upgrade Failed (No Internet)")
                Timber.tag(TAG()).d("onPurchasesUpdated() - service unavailable")
            }
            else -> Timber.tag(TAG()).d("onPurchasesUpdated() got unknown resultCode: ${billingResult.responseCode}")
        }
    }

    /**
     * Applies each purchase by state. PENDING and UNSPECIFIED_STATE are only logged, so they never
     * activate the subscription. An empty list clears currentPurchase.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        if (purchases.isNotEmpty()) {
            for (purchase in purchases) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PENDING -> {
                        Timber.tag(TAG()).d("onPurchasesUpdated Purchase.PurchaseState.PENDING")
                    }
                    Purchase.PurchaseState.PURCHASED -> {
                        Timber.tag(TAG()).d("onPurchasesUpdated Purchase.PurchaseState.PURCHASED")

                        // Grant entitlement to the user if a NEW purchase
                        if (!purchase.isAcknowledged) {
                            // A purchase that is not yet acknowledged counts as new. Analytics,
                            // premium state and the receipt upload happen in onPurchased before
                            // the acknowledgement is sent.
                            onPurchased(purchase)

                            // Acknowledge the purchase
                            val acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()
                            // The callback sets the active flag whatever the acknowledgement
                            // result is, and only logs that result.
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                                Timber.tag(TAG()).d("acknowledgePurchase(), billingResult:$billingResult")
                                DataController.shared().subscriptionActive = true
                            }
                        } else {
                            // An acknowledged purchase is simply still owned. The receipt is
                            // re-sent only when a user is loaded and not marked premium, which
                            // brings the backend in line with the store.
                            DataController.shared().subscriptionActive = true

                            val user = DataController.shared().currentUser
                            if (user != null && !user.isPremium) {
                                checkReceipt(purchase)
                            }
                        }
                        // Set for each PURCHASED item, acknowledged or not.
                        currentPurchase = purchase
                    }
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                        Timber.tag(TAG()).d("onPurchasesUpdated Purchase.PurchaseState.UNSPECIFIED_STATE")
                    }
                }
            }
        } else {
            // Empty means nothing is owned. The active flag was already reset by queryPurchases
            // when called from there.
            Timber.tag(TAG()).d("queryPurchases empty list")
            currentPurchase = null
        }
    }

    /**
     * Handles a newly completed purchase. It sends analytics events, marks the shared state
     * premium, then uploads the receipt. Every step reads skus[0], so only the first product of a
     * purchase is used.
     */
    private fun onPurchased(purchase: Purchase) {
        Timber.tag(TAG()).d("Purchased product %s", purchase.skus[0])

        val productId = purchase.skus[0]
        analyticsTracker.trackEvent(
            "Premium Screen Interaction",
            mapOf(
                "product_id" to productId,
                "Location" to screenLocation,
                "Action" to "Upgrade Succeeded",
                "Variant" to variant
            ).toList()
        )

        // The order event needs cached product details. When the cache has no entry for this id,
        // only the two other analytics events are sent.
        val skuDetails = getSkuDetails(purchase.skus[0])
        skuDetails?.let {
            val productMap = mutableMapOf<String, Any>()
            // These keys hold what the code puts in them. product_id gets the purchase token,
            // Variant gets the subscription period, and quantity is always 1.
            productMap["product_id"] = purchase.purchaseToken
            productMap["sku"] = it.sku
            productMap["name"] = it.title
            productMap["price"] = it.price
            productMap["Variant"] = it.subscriptionPeriod
            productMap["quantity"] = 1

            // Maps each known product id to a billing-period category. The 30-day-trial product is
            // counted as Yearly, and any id outside the list becomes "Unknown".
            val category =
                when (purchase.skus[0]) {
                    lastingPlus3Month49SubKey -> "Quarterly"
                    lastingPlus3Month59SubKey -> "Quarterly"
                    lastingPlusMonthly29SubKey -> "Monthly"
                    trial30DaySubKey -> "Yearly"
                    yearlySubKey -> "Yearly"
                    lastingPlusYearlySubKey -> "Yearly"
                    monthlySubKey -> "Monthly"
                    lastingPlus6MonthsDiscountSubKey -> "Bi-Annually"
                    lastingPlus6MonthsSubKey -> "Bi-Annually"
                    lastingPlusMonthly19SubKey -> "Monthly"
                    else -> "Unknown"
                }
            productMap["category"] = category
            val products = mutableListOf(productMap)

            // order_id carries the product id and affiliation the store's order id. The products
            // list is serialized to a JSON string.
            analyticsTracker.trackEvent(
                "Order Completed",
                mapOf(
                    "order_id" to purchase.skus[0],
                    "affiliation" to purchase.orderId, // Storing google play order number in affiliation
                    "total" to it.price,
                    "currency" to it.priceCurrencyCode,
                    "products" to GsonHelper.getGsonBuilder().toJson(products)
                ).toList()
            )
        }

        // Premium is set locally right away, before the backend confirms. checkReceipt's callback
        // depends on this flag to move PremiumActivity forward.
        DataController.shared().subscriptionActive = true
        DataController.shared().currentUser?.premium = true

        // A readable label for the upgrade event. Its mapping repeats the category table's product
        // ids, so adding a product means updating both tables, plus the expiry and type mappings.
        val label = when (purchase.skus[0]) {
            lastingPlus3Month49SubKey -> "Lasting Plus 3 Months (7-day trial)"
            lastingPlus3Month59SubKey -> "Lasting Plus 3 Months (7-day trial)"
            lastingPlusMonthly29SubKey -> "Lasting Plus Monthly (7-day trial)"
            trial30DaySubKey -> "Yearly (30-day trial)"
            yearlySubKey -> "Yearly (7-day trial)"
            lastingPlusYearlySubKey -> "Lasting Plus Yearly (7-day trial)"
            monthlySubKey -> "Monthly (7-day trial)"
            lastingPlus6MonthsDiscountSubKey -> "Lasting Plus 6 Months Discount"
            lastingPlus6MonthsSubKey -> "Lasting Plus 6 Months (7-day trial)"
            lastingPlusMonthly19SubKey -> "Lasting Plus Monthly (7-day trial)"
            else -> "Unknown"
        }

        analyticsTracker.trackEvent("Upgrade Finished", mapOf("Label" to label).toList())

        checkReceipt(purchase)
    }

    /**
     * Sends the purchase token, product id, estimated expiry, price and trial flag to the backend,
     * then refreshes the user profile. It does nothing when no user is loaded.
     */
    private fun checkReceipt(purchase: Purchase) {
        val user = DataController.shared().currentUser ?: return

        val receipt = purchase.purchaseToken
        val sku = purchase.skus[0]
        val detail = getSkuDetails(purchase.skus[0])

        val priceString: String
        val isTrial: Boolean

        // A non-blank free-trial period marks a trial and reports "0.0". Otherwise a non-blank
        // introductory period selects the introductory price, and the regular price is used last.
        // These are the store's formatted strings, not numbers.
        if (detail != null) {
            isTrial = detail.freeTrialPeriod.isNotBlank()
            priceString =
                if (isTrial) { // A trial is reported with a zero price.
                    "0.0"
                } else {
                    if (detail.introductoryPricePeriod.isNotBlank()) {
                        detail.introductoryPrice // If it is not trial and it has an introductory price use that
                    } else {
                        detail.price // Else use the price
                    }
                }
        } else {
            // Without cached details, which happens when purchases are handled before the product
            // query finishes, the receipt is sent as a non-trial with price "0.0".
            priceString = "0.0"
            isTrial = false
        }

        var expirationDateString = ""
        // Expiry is estimated as purchase time plus the product's period. An unknown product id
        // adds nothing, and the expiry then equals the purchase time. A non-PURCHASED state sends
        // an empty string.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val calendar = Calendar.getInstance()
            calendar.time = Date(purchase.purchaseTime)

            // Calendar.add clamps to the end of shorter months, so a purchase on the 31st plus one
            // month lands on the next month's last day.
            when (sku) {
                lastingPlus3Month49SubKey -> calendar.add(Calendar.MONTH, 3)
                lastingPlus3Month59SubKey -> calendar.add(Calendar.MONTH, 3)
                lastingPlusMonthly29SubKey -> calendar.add(Calendar.MONTH, 1)
                trial30DaySubKey -> calendar.add(Calendar.YEAR, 1)
                yearlySubKey -> calendar.add(Calendar.YEAR, 1)
                lastingPlusYearlySubKey -> calendar.add(Calendar.YEAR, 1)
                monthlySubKey -> calendar.add(Calendar.MONTH, 1)
                lastingPlus6MonthsDiscountSubKey -> calendar.add(Calendar.MONTH, 6)
                lastingPlus6MonthsSubKey -> calendar.add(Calendar.MONTH, 6)
                lastingPlusMonthly19SubKey -> calendar.add(Calendar.MONTH, 1)
            }
            // Date.toString uses the device's default time zone, so the same purchase can produce
            // different strings on different devices.
            expirationDateString = calendar.time.toString()
        }

        val request = UpdateUserRequest.makeReceipt(user.id.toInt(), receipt, sku, expirationDateString, priceString, isTrial)
        UserHandler.updatePremiumStatus(
                request,
                object : WebserviceResponseHandlerNew {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        // Only PremiumActivity with an active subscription moves on to the
                        // activated screen. The profile refresh below runs for every response,
                        // error or not.
                        if (this@BillingCapableActivity is PremiumActivity && DataController.shared().subscriptionActive) {
                            hideLoading()
                            this@BillingCapableActivity.goToPremiumActivated()
                        }

                        // showLoading here and hideLoading in the profile callback bracket the
                        // refresh. Both run after any hideLoading above.
                        showLoading(false)
                        UserHandler.getProfile(
                            object : WebserviceResponseHandlerNew {
                                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                    hideLoading()
                                }
                            }
                        )
                    }
                }
            )
    }

    /**
     * Keeps the store's subscription purchase history in shared DataController state, which
     * hasPurchasedIntroSubscription later reads.
     */
    override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryList: MutableList<PurchaseHistoryRecord>?) {
        Timber.tag(TAG()).d("onPurchaseHistoryResponse")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            hasLoadedHistory = true
            purchaseHistoryList?.let {
                // A null or empty history leaves the previous shared list in place and posts no
                // event.
                if (purchaseHistoryList.isNotEmpty()) {
                    DataController.shared().historySkuDetailsResult.clear()
                    DataController.shared().historySkuDetailsResult.addAll(purchaseHistoryList)

                    EventBus.getDefault().post(BillingInitializedEvent())
                }
            }
        }
    }

    /**
     * A linear search of the cache by exact id. It returns null until the product query has
     * succeeded or when the store returned no details for that id.
     */
    private fun getSkuDetails(skuType: String): SkuDetails? {
        return skuDetailsResult.firstOrNull { it.sku == skuType }
    }

    /**
     * The monthly and three-month launchers resolve their id through the experiment-dependent keys
     * in the companion object. The others use fixed ids.
     */
    fun purchaseSingleMonthlySubscription() {
        purchaseSubscription(monthlySubscriptionKey)
    }

    fun purchaseThreeMonthSubscription() {
        purchaseSubscription(threeMonthsSubscriptionKey)
    }

    fun purchaseSixMonthSubscription() {
        purchaseSubscription(lastingPlus6MonthsSubKey)
    }

    fun purchaseSixMonthDiscountSubscription() {
        purchaseSubscription(lastingPlus6MonthsDiscountSubKey)
    }

    fun purchaseYearlySubscription() {
        purchaseSubscription(lastingPlusYearlySubKey)
    }

    fun purchase30DayTrialSubscription() {
        purchaseSubscription(trial30DaySubKey)
    }

    /**
     * Starts the store's purchase screen for one product. The outcome arrives later in
     * onPurchasesUpdated, not here.
     */
    private fun purchaseSubscription(subKey: String) {
        val skuDetails = getSkuDetails(subKey)

        // When the product's details are not cached, the call does nothing and no error is shown.
        skuDetails?.let {
            startServiceConnection {
                val subBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)

                // This OK only means the flow launched. "Upgrade Initiated" is tracked then, and
                // payment success is tracked separately in onPurchased.
                val billingResult = billingClient.launchBillingFlow(this, subBuilder.build())
                Timber.tag(TAG()).d("startPurchaseFlow(...), billingResult: $billingResult")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    analyticsTracker.trackEvent("Upgrade Initiated")
                }
            }
        }
    }

    /**
     * Fallback display prices used when the store's details are missing. They follow the same
     * experiment branches as monthlySubscriptionKey and threeMonthsSubscriptionKey.
     */
    private fun getDefaultMonthlyPricing() =
        when (LiveExperiments.pricingExperiment) {
            ExperimentPricingType.BASELINE -> "$19.99"
            ExperimentPricingType.VAR_18_49_89 -> "$19.99"
            ExperimentPricingType.VAR_29_59_89 -> "$29.99"
        }

    private fun getDefaultThreeMonthsPricing() =
        when (LiveExperiments.pricingExperiment) {
            ExperimentPricingType.BASELINE -> "$49.99"
            ExperimentPricingType.VAR_18_49_89 -> "$49.99"
            ExperimentPricingType.VAR_29_59_89 -> "$59.99"
        }

    /**
     * Each cost getter returns the store's formatted price for its product, or a hard-coded string
     * when the details are not cached.
     */
    fun getSingleMonthlySubscriptionCost() = getSkuDetails(monthlySubscriptionKey)?.price ?: getDefaultMonthlyPricing()

    fun getThreeMonthlySubscriptionCost() = getSkuDetails(threeMonthsSubscriptionKey)?.price ?: getDefaultThreeMonthsPricing()

    fun getSixMonthSubscriptionCost() = getSkuDetails(lastingPlus6MonthsSubKey)?.price ?: "$89.99"

    fun getSixMonthDiscountFullSubscriptionCost() = getSkuDetails(lastingPlus6MonthsDiscountSubKey)?.price ?: "$89.99"

    /**
     * Uses the introductory price of the discounted six-month product rather than its regular
     * price.
     */
    fun getSixMonthDiscountSubscriptionCost() = getSkuDetails(lastingPlus6MonthsDiscountSubKey)?.introductoryPrice ?: "$49.99"

    fun getYearlySubscriptionCost() = getSkuDetails(lastingPlusYearlySubKey)?.price ?: "$119.99"

    /**
     * Returns the yearly product's price per month, prefixed with its currency symbol. With
     * 119990000 micros, that is 119.99 / 12 = 9.999, shown as "10.00".
     */
    fun getYearlySubscriptionSavings(): String {
        val skuDetails = getSkuDetails(lastingPlusYearlySubKey) ?: return "$14.83"

        val priceCurrency = Currency.getInstance(skuDetails.priceCurrencyCode)

        // priceAmountMicros is the price times 1,000,000, so getPriceAmount turns it into currency
        // units before dividing.
        val monthlyPrice = getPriceAmount(skuDetails.priceAmountMicros) / 12.0
        // The default locale sets the decimal mark, so some locales give "10,00". The
        // multiply-and-divide by 100 leaves the value unchanged, and %.2f does the rounding.
        val savings = String.format(Locale.getDefault(), "%.2f", ((monthlyPrice * 100) / 100.0))
        return Currency.getInstance(priceCurrency.currencyCode).symbol + savings
    }

    /**
     * Same as the yearly version, but divides the three-month price by 3 to get a per-month
     * figure.
     */
    fun getThreeMonthsSubscriptionSavings(): String {
        val skuDetails = getSkuDetails(threeMonthsSubscriptionKey) ?: return "$14.83"

        val priceCurrency = Currency.getInstance(skuDetails.priceCurrencyCode)

        val monthlyPrice = getPriceAmount(skuDetails.priceAmountMicros) / 3.0
        val savings = String.format(Locale.getDefault(), "%.2f", ((monthlyPrice * 100) / 100.0))
        return Currency.getInstance(priceCurrency.currencyCode).symbol + savings
    }

    /**
     * Compares three months of the monthly price with the three-month price. With 19.99 and 49.99,
     * (59.97 - 49.99) / 59.97 × 100 = 16.6, shown as "17%".
     */
    fun getThreeMonthsSubscriptionSavingsPercentage(): String {
        val monthlySkuDetails = getSkuDetails(monthlySubscriptionKey)
        val threeMonthSkuDetails = getSkuDetails(threeMonthsSubscriptionKey)

        if (monthlySkuDetails == null || threeMonthSkuDetails == null) {
            return "17%"
        }

        // A zero monthly price makes the division 0/0, giving NaN, and roundToInt throws
        // IllegalArgumentException on NaN. The same holds for the six-month and annual versions.
        val monthlyPriceAmount: Double = getPriceAmount(monthlySkuDetails.priceAmountMicros).times(3)
        val threeMonthPriceAmount: Double = getPriceAmount(threeMonthSkuDetails.priceAmountMicros)
        val savePercentage: Double = (((monthlyPriceAmount - threeMonthPriceAmount) / monthlyPriceAmount) * 100.0f)

        val savePercentageStr = savePercentage.roundToInt().toString() + '%'

        return savePercentageStr
    }

    fun getSixMonthsSubscriptionSavings(): String {
        val skuDetails = getSkuDetails(lastingPlus6MonthsSubKey) ?: return "$14.83"

        val priceCurrency = Currency.getInstance(skuDetails.priceCurrencyCode)

        val monthlyPrice = getPriceAmount(skuDetails.priceAmountMicros) / 6.0
        val savings = String.format(Locale.getDefault(), "%.2f", ((monthlyPrice * 100) / 100.0))
        return Currency.getInstance(priceCurrency.currencyCode).symbol + savings
    }

    /**
     * Same calculation over six months. The monthly price times 6 is compared with the six-month
     * product's price, and "22%" is returned when either product's details are missing.
     */
    fun getSixMonthsSubscriptionSavingsPercentage(): String {
        val monthlySkuDetails = getSkuDetails(monthlySubscriptionKey)
        val sixMonthSkuDetails = getSkuDetails(lastingPlus6MonthsSubKey)

        if (monthlySkuDetails == null || sixMonthSkuDetails == null) {
            return "22%"
        }

        val monthlyPriceAmount: Double = getPriceAmount(monthlySkuDetails.priceAmountMicros).times(6)
        val sixMonthPriceAmount: Double = getPriceAmount(sixMonthSkuDetails.priceAmountMicros)
        val savePercentage: Double = (((monthlyPriceAmount - sixMonthPriceAmount) / monthlyPriceAmount) * 100.0f)

        val savePercentageStr = savePercentage.roundToInt().toString() + '%'

        return savePercentageStr
    }

    /**
     * Compares twelve monthly payments with the yearly price. With 19.99 and 119.99, (239.88 -
     * 119.99) / 239.88 × 100 = 49.98, shown as "50%".
     */
    fun getAnnualSubscriptionSavingsPercentage(): String {
        val monthlySkuDetails = getSkuDetails(monthlySubscriptionKey)
        val yearSkuDetails = getSkuDetails(lastingPlusYearlySubKey)

        if (monthlySkuDetails == null || yearSkuDetails == null) {
            return "50%"
        }

        val monthlyPriceAmount: Double = getPriceAmount(monthlySkuDetails.priceAmountMicros).times(12)
        val yearPriceAmount: Double = getPriceAmount(yearSkuDetails.priceAmountMicros)
        val savePercentage: Double = (((monthlyPriceAmount - yearPriceAmount) / monthlyPriceAmount) * 100.0f)

        val savePercentageStr = savePercentage.roundToInt().toString() + '%'

        return savePercentageStr
    }

    /**
     * Converts store micros into currency units, for example 49990000 → 49.99.
     */
    private fun getPriceAmount(priceAmountMircos: Long): Double {
        return priceAmountMircos / 1_000_000.0
    }

    /**
     * Maps the current purchase's first product id to a SubscriptionType. It returns null when the
     * shared flag is off, when no purchase is held, or when the id is unknown. Both three-month
     * ids map to THREE_MONTHS_PLUS, and both six-month ids to SIX_MONTHS_PLUS.
     */
    fun getCurrentSubscriptionType(): SubscriptionType? {
        if (DataController.shared().subscriptionActive) {
            currentPurchase?.let {
                return when (it.skus[0]) {
                    lastingPlus3Month49SubKey -> SubscriptionType.THREE_MONTHS_PLUS
                    lastingPlus3Month59SubKey -> SubscriptionType.THREE_MONTHS_PLUS
                    lastingPlusMonthly29SubKey -> SubscriptionType.MONTHLY_PLUS
                    trial30DaySubKey -> SubscriptionType.ANNUAL_30_DAY_TRIAL
                    yearlySubKey -> SubscriptionType.ANNUAL
                    lastingPlusYearlySubKey -> SubscriptionType.ANNUAL_PLUS
                    monthlySubKey -> SubscriptionType.MONTHLY
                    lastingPlus6MonthsDiscountSubKey -> SubscriptionType.SIX_MONTHS_PLUS
                    lastingPlus6MonthsSubKey -> SubscriptionType.SIX_MONTHS_PLUS
                    lastingPlusMonthly19SubKey -> SubscriptionType.MONTHLY_PLUS
                    else -> null
                }
            }
        }

        return null
    }

    /**
     * Re-checks ownership on return, so a subscription that ended or changed while the app was
     * away updates the shared flag and fires subscriptionStateChanged.
     */
    override fun appOpenedFromBackground() {
        super.appOpenedFromBackground()
        queryPurchases()
    }

    /**
     * The connection is closed only if the client is ready, and before super.onDestroy. The
     * listener registered in onCreate is this activity.
     */
    override fun onDestroy() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
        super.onDestroy()
    }

    /**
     * True when any history record's first product id equals subKey. The history comes from
     * onPurchaseHistoryResponse, so the answer is false until that response arrives with a
     * non-empty list.
     */
    fun hasPurchasedIntroSubscription(subKey: String): Boolean {
        val detail = DataController.shared().historySkuDetailsResult.firstOrNull { it.skus[0] == subKey }
        return detail != null
    }

    /**
     * Like trackSegmentEvent, but adds the restored product id and a fixed "Purchase Restored"
     * action.
     */
    private fun trackPurchaseRestoredEvent(productId: String) {
        analyticsTracker.trackEvent(
            event = "Premium Screen Interaction",
            properties = mapOf(
                "product_id" to productId,
                "Location" to screenLocation,
                "Action" to "Purchase Restored",
                "Duration" to getDurationString(),
                "Variant" to variant
            ).toList()
        )
    }

    /**
     * Sends a premium-screen action with the location from the intent, the elapsed time and the
     * variant.
     */
    private fun trackSegmentEvent(action: String) {
        analyticsTracker.trackEvent(
            event = "Premium Screen Interaction",
            properties = mapOf(
                "Location" to screenLocation,
                "Action" to action,
                "Duration" to getDurationString(),
                "Variant" to variant
            ).toList()
        )
    }

    /**
     * Formats duration as minutes and seconds. It returns "n/a" when the timer never ran and
     * duration is still 0.
     */
    fun getDurationString(): String {
        return if (duration > 0) {
            // For example, a duration of 125000 ms gives 125 seconds, which is 2 minutes and 5
            // seconds, formatted "2:05".
            val seconds = (duration / 1000).toInt()
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            String.format(Locale.getDefault(), "%d:%02d", minutes, remainingSeconds)
        } else {
            "n/a"
        }
    }

    companion object {

        /**
         * Intent extra key whose string value onCreate reads into screenLocation.
         */
        const val LOCATION_EXTRA = "mixpanel_location"

        /**
         * These two ids are private, and none of the public purchase methods pass them. They are
         * still queried and appear in the category, label, expiry and type mappings, so an owned
         * purchase of either is still handled.
         */
        private const val monthlySubKey = "com.garvovel.lasting.subscription.monthly.14.99"
        private const val yearlySubKey = "com.garvovel.lasting.subscription.annual.trial"
        const val trial30DaySubKey = "com.garvovel.lasting.subscription.annual.30_trial"
        const val lastingPlusMonthly29SubKey = "com.garvovel.plus.subscription.monthly.29.99"
        const val lastingPlusMonthly19SubKey = "com.garvovel.plus.subscription.monthly.19.99"
        const val lastingPlus3Month49SubKey = "com.garvovel.plus.subscription.3months.49.99"
        const val lastingPlus3Month59SubKey = "com.garvovel.plus.subscription.3months.59.99"
        const val lastingPlus6MonthsSubKey = "com.garvovel.plus.subscription.6months.89.99"
        const val lastingPlus6MonthsDiscountSubKey = "com.garvovel.plus.subscription.6months.89.99.introductory.49.99"
        const val lastingPlusYearlySubKey = "com.garvovel.plus.subscription.yearly.119.99"

        /**
         * Chooses the monthly product from the live pricing experiment. VAR_29_59_89 selects the
         * 29.99 id, and the other two branches the 19.99 id. Purchase, cost and savings methods
         * all read it, so they follow the same experiment.
         */
        val monthlySubscriptionKey: String
            get() =
                when (LiveExperiments.pricingExperiment) {
                    ExperimentPricingType.BASELINE -> lastingPlusMonthly19SubKey
                    ExperimentPricingType.VAR_18_49_89 -> lastingPlusMonthly19SubKey
                    ExperimentPricingType.VAR_29_59_89 -> lastingPlusMonthly29SubKey
                }

        /**
         * Chooses the three-month product the same way: VAR_29_59_89 selects the 59.99 id, and the
         * other branches the 49.99 id.
         */
        val threeMonthsSubscriptionKey: String
            get() =
                when (LiveExperiments.pricingExperiment) {
                    ExperimentPricingType.BASELINE -> lastingPlus3Month49SubKey
                    ExperimentPricingType.VAR_18_49_89 -> lastingPlus3Month49SubKey
                    ExperimentPricingType.VAR_29_59_89 -> lastingPlus3Month59SubKey
                }
    }
}
