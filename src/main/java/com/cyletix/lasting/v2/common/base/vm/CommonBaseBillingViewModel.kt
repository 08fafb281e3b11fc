/*
 * Connects to Google Play Billing, loads subscription and in-app product details, checks owned
 * purchases, and reports purchase outcomes to analytics and to the backend through the validation
 * use cases. Setup begins in onViewModelCreated. It builds billingClient and, once
 * startServiceConnection succeeds, loads purchase history and both product lists. Each non-null
 * product list state then triggers a query of owned purchases through the observers in init.
 * Purchases from those queries and from onPurchasesUpdated pass through handlePurchases, which
 * acknowledges new ones, validates them and updates subscriptionActive and the shared
 * DataController. Validation and user fetches run on Dispatchers.IO, and subclasses supply product
 * keys, expiry dates and purchase outcome handlers.
 */
package com.cyletix.lasting.v2.common.base.vm

import analytics.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.r0
import app.usecase2.ClearAllDataUseCase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.timeDifference
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import kotlinx.datetime.LocalDateTime
import extensions.getSubscriptionMonths
import app.util.tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.remoteconfig.RemoteConfigValues
import app.core.resource.Resource
import app.result.ErrorResult
import app.analytics2.AnalyticsValue
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import androidx.navigation.k0_2
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user.requests.PurchaseRequest
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import timber.log.Timber

abstract class CommonBaseBillingViewModel(
    internal val fetchUserUseCase: GetUserUseCase,
    private val validatePurchaseUseCase: ValidatePurchaseUseCase,
    internal val getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    internal val setFirstPurchaseUseCase: SetBooleanFlag,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracker: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracker), PurchasesUpdatedListener, PurchaseHistoryResponseListener {

    /**
     * Assigned only in onViewModelCreated. Because the property is lateinit, any query, purchase
     * flow or onViewModelDestroyed call before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var billingClient: BillingClient

    /**
     * fetchUser and validateSubscriptionPurchase first write LOADING carrying the previous data,
     * then post the mapped use case result. handlePurchases reads it to skip backend validation
     * for premium users.
     */
    val userResult = MutableLiveData<Resource<User>>()

    /**
     * Accumulates every purchase passed through handlePurchases. As a HashSet, a purchase equal to
     * one already held is stored once.
     */
    private val activePurchasesResult = MutableLiveData<Resource<HashSet<Purchase>>>()

    /**
     * Any non-null value here triggers querySubscriptionPurchases through the observer registered
     * in init, including LOADING and ERROR.
     */
    internal val subProductDetailsResult = MutableLiveData<Resource<List<SkuDetails>>>()

    /**
     * Any non-null value here triggers queryInAppPurchases through the observer registered in
     * init. getProductDetails searches this list after the subscription list.
     */
    internal val inAppProductDetailsResult = MutableLiveData<Resource<List<SkuDetails>>>()

    /**
     * Set to LOADING by queryHistoryPurchases and replaced by each successful
     * onPurchaseHistoryResponse. With both product types queried, it holds whichever list arrived
     * last.
     */
    private val historyRecordsResult = MutableLiveData<Resource<List<PurchaseHistoryRecord>>>()

    /**
     * validatePayingSubscription tracks the first-purchase event only when r0() on this yields
     * false; null or true skips it.
     */
    internal val firstPurchaseResult = MutableLiveData<Resource<Boolean>>()

    /**
     * Set by trackInitiatePaymentEvent when a flow starts and cleared by
     * trackFinishedPaymentEvent. onPurchasesUpdated reports cancel and failure events only while
     * it is non-null.
     */
    var selectedProduct: SkuDetails? = null
    /**
     * Sent as the location property of every payment and premium screen event. It is a public var,
     * so it keeps this default until something sets it.
     */
    var fromLocation: String = AnalyticsValue.LOCATION_OPEN_APP_POPUP.displayName
    /**
     * True after a setup callback with code 0 and false after a disconnect. startServiceConnection
     * uses it to run actions at once instead of reconnecting.
     */
    private var isBillingServiceConnected = false
    /**
     * Milliseconds since startTime, refreshed once a second by timerRunnable while resumed. Zero
     * means the timer has not ticked, which getDurationString reports as n/a.
     */
    private var duration = 0L
    private var startTime = 0L
    /**
     * The no-argument Handler uses the looper of the thread constructing this object, so
     * timerRunnable runs on that thread.
     */
    private var timerHandler: Handler = Handler()
    /**
     * Reposts itself every 1000 ms until onStopTimer removes it. It measures from startTime rather
     * than adding ticks, so time spent paused is included.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            val elapsedTime = System.currentTimeMillis() - startTime
            duration = elapsedTime
            timerHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Recomputed by querySubscriptionPurchases: it is reset to false, then set true by
     * handlePurchases for each purchased subscription whose details are known.
     */
    var subscriptionActive = MutableLiveData(false)

    /**
     * Owned-purchase queries wait for product details because handlePurchases needs
     * getProductDetails to tell subscriptions from in-app items. observeForever needs no lifecycle
     * owner.
     */
    init {
        subProductDetailsResult().observeForever {
            if (it != null) {
                querySubscriptionPurchases()
            }
        }
        inAppProductDetailsResult().observeForever {
            if (it != null) {
                queryInAppPurchases()
            }
        }
    }

    fun activePurchasesResult(): LiveData<Resource<HashSet<Purchase>>> = activePurchasesResult

    fun userResult(): LiveData<Resource<User>> = userResult

    fun firstPurchaseResult(): LiveData<Resource<Boolean>> = firstPurchaseResult

    fun historyRecordsResult(): LiveData<Resource<List<PurchaseHistoryRecord>>> = historyRecordsResult

    fun inAppProductDetailsResult(): LiveData<Resource<List<SkuDetails>>> = inAppProductDetailsResult

    fun subProductDetailsResult(): LiveData<Resource<List<SkuDetails>>> = subProductDetailsResult

    /**
     * Consumes each history record whose first product resolves to in-app details, which makes it
     * purchasable again. Records with unknown details or subscription type are left alone, and
     * only response code 0 is logged.
     */
    private fun consumeIAPurchases(records: List<PurchaseHistoryRecord>) {
        records.forEach { record ->
            val productDetails = getProductDetails(record.products.first())
            if (productDetails != null && productDetails.type == "inapp") {
                val params = ConsumeParams.newBuilder()
                    .setPurchaseToken(record.purchaseToken)
                    .build()
                billingClient.consumeAsync(params) { result, _ ->
                    if (result.responseCode == 0) {
                        log("Purchase has been consumed.")
                    }
                }
            }
        }
    }

    /**
     * Product details must be loaded first. A purchase whose first product is unknown is neither
     * validated nor marked active, but it still reaches onPurchased.
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        if (purchases.isNotEmpty()) {
            for (purchase in purchases) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                        log("onPurchasesUpdated Purchase.PurchaseState.UNSPECIFIED_STATE")
                    }
                    Purchase.PurchaseState.PURCHASED -> {
                        log("onPurchasesUpdated Purchase.PurchaseState.PURCHASED")
                        val productDetails = getProductDetails(purchase.products.first())
                        // An unacknowledged purchase is acknowledged first, and the tracking and
                        // validation below run in the callback whatever its response code.
                        // onPurchased further down still runs right away, before the
                        // acknowledgement returns.
                        if (!purchase.isAcknowledged) {
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            billingClient.acknowledgePurchase(params) { billingResult ->
                                log("acknowledgePurchase(), billingResult=$billingResult")
                                productDetails?.run {
                                    trackFinishedPaymentEvent(purchase, this)
                                }
                                // Subscriptions mark the subscription active, set the controller's
                                // loaded flag and are always sent for backend validation. In-app
                                // items are validated without touching subscription state.
                                when (productDetails?.type) {
                                    "subs" -> {
                                        validatePayingSubscription(productDetails, purchase)
                                        subscriptionActive.value = true
                                        // Lazily create the shared data controller and register it on the event bus
                                        if (DataController.instance == null) {
                                            DataController.instance = DataController()
                                            try {
                                                if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                                                    EventBus.getDefault().register(DataController.instance)
                                                }
                                            } catch (_: EventBusException) {
                                            }
                                        }
                                        DataController.instance!!.loaded = true
                                        validateSubscriptionPurchase(purchase)
                                    }
                                    "inapp" -> {
                                        validateIAPPurchase(purchase)
                                    }
                                }
                            }
                        } else if (productDetails != null && productDetails.type == "subs") {
                            validatePayingSubscription(productDetails, purchase)
                            subscriptionActive.value = true
                            if (DataController.instance == null) {
                                DataController.instance = DataController()
                                try {
                                    if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                                        EventBus.getDefault().register(DataController.instance)
                                    }
                                } catch (_: EventBusException) {
                                }
                            }
                            DataController.instance!!.loaded = true
                            val user = userResult.r0()
                            if (user != null && !user.isPremium) {
                                validateSubscriptionPurchase(purchase)
                            }
                        }
                        // Called for every purchased item, whatever its type or acknowledgement
                        // state.
                        onPurchased(purchase)
                    }
                    // Pending purchases are only logged, but they are still added to
                    // activePurchasesResult below.
                    Purchase.PurchaseState.PENDING -> {
                        log("onPurchasesUpdated Purchase.PurchaseState.PENDING")
                    }
                }
            }
        } else {
            log("queryPurchases empty list")
        }
        // Runs even for an empty list, so activePurchasesResult moves to SUCCESS after every call.
        // The set from r0(), or a new one when that is null, gets the purchases added and is
        // stored again.
        runBlocking {
            val activePurchases = activePurchasesResult.r0() ?: HashSet()
            activePurchases.addAll(purchases)
            activePurchasesResult.value = Resource(Resource.Status.SUCCESS, activePurchases)
        }
    }

    internal fun log(message: String) {
        Logger2.tag(tag())
        Logger2.d(message)
    }

    /**
     * Both product types are queried only when subscriptions are supported. Each response arrives
     * at onPurchaseHistoryResponse on this object.
     */
    private fun queryHistoryPurchases() {
        log("queryHistoryPurchases")
        historyRecordsResult.value = Resource(Resource.Status.LOADING)
        if (isSubscriptionPurchaseSupported()) {
            billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType("subs").build(),
                this
            )
            billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType("inapp").build(),
                this
            )
        } else {
            log("Subscription purchases are not supported")
        }
    }

    /**
     * The callback work is moved to the main thread first. Code 0 with purchases goes to
     * handlePurchases, code 6 logs the debug message, and an empty list or any other code is only
     * logged.
     */
    private fun queryInAppPurchases() {
        if (isInAppPurchaseSupported()) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType("inapp")
                .build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchaseList -> onMainThread {
                if (billingResult.responseCode == 0 && purchaseList.isNotEmpty()) {
                    log("Success querying IAP purchases: $purchaseList")
                    handlePurchases(purchaseList)
                } else if (billingResult.responseCode == 6) {
                    log("Error trying to query IAP purchases: " + billingResult.debugMessage)
                } else {
                    log("queryInAppPurchases IAP empty purchase list")
                }
            } }
        } else {
            log("queryInAppPurchases not supported")
        }
    }

    /**
     * Recomputes subscriptionActive: it is set false and the controller's loaded flag is cleared
     * before handlePurchases. subscriptionStateChanged fires only when the value afterwards
     * differs from before. For example, true before with one acknowledged subscription owned gives
     * false then true, so no change is reported. A new unacknowledged subscription only turns true
     * in the acknowledgement callback, after this comparison.
     */
    private fun querySubscriptionPurchases() {
        if (isSubscriptionPurchaseSupported()) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchaseList -> onMainThread {
                if (billingResult.responseCode == 0 && purchaseList.isNotEmpty()) {
                    log("Success querying SUB purchases: $purchaseList")
                    val previousState = subscriptionActive.value
                    subscriptionActive.value = false
                    if (DataController.instance == null) {
                        DataController.instance = DataController()
                        try {
                            if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                                EventBus.getDefault().register(DataController.instance)
                            }
                        } catch (_: EventBusException) {
                        }
                    }
                    DataController.instance!!.loaded = false
                    handlePurchases(purchaseList)
                    if (previousState != subscriptionActive.value) {
                        log("Subscription state has changed from $previousState to ${subscriptionActive.value}")
                        subscriptionStateChanged(subscriptionActive.value == true)
                    }
                } else if (billingResult.responseCode == 6) {
                    log("Error trying to query SUB purchases: " + billingResult.debugMessage)
                } else {
                    log("querySubscriptionPurchases empty purchase list")
                    subscriptionActive.value = false
                    if (DataController.instance == null) {
                        DataController.instance = DataController()
                        try {
                            if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                                EventBus.getDefault().register(DataController.instance)
                            }
                        } catch (_: EventBusException) {
                        }
                    }
                    DataController.instance!!.loaded = false
                }
            } }
        } else {
            log("querySubscriptionPurchases not supported")
        }
    }

    /**
     * Only the single product from RemoteConfigValues.retreatDetails is queried. When that is
     * null, nothing happens and neither callback runs, so inAppProductDetailsResult keeps its
     * current value.
     */
    private fun queryInAppPurchasesSkuDetails(onSuccess: (List<SkuDetails>) -> Unit, onError: (Int, String) -> Unit) {
        log("queryInAppPurchasesSkuDetails")
        val retreatDetails = RemoteConfigValues.retreatDetails
        if (retreatDetails != null) {
            startServiceConnection {
                val subSkuList = listOf(retreatDetails.productId)
                queryInAppPurchasesSkuDetails(subSkuList, onSuccess, onError)
            }
        }
    }

    /**
     * Unlike querySubscriptionSkuDetails, it sets no LOADING state. Success needs code 0 and a
     * non-null list; anything else goes to onError with the code and debug message, both on the
     * main thread.
     */
    private fun queryInAppPurchasesSkuDetails(
        subSkuList: List<String>,
        onSuccess: (List<SkuDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        log("queryInAppPurchasesSkuDetails")
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(subSkuList)
            .setType("inapp")
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, detailsList ->
            onMainThread {
                if (billingResult.responseCode == 0 && detailsList != null) {
                    onSuccess(detailsList)
                } else {
                    onError(billingResult.responseCode, billingResult.debugMessage)
                }
            }
        }
    }

    private fun querySubscriptionSkuDetails(
        subSkuList: List<String>,
        onSuccess: (List<SkuDetails>) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        log("querySubscriptionSkuDetails")
        // This LOADING value is non-null, so it already triggers querySubscriptionPurchases
        // through the init observer before any details arrive.
        subProductDetailsResult.value = Resource(Resource.Status.LOADING)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(subSkuList)
            .setType("subs")
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, detailsList ->
            onMainThread {
                if (billingResult.responseCode == 0 && detailsList != null) {
                    onSuccess(detailsList)
                } else {
                    onError(billingResult.responseCode, billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * Queries the subclass's subscriptionKeys once the billing connection is ready.
     */
    private fun querySubscriptionsSkuDetails(onSuccess: (List<SkuDetails>) -> Unit, onError: (Int, String) -> Unit) {
        log("querySubscriptionsSkuDetails")
        startServiceConnection {
            querySubscriptionSkuDetails(subscriptionKeys, onSuccess, onError)
        }
    }

    /**
     * Reloads the user with a loader on every resume of the observed lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshUser() {
        fetchUser()
    }

    /**
     * The served Play Billing (7.1.1) calls its listeners on its own background thread; what they
     * do with this view model's LiveData runs on the main thread, as with the billing library the
     * code was written for.
     */
    private fun onMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /**
     * When already connected, the action runs at once on the calling thread. Otherwise it is
     * posted to the main thread after a setup result with code 0, and dropped on any other code. A
     * disconnect clears the flag, so the next call starts a new connection.
     */
    private fun startServiceConnection(action: () -> Unit) {
        if (isBillingServiceConnected) {
            log("startServiceConnection BillingServiceConnected")
            action()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    log("onBillingSetupFinished(...), billingResult=$billingResult")
                    if (billingResult.responseCode == 0) {
                        isBillingServiceConnected = true
                        onMainThread(action)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    log("onBillingServiceDisconnected()")
                    isBillingServiceConnected = false
                }
            })
        }
    }

    /**
     * In-app products get the retreat event name and send null for expiry and screen variant.
     * Clearing selectedProduct afterwards keeps later cancel or failure callbacks from reporting
     * this product.
     */
    private fun trackFinishedPaymentEvent(purchase: Purchase, productDetails: SkuDetails) {
        val eventName = if (productDetails.type == "inapp") "Retreat Purchased" else "Upgrade Finished"
        analyticsTracker.trackEvent(
            eventName,
            mapOf(
                    *arrayOf(
                        Pair("product_id", productDetails.sku),
                        Pair("location", fromLocation),
                        Pair("duration", getDurationString()),
                        Pair("label", productDetails.title),
                        Pair("expires_at", if (productDetails.type == "inapp") null else determineExpiredAtDate(purchase)),
                        Pair("premium_screen_variant", if (productDetails.type == "inapp") null else screenVariant),
                    ))
        )
        selectedProduct = null
    }

    /**
     * Only subscriptions are tracked. The stored first-purchase flag is set on Dispatchers.IO
     * without waiting, and firstPurchaseResult is not refreshed here.
     */
    private fun trackFirstPurchasedEvent(purchase: Purchase, productDetails: SkuDetails) {
        if (productDetails.type == "subs") {
            analyticsTracker.trackEvent(
                "First Purchase",
                mapOf(
                        *arrayOf(
                            Pair("order_id", purchase.orderId),
                            Pair("product_id", productDetails.sku),
                            Pair("label", productDetails.title),
                            Pair("expires_at", determineExpiredAtDate(purchase)),
                            Pair("premium_screen_variant", screenVariant),
                            Pair("subscription_provider", "Android"),
                        ))
            )
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    setFirstPurchaseUseCase(true)
                }
            }
        }
    }

    /**
     * Remembers the product so onPurchasesUpdated can attach it to cancel or failure events.
     */
    internal fun trackInitiatePaymentEvent(selectedProduct: SkuDetails) {
        this.selectedProduct = selectedProduct
        analyticsTracker.trackEvent(
            if (selectedProduct.type == "inapp") "Retreat Purchase Initiated" else "Upgrade Initiated",
            mapOf(
                    *arrayOf(
                        Pair("product_id", selectedProduct.sku),
                        Pair("location", fromLocation),
                        Pair("duration", getDurationString()),
                        Pair("label", selectedProduct.title),
                    ))
        )
    }

    /**
     * Sends the in-app purchase token to the backend on Dispatchers.IO, and returns without a
     * request when k0_2.r0 yields no user. The price is 0.0 without details, the regular price
     * without an introductory period, and otherwise the introductory price.
     */
    private fun validateIAPPurchase(purchase: Purchase) {
        viewModelScope.launch {
            val purchaseProduct = purchase.skus.first()
            Timber.tag(this.tag())
            Timber.d("Purchased IAP product %s", purchaseProduct)
            withContext(Dispatchers.IO) {
                val user = k0_2.r0(userResult) ?: return@withContext
                val purchaseProductDetails = getProductDetails(purchaseProduct)
                val iapPrice = when {
                    purchaseProductDetails == null -> "0.0"
                    purchaseProductDetails.introductoryPricePeriod.isBlank() -> purchaseProductDetails.price
                    else -> purchaseProductDetails.introductoryPrice
                }
                validatePurchaseUseCase(user.id to PurchaseRequest(
                    PurchaseRequest.UserUpdate(
                        receiptData = purchase.purchaseToken,
                        productId = purchaseProduct,
                        expiresAt = null,
                        price = iapPrice,
                        isTrial = null
                    )
                ))
            }
        }
    }

    /**
     * Runs only when r0() on firstPurchaseResult yields false. The first-purchase event is tracked
     * once the purchase time's timeDifference in days exceeds the trial length.
     */
    private fun validatePayingSubscription(productDetails: SkuDetails, purchase: Purchase) {
        log("Validating purchase: First Paying subscription purchase")
        if (firstPurchaseResult.r0() == false) {
            val purchaseTime = Date(purchase.purchaseTime)
            val freeTrialPeriod = productDetails.freeTrialPeriod
            // Trial length in days from an ISO-8601 period such as "P1W"
            var trialDays = 0
            // The digit at index 1 is the amount and the letter at index 2 the unit: P1W gives 7,
            // P2M gives 60 and P1Y gives 365. Other unit letters give 1, and strings shorter than
            // three characters keep 0.
            if (freeTrialPeriod.length >= 3) {
                val amount = Character.getNumericValue(freeTrialPeriod[1])
                val single = amount == 1
                if (single) {
                    trialDays = 1
                }
                trialDays = when (freeTrialPeriod[2]) {
                    'W' -> if (single) 7 else amount * 7
                    'M' -> if (single) 30 else amount * 30
                    'Y' -> if (single) 365 else amount * 365
                    else -> 1
                }
            }
            if (purchaseTime.timeDifference(TimeUnit.DAYS) > trialDays) {
                trackFirstPurchasedEvent(purchase, productDetails)
            }
        }
    }

    /**
     * userResult first shows LOADING with its current data. Then, on Dispatchers.IO, the request
     * carries the token, a trial flag and the expiry from determineExpiredAtDate, converted to an
     * Instant in the system time zone.
     */
    private fun validateSubscriptionPurchase(purchase: Purchase) {
        viewModelScope.launch {
            val purchaseProduct = purchase.skus.first()
            Timber.tag(this.tag())
            Timber.d("Purchased subscription product %s", purchaseProduct)
            userResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(userResult)))
            withContext(Dispatchers.IO) {
                val user = k0_2.r0(userResult) ?: return@withContext
                val purchaseProductDetails = getProductDetails(purchase.skus.first())
                // Any non-blank freeTrialPeriod marks the purchase as a trial and forces the price
                // to 0.0. Otherwise pricing follows the same rules as validateIAPPurchase.
                val isTrial = purchaseProductDetails?.freeTrialPeriod?.isNotBlank() == true
                val iapPrice = when {
                    purchaseProductDetails == null -> "0.0"
                    isTrial -> "0.0"
                    purchaseProductDetails.introductoryPricePeriod.isBlank() ->
                        purchaseProductDetails.price
                    else -> purchaseProductDetails.introductoryPrice
                }
                val dateValue = determineExpiredAtDate(purchase)
                val localTimeValue = dateValue?.toInstant(TimeZone.currentSystemDefault())
                val updateResult = validatePurchaseUseCase(
                    user.id to PurchaseRequest(
                        PurchaseRequest.UserUpdate(
                            receiptData = purchase.purchaseToken,
                            expiresAt = localTimeValue,
                            productId = purchaseProduct,
                            price = iapPrice,
                            isTrial = isTrial
                        )
                    )
                )
                // Only a successful validation refetches the user, without a loader. A successful
                // fetch also updates the shared DataController, and the mapped result, success or
                // error, is posted to userResult.
                if (updateResult.succeeded) {
                    fetchUserUseCase(false).run {
                        if (this.succeeded) {
                            // Create the shared data controller on first use and register it on the event bus
                            if (DataController.instance == null) {
                                DataController.instance = DataController()
                                try {
                                    if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                                        EventBus.getDefault().register(DataController.instance)
                                    }
                                } catch (e: EventBusException) {
                                }
                            }
                            // Throws ClassCastException if a succeeded result is not a
                            // Result.Success holding a User.
                            DataController.instance!!.updateUser((this as Result.Success<*>).data as User)
                        }
                        userResult.postValue(mapResultToViewResult(this))
                    }
                }
            }
        }
    }

    /**
     * Posts LOADING with the current data first, then posts the mapped result from Dispatchers.IO.
     * showLoader is passed straight to the use case.
     */
    fun fetchUser(showLoader: Boolean = true) {
        viewModelScope.launch {
            userResult.value = Resource(Resource.Status.LOADING, userResult.r0())
            withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                userResult.postValue(mapResultToViewResult(fetchUserUseCase(showLoader)) as Resource<User>)
            }
        }
    }

    /**
     * Formats duration as minutes and two-digit seconds: 75500 ms gives 1:15 and 3600000 ms gives
     * 60:00. A duration of zero or less gives n/a.
     */
    fun getDurationString(): String {
        val seconds = (duration / 1000).toInt()
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return if (duration > 0) {
            String.format(Locale.getDefault(), "%d:%02d", minutes, remainingSeconds)
        } else
            "n/a"
    }

    /**
     * Returns the introductory price as a rounded percentage of the original price: 3000000 and
     * 10000000 micros give 30%. Missing details give 65%. An exception, such as from roundToInt
     * when both amounts are zero and the ratio is NaN, is logged and also gives 65%.
     */
    fun getIntroductorySubscriptionSavingsPercentage(introductorySku: String): String {
        getProductDetails(introductorySku)?.let { introductoryDetails ->
            try {
                val fullPrice = introductoryDetails.originalPriceAmountMicros.toDouble()
                val discountedPrice = introductoryDetails.introductoryPriceAmountMicros.toDouble()
                getPriceAmount(introductoryDetails.introductoryPriceAmountMicros)
                introductoryDetails.getSubscriptionMonths()
                val savings = discountedPrice / fullPrice
                return "${(savings * 100.0f).roundToInt()}%"
            } catch (e: Exception) {
                Logger2.tag(tag())
                Logger2.e(e)
            }
        }

        return "65%"
    }

    /**
     * Converts micros to currency units: 4990000 becomes 4.99.
     */
    private fun getPriceAmount(priceAmountMircos: Long): Double {
        return priceAmountMircos / 1_000_000.0
    }

    /**
     * Subscription details are searched before in-app ones, so an id present in both resolves to
     * the subscription. Returns null when neither list has the id or neither has loaded.
     */
    fun getProductDetails(productId: String): SkuDetails? {
        val subscriptionDetails = subProductDetailsResult.r0()
        val inAppDetails = inAppProductDetailsResult.r0()
        subscriptionDetails?.find { productId == it.sku }?.let { return it }
        return inAppDetails?.find { productId == it.sku }
    }

    /**
     * Returns the store's formatted price string, or null without details.
     */
    fun getSubscriptionCost(productId: String): String? {
        val productDetails = getProductDetails(productId)
        return productDetails?.price
    }

    /**
     * Divides the full price by getSubscriptionMonths(): a price of 59.99 with 12 months gives
     * 4.99916, formatted as 5.00 in the default locale and prefixed with the currency symbol.
     * Missing details give $14.83.
     */
    fun getSubscriptionSavingsCost(productId: String): String {
        getProductDetails(productId)?.let { details ->
            val currency = Currency.getInstance(details.priceCurrencyCode)
            val final = String.format(
                Locale.getDefault(),
                "%.2f",
                getPriceAmount(details.priceAmountMicros) / details.getSubscriptionMonths() * 100 / 100.0
            )
            return Currency.getInstance(currency.currencyCode).symbol + final
        }
        return "$14.83"
    }

    /**
     * Returns 17% when no details exist for productId.
     */
    fun getSubscriptionSavingsPercentage(productId: String): String {
        val product = getProductDetails(productId)
        val referrenceProduct = getProductDetails(productId)
        if (product != null && referrenceProduct != null) {
            val priceMonthly = getPriceAmount(product.priceAmountMicros) * referrenceProduct.getSubscriptionMonths()
            val final = priceMonthly - getPriceAmount(referrenceProduct.priceAmountMicros)
            return "${(final / priceMonthly * 100.0f).roundToInt()}%"
        }
        return "17%"
    }

    /**
     * Reloads the first-purchase flag on every resume, posting LOADING with the previous value
     * first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadFirstPurchaseInfo() {
        viewModelScope.launch {
            firstPurchaseResult.value = Resource(Resource.Status.LOADING, firstPurchaseResult.r0())
            withContext(Dispatchers.IO) {
                firstPurchaseResult.postValue(mapResultToViewResult(getFirstPurchaseUseCase(Unit)))
            }
        }
    }

    /**
     * Each successful response replaces historyRecordsResult on the main thread, and a null list
     * is stored as is. Non-zero codes are ignored.
     */
    override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchases: List<PurchaseHistoryRecord>?) {
        log("onPurchaseHistoryResponse")
        if (billingResult.responseCode == 0) onMainThread {
            historyRecordsResult.value = Resource(Resource.Status.SUCCESS, purchases)
        }
    }

    /**
     * Receives the results of launched purchase flows, using BillingClient response codes. The
     * remembered selectedProduct feeds the cancel and failure analytics.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        log("onPurchasesUpdated")
        when (billingResult.responseCode) {
            // The operation was successful.
            0 -> {
                log("onPurchasesUpdated BillingClient.BillingResponseCode.OK")

                purchases?.run {
                    handlePurchases(this)
                }

                log("onPurchasesUpdated(), ${purchases}")
            }
            -1 -> {
                // The Play Store service is disconnected now, potentially transiently.
                log("onPurchasesUpdated() - Play Store service is not connected now - potentially transient state")
                // On a disconnect, it reconnects and reloads history and both product lists. That
                // in turn queries owned purchases again through the init observers.
                startServiceConnection {
                    queryHistoryPurchases()
                    querySubscriptionsSkuDetails(
                        { details ->
                            subProductDetailsResult.value = Resource(Resource.Status.SUCCESS, details)
                        },
                        { _, error ->
                            subProductDetailsResult.value = Resource(
                                Resource.Status.ERROR,
                                error = ErrorResult.ValidationError(error)
                            )
                        })
                    queryInAppPurchasesSkuDetails(
                        { details ->
                            inAppProductDetailsResult.value = Resource(Resource.Status.SUCCESS, details)
                        },
                        { _, error ->
                            inAppProductDetailsResult.value = Resource(
                                Resource.Status.ERROR,
                                error = ErrorResult.ValidationError(error)
                            )
                        })
                }
            }
            // The user cancelled the purchase flow.
            1 -> {
                selectedProduct?.run {
                    trackSegmentEvent("Upgrade Cancelled", this)
                }
                log("onPurchasesUpdated() - user cancelled the purchase flow - skipping")
            }
            // Codes 2 and 3 report a failure only for subscription products; in-app products are
            // just logged.
            2, 3 -> {
                selectedProduct?.run {
                    if (type == "subs")
                        trackSegmentEvent("Upgrade Failed", this)
                }
                log("onPurchasesUpdated() - service unavailable")
            }
            // Fatal error during the API action
            6 -> {
                log("onPurchasesUpdated() - Fatal error during the API action: " + billingResult.debugMessage)
                selectedProduct?.run {
                    if (type == "subs")
                        trackSegmentEvent("Upgrade Failed", this)
                }
                // This ERROR value is also non-null for the init observer, so owned subscriptions
                // are queried again.
                subProductDetailsResult.value = Resource(
                    Resource.Status.ERROR,
                    error = ErrorResult.ValidationError(
                        MainApplication.getContext().getString(R.string.error_try_again)
                    )
                )
            }
            // The user already owns this item.
            7 -> {
                log("onPurchasesUpdated() - item already owned")
                // Only the first purchase of the list is handled. Subscriptions show the restored
                // message through onPurchaseError before onPurchased, while in-app items go
                // straight to onPurchased.
                purchases?.let {
                    it.first()?.apply {
                        val detail = getProductDetails(skus.first())
                        if (detail?.type == "subs") {
                            onPurchaseError(MainApplication.getContext().getString(R.string.purchase_restored))
                        }
                        onPurchased(this)
                    }
                }
            }
            else -> log("onPurchasesUpdated() got unknown resultCode: ${billingResult.responseCode}:: ${billingResult.debugMessage}")
        }
    }

    /**
     * Keeps the original startTime when duration is already non-zero, so a resumed screen
     * continues the count. Posting with delay 0 schedules the first tick as soon as the handler's
     * thread is free.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onStartTimer() {
        if (duration == 0L)
            startTime = System.currentTimeMillis()
        timerHandler.postDelayed(timerRunnable, 0)
    }

    /**
     * Removes pending ticks; duration keeps its last value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onStopTimer() {
        timerHandler.removeCallbacks(timerRunnable)
    }

    /**
     * When Billing library connects successfully, we can run queries and launch purchase flows.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onViewModelCreated() {
        // Registers this object as the purchase listener, so onPurchasesUpdated receives every
        // flow result. Both product lists and the history load once the connection is ready.
        billingClient = BillingClient.newBuilder(MainApplication.getContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()
        startServiceConnection {
            queryHistoryPurchases()
            querySubscriptionsSkuDetails(
                { details ->
                    subProductDetailsResult.value = Resource(Resource.Status.SUCCESS, details)
                },
                { code, error ->
                    log("Failed To load SubscriptionSkuListFailure(), resultCode=$code, error=$error")
                    subProductDetailsResult.value = Resource(
                        Resource.Status.ERROR,
                        error = ErrorResult.ValidationError(error)
                    )
                })
            queryInAppPurchasesSkuDetails(
                { details ->
                    inAppProductDetailsResult.value = Resource(Resource.Status.SUCCESS, details)
                },
                { code, error ->
                    log("Failed To load InAppSkuListFailure(), resultCode=$code, error=$error")
                    inAppProductDetailsResult.value = Resource(
                        Resource.Status.ERROR,
                        error = ErrorResult.ValidationError(error)
                    )
                })
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onViewModelDestroyed() {
        // endConnection is called only when the client is ready. The lateinit client must already
        // have been built by onViewModelCreated.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * Start a purchase flow
     */
    fun startPurchaseFlow(activity: FragmentActivity, productDetails: SkuDetails) {
        // The initiate event and selectedProduct are set before launching. The outcome arrives
        // later in onPurchasesUpdated.
        startServiceConnection {
            trackInitiatePaymentEvent(productDetails)
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(productDetails)
                .build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * Called from querySubscriptionPurchases only when subscriptionActive differs after a query;
     * the default does nothing.
     */
    open fun subscriptionStateChanged(isActive: Boolean) {}

    /**
     * Does nothing unless r0() on userResult yields a user. It records the Stripe subscription id
     * and name, then sets the first-purchase flag on Dispatchers.IO.
     */
    fun trackFirstStripePurchasedEvent() {
        userResult.r0()?.let { currentUser ->
            analyticsTracker.trackEvent(
                "First Purchase",
                mapOf(
                        *arrayOf(
                            Pair("order_id", currentUser.stripeSubscriptionId),
                            Pair("label", currentUser.stripeSubscription),
                            Pair("subscription_provider", "Stripe"),
                        ))
            )
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    setFirstPurchaseUseCase(true)
                }
            }
        }
    }

    /**
     * Product events add the product id, title and screen variant; the variant is null for in-app
     * products.
     */
    fun trackSegmentEvent(event: String, product: SkuDetails) {
        analyticsTracker.trackEvent(
            event,
            mapOf(
                    *arrayOf(
                        Pair("product_id", product.sku),
                        Pair("location", fromLocation),
                        Pair("duration", getDurationString()),
                        Pair("label", product.title),
                        Pair("premium_screen_variant", if (product.type == "inapp") null else screenVariant),
                    ))
        )
    }

    /**
     * Screen interaction events carry only location, action and elapsed time.
     */
    fun trackSegmentEvent(action: String) {
        analyticsTracker.trackEvent(
            "Premium Screen Interaction",
            mapOf(
                    *arrayOf(
                        Pair("location", fromLocation),
                        Pair("action", action),
                        Pair("duration", getDurationString()),
                    ))
        )
    }

    /**
     * Checks FeatureType.PRODUCT_DETAILS and returns true only for response code 0. The full
     * result is logged otherwise.
     */
    private fun isInAppPurchaseSupported(): Boolean {
        val result: BillingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
        if (result.responseCode != 0) {
            log(
                "isInAppPurchaseSupported(), not supported, error response: " + result
            )
        }
        log(
            "isInAppPurchaseSupported Success: " + (result.responseCode == 0)
        )
        return result.responseCode == 0
    }

    /**
     * Returns true only for response code 0. This check gates the subscription purchase query and
     * both history queries.
     */
    private fun isSubscriptionPurchaseSupported(): Boolean {
        val result: BillingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        log("isSubscriptionPurchaseSupported Success: " + (result.responseCode == 0))
        return result.responseCode == 0
    }

    /**
     * Supplies expires_at for analytics and the expiry sent with subscription validation,
     * converted in the system time zone. Null leaves both empty.
     */
    abstract fun determineExpiredAtDate(purchase: Purchase): LocalDateTime?

    abstract val monthlySubscriptionKey: String

    /**
     * Sent as premium_screen_variant with subscription events; in-app events send null instead.
     */
    abstract val screenVariant: String?

    abstract val subscriptionKeys: List<String>

    /**
     * Called with the restored message when an owned subscription is bought again, and by
     * SubProductDetailsErrorCallback with query errors.
     */
    abstract fun onPurchaseError(message: String)

    /**
     * Called for each purchase in PURCHASED state from handlePurchases, and for the first item
     * when the store reports it already owned.
     */
    abstract fun onPurchased(purchase: Purchase)

    companion object
}
