/*
 * Fetches the coaching session for the current date and posts the mapped result to
 * coachingSessionResult.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.data.extensions.getDateTimeString
import java.util.Date

suspend fun HomeViewModel.coachingSessionFetcher() {
    val date = Date().getDateTimeString("yyyy-MM-dd")
    // If the date string comes back null, the fetch is skipped and nothing is posted.
    date?.let { isoDate ->
        coachingSessionResult.postValue(mapResultToViewResult(fetchCoachingUseCase(CoachingRequest(isoDate))))
    }
}
