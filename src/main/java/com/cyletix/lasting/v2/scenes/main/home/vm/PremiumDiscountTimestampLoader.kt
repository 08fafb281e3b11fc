/*
 * Loads the premium discount timestamp and posts the mapped result to premiumDiscountTimestamp.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

suspend fun HomeViewModel.premiumDiscountTimestampLoader() {
    premiumDiscountTimestamp.postValue(mapResultToViewResult(getPremiumDiscountTimestampUseCase(Unit)))
}
