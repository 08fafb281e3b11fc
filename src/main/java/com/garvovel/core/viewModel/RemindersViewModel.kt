/*
 * Keeps the reminders list in an observable Resource that starts EMPTY. getRemindersList publishes
 * LOADING, runs the injected fetch use case, then publishes the mapped result.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.Reminder
import reminder.ReminderCacheFetch as FetchRemindersUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import extensions.currentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.resource.Resource

class RemindersViewModel : BaseViewModel() {

    /**
     * Returns the private mutable holder typed as the read-only LiveValueHolder.
     */
    internal fun remindersResult(): LiveValueHolder<Resource<List<Reminder>?>> = remindersResult

    private val fetchRemindersUseCase: FetchRemindersUseCase by AppDiModule.diContainer.instance()
    private val remindersResult = MutableLiveValue<Resource<List<Reminder>?>>(Resource(Resource.ResourceStatus.EMPTY))

    fun getRemindersList(fetchNewItems: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // LOADING carries the previous data, so it stays available while the fetch runs.
                remindersResult.setValue(Resource(Resource.ResourceStatus.LOADING, remindersResult.currentData()))
                // The flag is inverted: the default false passes true to execute.
                val result = fetchRemindersUseCase.execute(!fetchNewItems)
                remindersResult.setValue(mapResultToViewResult(result))
            }
        }
    }
}
