/*
 * Records on the IO dispatcher that the workshop banner timer with this id was closed, then
 * reloads the stored timestamp only if saving succeeded.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import com.cyletix.lasting.data.common.succeeded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetHasClosedWorkshopBannerTimer(private val model: CommonHomeViewModel, private val id: Long){


    suspend operator fun invoke(){
        withContext(Dispatchers.IO){
            val res = model.setWorkshopTimerClosedTimestampUseCase(id)
            if(res.succeeded){
               model.getHasClosedWorkshopBannerTimer(id)
            }
        }
    }
}
