/*
 * Loads the last rating-card dismissal timestamp and posts the mapped result.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

suspend fun CommonHomeViewModel.lastDismissedRatingLoader() {
    lastDismissedRatingCard.postValue(mapResultToViewResult(getLastDismissedRatingTimestampUseCase(Unit)))
}
