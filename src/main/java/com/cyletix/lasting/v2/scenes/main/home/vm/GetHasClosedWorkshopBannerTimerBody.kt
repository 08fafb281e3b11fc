/*
 * Reads the stored closed timestamp of the workshop banner for one id and posts the mapped result.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

class GetHasClosedWorkshopBannerTimerBody(private val model: CommonHomeViewModel, private val id: Long){


    operator fun invoke(){
        model.workshopClosedTimeBannerTimestamp.postValue(model.mapResultToViewResult(
            model.getWorkshopTimerClosedTimestampUseCase(id)
        ))
    }
}
