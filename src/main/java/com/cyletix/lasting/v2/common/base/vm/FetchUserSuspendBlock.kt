/*
 * Fetches the user through the view model's use case inside a coroutine. A successful fetch that
 * is not a forced refresh is copied into the shared DataController instance. The mapped result is
 * then published on userResult either way.
 */
package com.cyletix.lasting.v2.common.base.vm

import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.garvovel.core.domain.model.User
import app.controller.DataController
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

class FetchUserSuspendBlock(
    private val model: CommonBaseBillingViewModel,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = model.fetchUserUseCase(forceRefresh)
        // A forced refresh never updates DataController; for example, forceRefresh=true with a
        // success goes straight to the userResult assignment.
        if (result.succeeded && !forceRefresh) {
            // Keep the locally cached user in sync with the fetched one.
            if (DataController.instance == null) {
                DataController.instance = DataController()
                try {
                    if (!EventBus.getDefault().isRegistered(DataController.instance!!)) {
                        EventBus.getDefault().register(DataController.instance!!)
                    }
                } catch (e: EventBusException) {
                    // Registration errors are ignored.
                }
            }
            val user = (result as Result.Success<*>).data as User
            DataController.instance!!.updateUser(user)
        }
        // Runs whether the fetch succeeded or not.
        model.userResult.value = model.mapResultToViewResult(result)
    }
}
