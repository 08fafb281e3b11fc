/*
 * Refreshes workshop info, posting a loading state that keeps prior data and then the mapped
 * result; on success it looks up the closed-banner timestamp for the first workshop event.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.core.resource.Resource
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopEvent


class FetchWorkshopWithEventsBody(private val model: CommonHomeViewModel, private val forceRefresh: Boolean){

    suspend operator fun invoke(){

        model.workshopInfoResult.postValue(Resource(
            Resource.Status.LOADING, model.workshopInfoResult.value?.data))
        val result = model.fetchWorkshopsWithEventsUseCase(
            forceRefresh)
        model.workshopInfoResult.postValue(model.mapResultToViewResult(result))
        if(result.succeeded){
            // Only the first entry of workshopEvents is used; for an empty map firstOrNull gives
            // null, and a null event skips the timestamp lookup.
            val event = ((result as Result.Success).data as WorkshopsInfoResult).workshopEvents.values.firstOrNull().getWorkshopEvent()
            event?.let {
                model.getHasClosedWorkshopBannerTimer(it.id)
            }
        }
    }
}
