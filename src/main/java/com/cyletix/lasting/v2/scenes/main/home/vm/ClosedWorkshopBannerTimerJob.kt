/*
 * Runs the closed-workshop banner expiry check on the IO dispatcher, suspending the caller until
 * the check returns.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommonHomeViewModel.closedWorkshopBannerTimerJob(lastClosedWorkshopBannerNoticeViewedUTCMillis: Long) {
    withContext(Dispatchers.IO) {
        getHasClosedWorkshopBannerTimerExpired(lastClosedWorkshopBannerNoticeViewedUTCMillis)
    }
}
