/*
 * Marks the first purchase as done through the use case, then sets firstPurchaseResult directly to
 * a SUCCESS resource holding true without reading the value back.
 */
package com.cyletix.lasting.v2.common.base.vm

import kotlinx.coroutines.CoroutineScope
import app.core.resource.Resource

class TrackFirstPurchasedEventBlock(private val model: CommonBaseBillingViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.setFirstPurchaseUseCase(true)
        model.firstPurchaseResult.value = Resource(Resource.Status.SUCCESS, true)
    }
}
