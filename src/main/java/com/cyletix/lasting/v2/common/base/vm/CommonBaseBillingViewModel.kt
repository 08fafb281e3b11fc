package com.cyletix.lasting.v2.common.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user.requests.PurchaseRequest
import com.garvovel.core.domain.model.User
import app.controller.DataController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import logging.logTag
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import resource.Resource
import timber.log.Timber

/**
 * Base for billing view models. Play purchases are sent to validatePurchaseUseCase with a price
 * taken from the product details.
 */
abstract class CommonBaseBillingViewModel : ViewModel() {

    private fun validateIAPPurchase(purchase: Purchase) {
        viewModelScope.launch {
            // first() throws if the purchase lists no SKU. Only the first SKU is validated.
            val purchaseProduct = purchase.skus.first()
            Timber.tag(this.logTag())
            Timber.d("Purchased IAP product %s", purchaseProduct)
            withContext(Dispatchers.IO) {
                // With no user available, validation is skipped and nothing is posted.
                val user = k0_2.r0(getUserResult()) ?: return@withContext
                val purchaseProductDetails = getProductDetails(purchaseProduct)
                // With no details the price is "0.0". With no introductory period it is the
                // regular price; otherwise it is the introductory price.
                val iapPrice = when {
                    purchaseProductDetails == null -> "0.0"
                    purchaseProductDetails.introductoryPricePeriod.isBlank() -> purchaseProductDetails.price
                    else -> purchaseProductDetails.introductoryPrice
                }
                // One-time purchases send no expiry and no trial flag.
                validatePurchaseUseCase(user.id to PurchaseRequest(
                    PurchaseRequest.UserUpdate(
                        purchaseToken = purchase.purchaseToken,
                        purchaseProduct = purchaseProduct,
                        expiredAt = null,
                        price = iapPrice,
                        isTrial = null
                    )
                ))
            }
        }
    }

    private fun validateSubscriptionPurchase(purchase: Purchase) {
        viewModelScope.launch {
            val purchaseProduct = purchase.skus.first()
            Timber.tag(this.logTag())
            Timber.d("Purchased subscription product %s", purchaseProduct)
            // LOADING keeps the current user data, so the view can keep showing it while
            // validation runs.
            getUserResult().postValue(Resource(Resource.Status.LOADING, k0_2.r0(getUserResult())))
            withContext(Dispatchers.IO) {
                val user = k0_2.r0(getUserResult()) ?: return@withContext
                val purchaseProductDetails = getProductDetails(purchase.skus.first())
                // A non-blank free trial period marks a trial. A trial is sent with price "0.0"
                // even when an introductory price exists.
                val isTrial = purchaseProductDetails?.freeTrialPeriod?.isNotBlank() == true
                val iapPrice = when {
                    purchaseProductDetails == null -> "0.0"
                    isTrial -> "0.0"
                    purchaseProductDetails.introductoryPricePeriod.isBlank() ->
                        purchaseProductDetails.price
                    else -> purchaseProductDetails.introductoryPrice
                }
                val dateValue = determineExpiredAtDate(purchase)
                // The expiry is converted to the device's default time zone, and stays null when
                // no date is found.
                val localTimeValue = dateValue?.toLocalDateTime(TimeZone.currentSystemDefault())
                val updateResult = validatePurchaseUseCase(
                    user.id to PurchaseRequest(
                        PurchaseRequest.UserUpdate(
                            purchaseToken = purchase.purchaseToken,
                            expiredAt = localTimeValue,
                            purchaseProduct = purchaseProduct,
                            price = iapPrice,
                            isTrial = isTrial
                        )
                    )
                )
                // The user is refetched only after the server accepts the purchase. On rejection
                // nothing is posted after the LOADING value.
                if (updateResult.succeeded) {
                    fetchUserUseCase.execute(false).run {
                        if (this.succeeded) {
                            // Create the shared data controller on first use and register it on the event bus
                            if (DataController.dataController == null) {
                                DataController.dataController = DataController()
                                try {
                                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                                        EventBus.getDefault().register(DataController.dataController)
                                    }
                                } catch (e: EventBusException) {
                                }
                            }
                            // The cast requires a successful fetch to carry a User.
                            DataController.dataController!!.updateUser((this as Result.Success<*>).data as User)
                        }
                        // Posted whether the fetch succeeded or failed.
                        getUserResult().postValue(mapResultToViewResult(this))
                    }
                }
            }
        }
    }
}
