package com.cyletix.lasting.data_source.remote.coaching

import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.coaching.converter.CoachingConverter
import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.data.coaching.requests.SaveCoachingAnswersRequest
import com.cyletix.lasting.data.coaching.responses.CoachingResponse
import com.cyletix.lasting.data_source.extensions.fetch

class CoachingRemoteRepositoryImpl(private val coachingApiService: CoachingApiService) : CoachingRepository {

    /**
     * fetch the current coach session
     *
     * @param request the data object of the coaching session request that which schedule to return
     * @return the upcoming session
     */
    override fun fetchCurrentCoaching(request: CoachingRequest): CoachingSession {
        // The request body selects which session the server returns; the fetched response is
        // passed to the converter without a null branch.
        return coachingApiService.getCurrentCoachSession(request).fetch<CoachingResponse>().let { response ->
            CoachingConverter.fromResponse(response)
        }
    }

    override fun fetchCompletedCoachingCount(): Int =
        coachingApiService.getCompletedCoachingCount().fetch().count

    /** Marks the user's coaching chat opened, then returns the session with its opened mark. */
    override fun markCoachingChatOpened(coachingId: Long): CoachingSession {
        coachingApiService.markCoachingChatOpened().fetch()
        return markCoachingOpened(coachingId)
    }

    override fun markCoachingOpened(coachingId: Long): CoachingSession =
        CoachingConverter.fromResponse(coachingApiService.markCoachingOpened(coachingId).fetch())

    override fun saveCoachingAnswers(coachingId: Long, request: SaveCoachingAnswersRequest): CoachingSession =
        CoachingConverter.fromResponse(coachingApiService.saveCoachingAnswers(coachingId, request).fetch())

    override fun markCoachingSessionCompleted(coachingId: Long): CoachingSession =
        CoachingConverter.fromResponse(coachingApiService.markCoachingSessionCompleted(coachingId).fetch())
}
