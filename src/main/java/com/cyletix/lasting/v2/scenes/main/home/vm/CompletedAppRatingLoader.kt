/*
 * Loads the completed-rating flag and posts the mapped result for observers.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

suspend fun CommonHomeViewModel.completedAppRatingLoader() {
    hasCompletedRating.postValue(mapResultToViewResult(getHasCompletedAppRatingUseCase(Unit)))
}
