/*
 * Loads the first-purchase information through the view model's use case and publishes the mapped
 * result on firstPurchaseResult for observers.
 */
package com.cyletix.lasting.v2.common.base.vm

import kotlinx.coroutines.CoroutineScope

class LoadFirstPurchaseInfoBlock(private val model: CommonBaseBillingViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model.firstPurchaseResult.value =
            model.mapResultToViewResult(model.getFirstPurchaseUseCase(Unit))
    }
}
