/*
 * Runs FetchSeriesByIdToStartBody for the given series on the IO dispatcher, suspending the caller
 * until that body finishes.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSeriesByIdToStart(private val model: CommonHomeViewModel, private val seriesId: Long) {


    suspend operator fun invoke(){
        withContext(Dispatchers.IO) {
            FetchSeriesByIdToStartBody(seriesId, model)()
        }
    }
}
