/*
 * Holds state for an activity feed: the user, the activity list and a last-seen timestamp each
 * live in a private MutableLiveValue that starts EMPTY and is exposed read-only through an
 * internal accessor. Each load method launches in viewModelScope and works on the main dispatcher.
 * It publishes LOADING, awaits its use case, then publishes mapResultToViewResult of the result.
 * Tapping an unread item marks it read and then reloads the feed, so the list holder passes
 * through LOADING twice. Saving the timestamp runs on the IO dispatcher and updates no holder.
 */
package com.garvovel.core.viewModel

import app.analytics2.Analytics
import com.garvovel.core.domain.model.Activity
import com.garvovel.core.domain.model.User
import app.activity2.GetActivitiesUseCase
import app.activity2.GetActivityTimestampUseCase
import app.activity2.GetActivityDetailsUseCase
import app.activity2.SaveActivityTimestampUseCase
import app.user.usecase.CreateUserUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule.diContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.resource.Resource
import util.CollectionUtils

class ActivityFeedViewModel : BaseViewModel() {

    /**
     * Each use case is resolved from diContainer through Kodein's delegated instance(), so the
     * lookup happens on first access rather than at construction.
     */
    private val fetchUserUseCase: CreateUserUseCase by diContainer.instance()
    private val fetchActivitiesUseCase: GetActivitiesUseCase by diContainer.instance()
    private val markActivityAsReadUseCase: GetActivityDetailsUseCase by diContainer.instance()
    private val getActivityTimestampUseCase: GetActivityTimestampUseCase by diContainer.instance()
    private val saveActivityTimestampUseCase: SaveActivityTimestampUseCase by diContainer.instance()

    /**
     * Writes stay inside the view model, while observers get only the LiveValueHolder returned by
     * userResult().
     */
    private val userResult: MutableLiveValue<Resource<User>> =
        MutableLiveValue(Resource(status = Resource.ResourceStatus.EMPTY))
    internal fun userResult(): LiveValueHolder<Resource<User>> = userResult

    private val activitiesResult: MutableLiveValue<Resource<List<Activity>>> =
        MutableLiveValue(Resource(status = Resource.ResourceStatus.EMPTY))
    internal fun activitiesResult(): LiveValueHolder<Resource<List<Activity>>> = activitiesResult

    private val lastSeenTimestampResult: MutableLiveValue<Resource<String?>> =
        MutableLiveValue(Resource(status = Resource.ResourceStatus.EMPTY))
    internal fun lastSeenTimestampResult(): LiveValueHolder<Resource<String?>> = lastSeenTimestampResult

    fun getActivityFeedList(isRefresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // LOADING is published with CollectionUtils.currentData(activitiesResult) as its
                // data rather than with no data, unlike the timestamp load.
                activitiesResult.setValue(Resource(
                    status = Resource.ResourceStatus.LOADING,
                    data = CollectionUtils.currentData(activitiesResult)
                ))

                // isRefresh is inverted before the call: getActivityFeedList() passes true to
                // executeNow, while the reload after marking an item read passes false.
                val result = fetchActivitiesUseCase.executeNow(!isRefresh)
                activitiesResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getLastSeenTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Unlike the list and user loads, this LOADING carries no data.
                lastSeenTimestampResult.setValue(
                    Resource(status = Resource.ResourceStatus.LOADING))

                val result = getActivityTimestampUseCase.executeNow(Unit)
                lastSeenTimestampResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getUser() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userResult.setValue(Resource(
                    status = Resource.ResourceStatus.LOADING,
                    data = CollectionUtils.currentData(userResult)
                ))

                val result = fetchUserUseCase.executeNow(true)
                userResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun handleActivityItemTapped(item: Activity) {
        // Only unread items trigger the mark-read call, but the analytics event is sent for every
        // tap.
        if (!item.isRead()) markActivityItemAsRead(item.id)
        Analytics.trackActivityFeedItemTap(item)
    }

    fun markActivityItemAsRead(activityId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                activitiesResult.setValue(Resource(
                    status = Resource.ResourceStatus.LOADING,
                    data = CollectionUtils.currentData(activitiesResult)
                ))

                markActivityAsReadUseCase.executeNow(activityId)
                // This launches a separate coroutine, which sets LOADING again and fetches with
                // executeNow(false).
                getActivityFeedList(true)
            }
        }
    }

    fun saveLastSeenTimestamp(timestamp: String) {
        viewModelScope.launch {
            // The save runs on the IO dispatcher and writes no holder, so callers get no status
            // for it.
            withContext(Dispatchers.IO) {
                saveActivityTimestampUseCase.executeNow(timestamp)
            }
        }
    }
}
