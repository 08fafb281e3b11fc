/*
 * Saves the rating-card dismissal timestamp, then reloads it only when the save result reports
 * success.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import com.cyletix.lasting.data.common.succeeded

suspend fun CommonHomeViewModel.appRatingDismissedMarker() {
    if (setLastDismissedRatingCardTimestampUseCase(Unit).succeeded) {
        getLastDismissedRatingCardTimestamp()
    }
}
